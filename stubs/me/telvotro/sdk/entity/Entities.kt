// Stand-in for the entity types of the SDK in me.telvotro.sdk, which no registry serves: only the
// fields this library maps, stores and reads, typed after the columns of its Room tables.
package me.telvotro.sdk.entity

/**
 * Plain mutable holders with no logic. Most fields are nullable and start as null.
 * ChannelEntity.id, PostEntity.id, isActive, isPurchasable and purchaseCount start as 0 or false
 * instead. ChannelEntity and PostEntity nest avatar, cover, user, media and tag objects.
 */
open class AvatarEntity {
    var url: String? = null
}

open class CoverEntity {
    var url: String? = null
}

open class MediaEntity {
    var url: String? = null
}

open class TagsItemEntity {
    var name: String? = null
}

open class UserEntity {
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var gender: String? = null
    var mobile: String? = null
    var email: String? = null
    var avatar: AvatarEntity? = null
    var type: String? = null
    var credit: String? = null
    var isActive: Boolean? = null
    var isPasswordInitialized: Boolean? = null
    var isEmailVerified: Boolean? = null
    var isMobileVerified: Boolean? = null
    var createdAt: String? = null
    var createdBy: String? = null
    var modifiedAt: String? = null
}

open class ChannelEntity {
    var id: Long = 0
    var name: String? = null
    var nameMask: String? = null
    var title: String? = null
    var description: String? = null
    var avatar: AvatarEntity? = null
    var cover: CoverEntity? = null
    var ownerUser: UserEntity? = null
    var isActive: Boolean = false
    var pro: String? = null
    var source: String? = null
    var sourceId: String? = null
    var url: String? = null
    var views: String? = null
    var mapLat: Double? = null
    var mapLng: Double? = null
    var mapZoom: Double? = null
    var address: String? = null
    var postalCode: String? = null
    var createdAt: String? = null
    var modifiedAt: String? = null
    var removedAt: String? = null
}

open class PostEntity {
    var id: Long = 0
    var hashId: String? = null
    var type: String? = null
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var channelId: String? = null
    var channel: ChannelEntity? = null
    var authorMemberId: String? = null
    var authorMember: UserEntity? = null
    var authorFullName: String? = null
    var media: MediaEntity? = null
    var tags: List<TagsItemEntity>? = null
    var price: String? = null
    var isPurchasable: Boolean = false
    var purchaseCount: Int = 0
    var purchaseLimit: String? = null
    var secretContent: String? = null
    var secretMedia: String? = null
    var views: String? = null
    var createdAt: String? = null
    var removedAt: String? = null
}

open class ExternalLinkEntity {
    var id: String? = null
    var channelId: String? = null
    var type: String? = null
    var value: String? = null
    var createdAt: String? = null
    var modifiedAt: String? = null
}
