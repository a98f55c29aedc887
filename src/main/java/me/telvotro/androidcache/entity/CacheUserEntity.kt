package me.telvotro.androidcache.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import me.telvotro.sdk.entity.UserEntity

/**
 * Room does not generate this key, and daoId stays null until a caller assigns it.
 */
@Entity
class CacheUserEntity : UserEntity() {

    /**
     * Primary key of the room table, not auto-generated
     */
    @PrimaryKey(autoGenerate = false)
    var daoId : Long?       = null
}
