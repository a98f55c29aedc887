/*
 * Adapts ChannelTable and ExternalLinkTable to the ChannelCache interface. Each query method
 * returns an anonymous ResultCacheMaybe or ResultCacheSingle: its readFromCache reads from a
 * table, and its insertToCache replaces the stored rows with the mapped result. The update and
 * delete methods pass straight through to ChannelTable. All channel lists share ChannelTable and
 * are told apart by the CacheChannelEntity type given to the mapper. Paged lists are rewritten
 * only for skip == 0, so later pages never change what is stored.
 */
package me.telvotro.androidcache

import io.reactivex.Maybe
import io.reactivex.Single
import me.telvotro.androidcache.database.ChannelTable
import me.telvotro.androidcache.database.ExternalLinkTable
import me.telvotro.androidcache.entity.CacheChannelEntity
import me.telvotro.androidcache.entity.mapper.ChannelDataMapper
import me.telvotro.androidcache.entity.mapper.ExternalLinkDataMapper
import me.telvotro.sdk.cache.ChannelCache
import me.telvotro.sdk.cache.base.ResultCacheMaybe
import me.telvotro.sdk.cache.base.ResultCacheSingle
import me.telvotro.sdk.entity.AvatarEntity
import me.telvotro.sdk.entity.ChannelEntity
import me.telvotro.sdk.entity.CoverEntity
import me.telvotro.sdk.entity.ExternalLinkEntity

class ChannelCacheImpl(private val channelTable: ChannelTable,
                       private val externalLinkTable: ExternalLinkTable,
                       private val channelDataMapper: ChannelDataMapper,
                       private val externalLinkDataMapper: ExternalLinkDataMapper
) :
    ChannelCache {

    // The mapper's second argument tells which cached channel list the stored rows belong to.
    override fun newChannels(skip: Int, take: Int): ResultCacheMaybe<List<ChannelEntity>>? =
        object : ResultCacheMaybe<List<ChannelEntity>>() {
            override fun readFromCache(): Maybe<List<ChannelEntity>>? =
                channelTable.newChannels(skip, take)
                    .map { it }

            // Only a first page replaces the cached list. For skip 0, take 20, the old NEW rows
            // are cleared and the 20 mapped rows inserted. For skip 20, take 20, the method stores
            // nothing.
            override fun insertToCache(r: List<ChannelEntity>) {
                if (skip == 0) {
                    // Clearing before inserting stops channels that dropped off the new first page
                    // from staying in the cached list.
                    channelTable.deleteAllNewChannels()
                    channelTable.insert(channelDataMapper.transform(r, CacheChannelEntity.NEW))
                }
            }
        }

    override fun channelById(channelId: Long): ResultCacheSingle<ChannelEntity>? = object : ResultCacheSingle<ChannelEntity>() {
        override fun readFromCache(): Single<ChannelEntity>? =
            channelTable.channel(channelId)
                .map { it }

        // Deleting by id before inserting replaces this channel's row rather than adding a second
        // one. The !! throws a NullPointerException if the mapper returns null for this entity.
        override fun insertToCache(r: ChannelEntity) {
            channelTable.deleteChannelById(channelId)
            channelTable.insert(channelDataMapper.transform(r, CacheChannelEntity.ID)!!)
        }
    }

    override fun channelByMaskedName(channelMaskedName: String): ResultCacheSingle<ChannelEntity>? =
        object : ResultCacheSingle<ChannelEntity>() {
            override fun readFromCache(): Single<ChannelEntity>? =
                channelTable.channel(channelMaskedName)
                    .map { it }

            override fun insertToCache(r: ChannelEntity) {
                // Same replace-then-insert rule as channelById, keyed by masked name and stored
                // under SPECIFIC_MASKED_NAME, the type that channel(String) reads and
                // deleteChannelByMaskedName clears.
                channelTable.deleteChannelByMaskedName(channelMaskedName)
                channelTable.insert(channelDataMapper.transform(r, CacheChannelEntity.SPECIFIC_MASKED_NAME)!!)
            }
        }

    override fun myChannels(skip: Int, take: Int): ResultCacheMaybe<List<ChannelEntity>>? =
        object : ResultCacheMaybe<List<ChannelEntity>>() {
            override fun readFromCache(): Maybe<List<ChannelEntity>>? =
                channelTable.myChannels(skip, take)
                    .map { it }

            override fun insertToCache(r: List<ChannelEntity>) {
                // Same first-page-only rule as newChannels.
                if (skip == 0) {
                    // Clears rows from the previous first page so that stale entries in my
                    // channels do not stay after a refresh.
                    channelTable.deleteAllMyChannels()
                    channelTable.insert(channelDataMapper.transform(r, CacheChannelEntity.MY_CHANNEL))
                }
            }
        }

    override fun myLastUsedChannels(skip: Int, take: Int): ResultCacheMaybe<List<ChannelEntity>>? =
        object : ResultCacheMaybe<List<ChannelEntity>>() {
            override fun readFromCache(): Maybe<List<ChannelEntity>>? =
                channelTable.myLastUsedChannels(skip, take)
                    .map { it }

            override fun insertToCache(r: List<ChannelEntity>) {
                // Same first-page-only rule as newChannels.
                if (skip == 0) {
                    // Clears rows from the previous first page so that stale entries in last used
                    // channels do not stay after a refresh.
                    channelTable.deleteAllMyLastUsedChannels()
                    channelTable.insert(channelDataMapper.transform(r, CacheChannelEntity.MY_LAST_USED_CHANNEL))
                }
            }
        }

    /**
     * These update methods edit cached rows in place through ChannelTable, outside any ResultCache
     * object.
     */
    override fun updateTitleAndShortDesc(channelId: Long, title: String, shortDesc: String?) {
        channelTable.updateTitleAndShortDesc(channelId, title, shortDesc)
    }

    override fun updateAvatar(channelId: Long, avatar: AvatarEntity?) {
        channelTable.updateAvatar(channelId, avatar)
    }

    override fun updateCover(channelId: Long, cover: CoverEntity?) {
        channelTable.updateCover(channelId, cover)
    }

    override fun updateLocation(channelId: Long,
                                address: String?,
                                postalCode: String?,
                                mapLat: Double?,
                                mapLng: Double?,
                                mapZoom: Double?) {
        channelTable.updateLocation(channelId, address, postalCode, mapLat, mapLng, mapZoom)
    }

    /**
     * Clears the same MY_CHANNEL rows that the first-page refresh in myChannels clears.
     */
    override fun deleteAllMyChannels() {
        channelTable.deleteAllMyChannels()
    }

    override fun externalLink(channelId: Long): ResultCacheMaybe<List<ExternalLinkEntity>>? =
        object : ResultCacheMaybe<List<ExternalLinkEntity>>() {
            override fun readFromCache(): Maybe<List<ExternalLinkEntity>>? = externalLinkTable.externalLink(channelId)
                .map { it }

            // A channel's links are replaced as one whole set. Old links are deleted first, so a
            // link missing from r is gone after the write, and an empty r leaves the channel with
            // no cached links. This mapper takes no list type.
            override fun insertToCache(r: List<ExternalLinkEntity>) {
                externalLinkTable.deleteExternalLinkByChannelId(channelId)
                externalLinkTable.insert(externalLinkDataMapper.transform(r))
            }
        }
}
