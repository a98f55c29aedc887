/*
 * Backs UserCache with UserTable. currentUser streams the stored current user through a
 * ResultCacheFlowable, and insert and deleteUserById act on the table directly. Both write paths
 * map the entity through UserDataMapper.
 */
package me.telvotro.androidcache

import io.reactivex.Flowable

import me.telvotro.androidcache.database.UserTable
import me.telvotro.androidcache.entity.mapper.UserDataMapper
import me.telvotro.sdk.cache.UserCache
import me.telvotro.sdk.cache.base.ResultCacheFlowable
import me.telvotro.sdk.entity.UserEntity

class UserCacheImpl(
    private val userTable: UserTable,
    private val userDataMapper: UserDataMapper
) : UserCache {

    override fun currentUser(): ResultCacheFlowable<UserEntity>? =
        object : ResultCacheFlowable<UserEntity>() {
            override fun readFromCache(): Flowable<UserEntity>? =
                userTable.currentCacheUser()
                    .map { it }

            // Deleting before inserting by r.id keeps one row per user. A null id or a null mapper
            // result throws at the !! assertions.
            override fun insertToCache(r: UserEntity) {
                userTable.deleteUserById(r.id!!)
                userTable.insert(userDataMapper.transform(r)!!)
            }
        }

    override fun deleteUserById(userId: Long) {
        userTable.deleteUserById(userId)
    }

    override fun insert(userEntity: UserEntity) {
        userTable.deleteUserById(userEntity.id!!)
        userTable.insert(userDataMapper.transform(userEntity)!!)
    }
}
