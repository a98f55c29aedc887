package me.telvotro.androidcache.entity

import androidx.annotation.IntDef
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import me.telvotro.sdk.entity.ChannelEntity

@Entity
class CacheChannelEntity : ChannelEntity() {

    /**
     * Auto-generated primary key of the room table
     */
    @PrimaryKey(autoGenerate = true)
    var daoId : Long       = 0

    /**
     * Source retention means the IntDef only guides lint checks, so at runtime any Int can still
     * be stored.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NEW, SPECIFIC_MASKED_NAME, FAVORITE, ID, MASKED_NAME, MY_CHANNEL, MY_LAST_USED_CHANNEL, NONE)
    annotation class ChannelType

    @ChannelType
    var channelType : Int = NONE

    companion object {
        const val NONE                    = -1 // means not any channel type!
        const val NEW                     = 0
        const val SPECIFIC_MASKED_NAME    = 1
        const val FAVORITE                = 2
        const val ID                      = 3
        const val MASKED_NAME             = 4
        const val MY_CHANNEL              = 5
        const val MY_LAST_USED_CHANNEL    = 6
    }
}
