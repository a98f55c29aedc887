package me.telvotro.androidcache.entity.mapper

import me.telvotro.androidcache.entity.CacheUserEntity
import me.telvotro.sdk.entity.UserEntity

/**
 * Mapper class used to transform [UserEntity] (source layer) to (room layer)
 */

class UserDataMapper {

    /**
     * The return type is declared as CacheUserEntity? to match the null branch, so callers get
     * null back for a null input.
     */
    fun transform(userEntity: UserEntity?): CacheUserEntity? = if (userEntity == null) {
        null
    }
    else {
        CacheUserEntity().apply {
            lastName                = userEntity.lastName
            gender                  = userEntity.gender
            modifiedAt              = userEntity.modifiedAt
            isPasswordInitialized   = userEntity.isPasswordInitialized
            mobile                  = userEntity.mobile
            fullName                = userEntity.fullName
            avatar                  = userEntity.avatar
            type                    = userEntity.type
            isActive                = userEntity.isActive
            isEmailVerified         = userEntity.isEmailVerified
            createdAt               = userEntity.createdAt
            firstName               = userEntity.firstName
            createdBy               = userEntity.createdBy
            isMobileVerified        = userEntity.isMobileVerified
            id                      = userEntity.id
            credit                  = userEntity.credit
            email                   = userEntity.email
        }
    }

    /**
     * Each non-null result is appended in input order. The list starts at capacity 20 and grows as
     * needed.
     */
    fun transform(userEntities: Collection<UserEntity>): List<CacheUserEntity> {
        val users = ArrayList<CacheUserEntity>(20)
        userEntities.forEach { userEntity ->
            transform(userEntity)?.let { user ->
                users.add(user)
            }
        }
        return users
    }

}
