package me.telvotro.androidcache.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import me.telvotro.sdk.entity.ExternalLinkEntity

/**
 * A daoId of 0 tells Room to generate a new key on insert.
 */
@Entity
class CacheExternalLinkEntity : ExternalLinkEntity() {

    /**
     * Auto-generated primary key of the room table
     */
    @PrimaryKey(autoGenerate = true)
    var daoId: Long = 0

}
