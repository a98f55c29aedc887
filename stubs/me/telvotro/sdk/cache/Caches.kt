// Stand-in for the cache interfaces of the SDK in me.telvotro.sdk, which no registry serves: the
// members this library implements.
package me.telvotro.sdk.cache

import me.telvotro.sdk.cache.base.ResultCacheFlowable
import me.telvotro.sdk.cache.base.ResultCacheMaybe
import me.telvotro.sdk.cache.base.ResultCacheSingle
import me.telvotro.sdk.entity.AvatarEntity
import me.telvotro.sdk.entity.ChannelEntity
import me.telvotro.sdk.entity.CoverEntity
import me.telvotro.sdk.entity.ExternalLinkEntity
import me.telvotro.sdk.entity.PostEntity
import me.telvotro.sdk.entity.UserEntity

/**
 * Declares, without bodies, the cache interfaces that the library implements. TelvotroSdkCache
 * exposes each cache as a nullable property. Reads return nullable ResultCache wrappers, and
 * updates and deletes return nothing.
 */
interface TelvotroSdkCache {
    val userCache: UserCache?
    val channelCache: ChannelCache?
    val postCache: PostCache?
}

interface ChannelCache {
    fun newChannels(skip: Int, take: Int): ResultCacheMaybe<List<ChannelEntity>>?
    fun channelById(channelId: Long): ResultCacheSingle<ChannelEntity>?
    fun channelByMaskedName(channelMaskedName: String): ResultCacheSingle<ChannelEntity>?
    fun myChannels(skip: Int, take: Int): ResultCacheMaybe<List<ChannelEntity>>?
    fun myLastUsedChannels(skip: Int, take: Int): ResultCacheMaybe<List<ChannelEntity>>?
    fun updateTitleAndShortDesc(channelId: Long, title: String, shortDesc: String?)
    fun updateAvatar(channelId: Long, avatar: AvatarEntity?)
    fun updateCover(channelId: Long, cover: CoverEntity?)
    fun updateLocation(channelId: Long, address: String?, postalCode: String?, mapLat: Double?, mapLng: Double?, mapZoom: Double?)
    fun deleteAllMyChannels()
    fun externalLink(channelId: Long): ResultCacheMaybe<List<ExternalLinkEntity>>?
}

interface PostCache {
    fun dayMostViewedPosts(skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>?
    fun weekMostViewedPosts(skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>?
    fun monthMostViewedPosts(skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>?
    fun channelPosts(channelId: Long, skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>?
    fun updateChannel(channel: ChannelEntity)
    fun hashtagPosts(hashtag: String, skip: Int, take: Int): ResultCacheMaybe<List<PostEntity>>?
}

interface UserCache {
    fun currentUser(): ResultCacheFlowable<UserEntity>?
    fun deleteUserById(userId: Long)
    fun insert(userEntity: UserEntity)
}
