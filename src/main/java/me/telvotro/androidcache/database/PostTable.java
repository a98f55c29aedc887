/*
 * Room DAO over CachePostEntity, where postType separates cached post lists and channelId further
 * splits postType 3 rows by channel. Reads page with LIMIT offset, count and no ORDER BY, and
 * deletes clear one list, or one channel's list, at a time.
 */
package me.telvotro.androidcache.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.TypeConverters;

import io.reactivex.Maybe;

import java.util.List;

import me.telvotro.androidcache.database.type_converter.ChannelEntityTypeConverter;
import me.telvotro.androidcache.entity.CachePostEntity;
import me.telvotro.sdk.entity.ChannelEntity;

@Dao
public abstract class PostTable implements BaseDao<CachePostEntity> {

    @Query("SELECT * FROM CachePostEntity WHERE postType = 0 LIMIT :skip, :take")
    abstract public Maybe<List<CachePostEntity>> dayMostViewedPosts(int skip, int take);

    @Query("SELECT * FROM CachePostEntity WHERE postType = 1 LIMIT :skip, :take")
    abstract public Maybe<List<CachePostEntity>> weekMostViewedPosts(int skip, int take);

    @Query("SELECT * FROM CachePostEntity WHERE postType = 2 LIMIT :skip, :take")
    abstract public Maybe<List<CachePostEntity>> monthMostViewedPosts(int skip, int take);

    /**
     * Filters on both postType 3 and channelId, so each channel has its own page sequence; skip 0,
     * take 20 returns that channel's first twenty rows.
     */
    @Query("SELECT * FROM CachePostEntity WHERE postType = 3 AND channelId = :channelId LIMIT :skip, :take")
    abstract public Maybe<List<CachePostEntity>> channelPosts(long channelId, int skip, int take);

    /**
     * Matches channelId without postType, so every cached post of the channel, in any list, gets
     * the converted ChannelEntity.
     */
    @Query("UPDATE CachePostEntity SET channel = :channelEntity WHERE channelId = :channelId")
    @TypeConverters(ChannelEntityTypeConverter.class)
    abstract public void updateChannel(long channelId, ChannelEntity channelEntity);

    @Query("DELETE FROM CachePostEntity WHERE postType = 0")
    abstract public void deleteAllDayPosts();

    @Query("DELETE FROM CachePostEntity WHERE postType = 1")
    abstract public void deleteAllWeekPosts();

    @Query("DELETE FROM CachePostEntity WHERE postType = 2")
    abstract public void deleteAllMonthPosts();

    @Query("DELETE FROM CachePostEntity WHERE postType = 3 AND channelId = :channelId")
    abstract public void deleteAllChannelPosts(long channelId);

}
