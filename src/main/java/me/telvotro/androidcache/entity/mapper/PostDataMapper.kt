/*
 * Converts SDK post models into Room rows tagged with a postType, so the same post fetched for the
 * day list and for a channel becomes two rows told apart by that tag. The single transform copies
 * the fields, and the collection transform applies it to each element in input order.
 */
package me.telvotro.androidcache.entity.mapper

import me.telvotro.androidcache.entity.CachePostEntity
import me.telvotro.sdk.entity.PostEntity

/**
 * Mapper class used to transform [PostEntity] (source layer) to (room layer)
 */

class PostDataMapper {

    /**
     * Returns null for a null input. Otherwise it returns a new CachePostEntity whose daoId stays
     * 0 until Room inserts it.
     */
    fun transform(postEntity: PostEntity?, @CachePostEntity.PostType postType: Int) = if (postEntity == null) {
        null
    } else {
        CachePostEntity().apply {
            this.postType = postType
            id = postEntity.id
            authorFullName = postEntity.authorFullName
            authorMember = postEntity.authorMember
            authorMemberId = postEntity.authorMemberId
            channel = postEntity.channel
            channelId = postEntity.channelId
            content = postEntity.content
            createdAt = postEntity.createdAt
            hashId = postEntity.hashId
            media = postEntity.media
            price = postEntity.price
            isPurchasable = postEntity.isPurchasable
            purchaseCount = postEntity.purchaseCount
            purchaseLimit = postEntity.purchaseLimit
            removedAt = postEntity.removedAt
            secretContent = postEntity.secretContent
            secretMedia = postEntity.secretMedia
            tags = postEntity.tags
            title = postEntity.title
            type = postEntity.type
            url = postEntity.url
            views = postEntity.views
        }
    }

    /**
     * One postType applies to the whole batch; for example, CHANNEL (3) for a channel's posts.
     * Null results are dropped, and 20 is only the initial capacity.
     */
    fun transform(postEntities: Collection<PostEntity>, @CachePostEntity.PostType postType: Int): List<CachePostEntity> {
        val posts = ArrayList<CachePostEntity>(20)
        postEntities.forEach { postEntity ->
            transform(postEntity, postType)?.let { post ->
                posts.add(post)
            }
        }
        return posts
    }

}
