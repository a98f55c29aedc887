/*
 * Adapts PostTable to the PostCache interface. Each feed query (day, week and month most-viewed,
 * and per channel) returns an anonymous ResultCacheMaybe. Its readFromCache reads one page from
 * the table, and its insertToCache writes fetched posts back. Writes go through PostDataMapper,
 * which tags the list with the CachePostEntity constant for that feed.
 */
package me.telvotro.androidcache

import io.reactivex.Maybe

import me.telvotro.androidcache.database.PostTable
import me.telvotro.androidcache.entity.CachePostEntity
import me.telvotro.androidcache.entity.mapper.PostDataMapper
import me.telvotro.sdk.cache.PostCache
import me.telvotro.sdk.cache.base.ResultCacheMaybe
import me.telvotro.sdk.entity.ChannelEntity
import me.telvotro.sdk.entity.PostEntity

class PostCacheImpl(
    private val postTable: PostTable,
    private val postDataMapper: PostDataMapper
) : PostCache {

    // Only the first page (skip == 0) replaces the cached posts.
    override fun dayMostViewedPosts(skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>? =
        object : ResultCacheMaybe<List<PostEntity>>() {
            // Reads straight from the table with the skip and take captured from the enclosing
            // call, so each returned object serves only that one page.
            override fun readFromCache(): Maybe<List<PostEntity>>? =
                postTable.dayMostViewedPosts(skip, take)
                    .map { cacheList ->
                        cacheList
                    }

            // On the first page the day rows are deleted before the new list is inserted, so the
            // cache holds just the latest first page. With skip 20, for example, fetched results
            // are not stored at all.
            override fun insertToCache(r: List<PostEntity>) {
                if (skip == 0) {
                    postTable.deleteAllDayPosts()
                    postTable.insert(postDataMapper.transform(r, CachePostEntity.DAY_MOST_VIEWED))
                }
            }
        }


    /**
     * Uses the same read and first-page replace scheme as the day feed, with the week delete and
     * the WEEK_MOST_VIEWED tag.
     */
    override fun weekMostViewedPosts(skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>? =
        object : ResultCacheMaybe<List<PostEntity>>() {
            override fun readFromCache(): Maybe<List<PostEntity>>? =
                postTable.weekMostViewedPosts(skip, take)
                    .map { cacheList ->
                        cacheList
                    }

            override fun insertToCache(r: List<PostEntity>) {
                if (skip == 0) {
                    postTable.deleteAllWeekPosts()
                    postTable.insert(postDataMapper.transform(r, CachePostEntity.WEEK_MOST_VIEWED))
                }
            }
        }


    /**
     * Works the same way, with the month delete and tag.
     */
    override fun monthMostViewedPosts(skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>? =
        object : ResultCacheMaybe<List<PostEntity>>() {
            override fun readFromCache(): Maybe<List<PostEntity>>? =
                postTable.monthMostViewedPosts(skip, take)
                    .map { cacheList ->
                        cacheList
                    }

            override fun insertToCache(r: List<PostEntity>) {
                if (skip == 0) {
                    postTable.deleteAllMonthPosts()
                    postTable.insert(postDataMapper.transform(r, CachePostEntity.MONTH_MOST_VIEWED))
                }
            }
        }

    /**
     * Both reads and first-page deletes are limited to channelId, and inserted rows carry the
     * CHANNEL tag.
     */
    override fun channelPosts(channelId: Long, skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>? =
        object : ResultCacheMaybe<List<PostEntity>>() {
            override fun readFromCache(): Maybe<List<PostEntity>>? =
                postTable.channelPosts(channelId, skip, take)
                    .map { cacheList ->
                        cacheList
                    }

            override fun insertToCache(r: List<PostEntity>) {
                if (skip == 0) {
                    postTable.deleteAllChannelPosts(channelId)
                    postTable.insert(postDataMapper.transform(r, CachePostEntity.CHANNEL))
                }
            }
        }

    /**
     * No mapper step here; the SDK entity goes to the table as it is, keyed by its id.
     */
    override fun updateChannel(channel: ChannelEntity) {
        postTable.updateChannel(channel.id, channel)
    }

    override fun hashtagPosts(hashtag: String, skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>? = null
}
