/*
 * Copies SDK external-link models into Room rows, either one at a time or over a collection. The
 * link's channelId is carried over, tying each row to a channel, and daoId is left at 0 for Room
 * to generate.
 */
package me.telvotro.androidcache.entity.mapper

import me.telvotro.androidcache.entity.CacheExternalLinkEntity
import me.telvotro.sdk.entity.ExternalLinkEntity

/**
 * Mapper class used to transform [ExternalLinkEntity] (Data layer) to  (Room layer)
 */

class ExternalLinkDataMapper {

    fun transform(externalLinkEntity: ExternalLinkEntity?) = if (externalLinkEntity == null) {
        null
    } else {
        CacheExternalLinkEntity().apply {
            createdAt = externalLinkEntity.createdAt
            modifiedAt = externalLinkEntity.modifiedAt
            id = externalLinkEntity.id
            type = externalLinkEntity.type
            value = externalLinkEntity.value
            channelId = externalLinkEntity.channelId
        }
    }

    /**
     * Output keeps the input order. Null results are skipped, and the list grows past its starting
     * capacity of 20 as needed.
     */
    fun transform(externalLinkEntities: Collection<ExternalLinkEntity>): List<CacheExternalLinkEntity> {
        val externalLinks = ArrayList<CacheExternalLinkEntity>(20)
        externalLinkEntities.forEach { externalLinkEntity ->
            transform(externalLinkEntity)?.let { externalLink ->
                externalLinks.add(externalLink)
            }
        }
        return externalLinks
    }

}
