package me.telvotro.androidcache.entity

import androidx.annotation.IntDef
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import me.telvotro.sdk.entity.PostEntity

@Entity
class CachePostEntity : PostEntity() {

    /**
     * Auto-generated primary key of the room table
     */
    @PrimaryKey(autoGenerate = true)
    var daoId: Long = 0

    /**
     * SOURCE retention means this is a lint check only. postType is persisted as a raw Int.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(DAY_MOST_VIEWED, WEEK_MOST_VIEWED, MONTH_MOST_VIEWED, CHANNEL)
    annotation class PostType

    /**
     * If the mapper never sets it, the post counts as a day-most-viewed entry.
     */
    @PostType
    var postType: Int = DAY_MOST_VIEWED

    companion object {
        const val DAY_MOST_VIEWED = 0
        const val WEEK_MOST_VIEWED = 1
        const val MONTH_MOST_VIEWED = 2
        const val CHANNEL = 3
    }
}
