/*
 * Turns SDK channel models into Room rows. The single-item transform copies each listed field onto
 * a new CacheChannelEntity and stamps the given channelType, and the collection transform runs it
 * per element in input order. daoId is never set, so it stays 0 and Room generates a key on
 * insert.
 */
package me.telvotro.androidcache.entity.mapper

import me.telvotro.androidcache.entity.CacheChannelEntity
import me.telvotro.sdk.entity.ChannelEntity

/**
 * Mapper class used to transform [ChannelEntity] (source layer) to (room layer)
 */

class ChannelDataMapper {

    /**
     * A null input gives null. Otherwise a new row is built from the input's values rather than
     * reusing the input object.
     */
    fun transform(channelEntity: ChannelEntity?, @CacheChannelEntity.ChannelType channelType: Int) = if (channelEntity == null) {
        null
    } else {
        CacheChannelEntity().apply {
            id = channelEntity.id
            this.channelType = channelType
            avatar = channelEntity.avatar
            cover = channelEntity.cover
            createdAt = channelEntity.createdAt
            description = channelEntity.description
            isActive = channelEntity.isActive
            pro = channelEntity.pro
            modifiedAt = channelEntity.modifiedAt
            name = channelEntity.name
            nameMask = channelEntity.nameMask
            ownerUser = channelEntity.ownerUser
            removedAt = channelEntity.removedAt
            source = channelEntity.source
            sourceId = channelEntity.sourceId
            title = channelEntity.title
            url = channelEntity.url
            views = channelEntity.views
            mapLat = channelEntity.mapLat
            mapLng = channelEntity.mapLng
            mapZoom = channelEntity.mapZoom
            address = channelEntity.address
            postalCode = channelEntity.postalCode
        }
    }

    /**
     * Every output row gets the same channelType; for example, passing FAVORITE tags all rows with
     * 2. Elements that map to null are dropped, and 20 is only the starting capacity.
     */
    fun transform(channelEntities: Collection<ChannelEntity>, @CacheChannelEntity.ChannelType channelType: Int): List<CacheChannelEntity> {
        val channels = ArrayList<CacheChannelEntity>(20)
        channelEntities.forEach { channelEntity ->
            transform(channelEntity, channelType)?.let { channel ->
                channels.add(channel)
            }
        }
        return channels
    }

}
