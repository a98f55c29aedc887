/*
 * Checks the post cache that the factory builds. Each test stores post lists through insertToCache
 * or an update, then reads them back by offset and count. It compares ids and the channel, media,
 * tags and author carried inside each post. The day, week and month lists and the per-channel
 * lists are checked to stay apart.
 */
package me.telvotro.androidcache

import me.telvotro.androidcache.database.offMain
import me.telvotro.androidcache.database.read
import me.telvotro.sdk.cache.PostCache
import me.telvotro.sdk.entity.ChannelEntity
import me.telvotro.sdk.entity.MediaEntity
import me.telvotro.sdk.entity.PostEntity
import me.telvotro.sdk.entity.TagsItemEntity
import me.telvotro.sdk.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The tests share one database file: each uses its own post and channel ids, and each list it
// reads is first stored anew.
@RunWith(RobolectricTestRunner::class)
class PostCacheTest {

    private val cache: PostCache = TelvotroSdkCacheFactory.create(RuntimeEnvironment.getApplication()).postCache!!

    /**
     * The title defaults to "Channel 33" for id 33, so a renamed copy stands apart from the
     * others.
     */
    private fun channel(id: Long, title: String = "Channel $id") = ChannelEntity().apply {
        this.id = id
        this.title = title
    }

    /**
     * The channel id is set twice, as text in channelId and inside the nested channel; post(301,
     * 1) has media "media301.jpg" and tags "tag301" then "news".
     */
    private fun post(id: Long, channelId: Long) = PostEntity().apply {
        this.id = id
        this.channelId = channelId.toString()
        channel = channel(channelId)
        title = "Post $id"
        media = MediaEntity().apply { url = "media$id.jpg" }
        tags = listOf(TagsItemEntity().apply { name = "tag$id" }, TagsItemEntity().apply { name = "news" })
        authorMember = UserEntity().apply { this.id = 7; fullName = "Author of $id" }
        isPurchasable = true
        purchaseCount = 3
    }

    private fun ids(posts: List<PostEntity>?) = posts!!.map { it.id }

    @Test
    fun `day, week and month most viewed posts are three separate lists`() {
        offMain { cache.dayMostViewedPosts(0, 2)!!.insertToCache(listOf(post(301, 1), post(302, 1))) }
        offMain { cache.weekMostViewedPosts(0, 2)!!.insertToCache(listOf(post(303, 1), post(304, 1))) }
        offMain { cache.monthMostViewedPosts(0, 2)!!.insertToCache(listOf(post(305, 1), post(306, 1))) }

        // Each list reads back only its own two posts, so a write to one period never clears
        // another.
        assertEquals(listOf(301L, 302L), ids(cache.dayMostViewedPosts(0, 10)!!.readFromCache()!!.read()))
        assertEquals(listOf(303L, 304L), ids(cache.weekMostViewedPosts(0, 10)!!.readFromCache()!!.read()))
        assertEquals(listOf(305L, 306L), ids(cache.monthMostViewedPosts(0, 10)!!.readFromCache()!!.read()))
        val first = cache.dayMostViewedPosts(0, 1)!!.readFromCache()!!.read()!!.single()
        assertEquals("Channel 1", first.channel!!.title)
        assertEquals("media301.jpg", first.media!!.url)
        // The tags come back in the order they were stored.
        assertEquals(listOf("tag301", "news"), first.tags!!.map { it.name })
        assertEquals("Author of 301", first.authorMember!!.fullName)
        assertEquals(true, first.isPurchasable)
        assertEquals(3, first.purchaseCount)
    }

    @Test
    fun `only the first page replaces a list, and pages are read by offset and count`() {
        offMain { cache.weekMostViewedPosts(0, 3)!!.insertToCache(listOf(post(311, 1), post(312, 1), post(313, 1))) }
        // Offset 3 is not the first page, so 314 is not added and the list stays 311 to 313.
        offMain { cache.weekMostViewedPosts(3, 3)!!.insertToCache(listOf(post(314, 1))) }
        assertEquals(listOf(311L, 312L, 313L), ids(cache.weekMostViewedPosts(0, 10)!!.readFromCache()!!.read()))
        // Offset 1 and count 2 give 312 and 313.
        assertEquals(listOf(312L, 313L), ids(cache.weekMostViewedPosts(1, 2)!!.readFromCache()!!.read()))

        // A first page of one post replaces all three stored posts.
        offMain { cache.weekMostViewedPosts(0, 3)!!.insertToCache(listOf(post(315, 1))) }
        assertEquals(listOf(315L), ids(cache.weekMostViewedPosts(0, 10)!!.readFromCache()!!.read()))
    }

    @Test
    fun `channelPosts keep one list per channel`() {
        offMain { cache.channelPosts(321, 0, 2)!!.insertToCache(listOf(post(3211, 321), post(3212, 321))) }
        offMain { cache.channelPosts(322, 0, 2)!!.insertToCache(listOf(post(3221, 322), post(3222, 322))) }
        assertEquals(listOf(3211L, 3212L), ids(cache.channelPosts(321, 0, 10)!!.readFromCache()!!.read()))

        offMain { cache.channelPosts(321, 0, 2)!!.insertToCache(listOf(post(3213, 321))) }

        // Channel 321's list is replaced, while channel 322's list, stored separately, stays
        // whole.
        assertEquals(listOf(3213L), ids(cache.channelPosts(321, 0, 10)!!.readFromCache()!!.read()))
        assertEquals(listOf(3221L, 3222L), ids(cache.channelPosts(322, 0, 10)!!.readFromCache()!!.read()))
        assertEquals(listOf(3222L), ids(cache.channelPosts(322, 1, 10)!!.readFromCache()!!.read()))
    }

    @Test
    fun `updateChannel replaces the channel in every cached post of that channel alone`() {
        offMain { cache.dayMostViewedPosts(0, 2)!!.insertToCache(listOf(post(331, 33), post(332, 34))) }
        offMain { cache.channelPosts(33, 0, 2)!!.insertToCache(listOf(post(333, 33))) }

        // Only posts whose channel is 33 get the new channel: 331 in the day list and 333 in
        // channel 33's list, while 332 of channel 34 keeps "Channel 34".
        offMain { cache.updateChannel(channel(33, "Renamed")) }

        val day = cache.dayMostViewedPosts(0, 10)!!.readFromCache()!!.read()!!
        assertEquals(listOf("Renamed", "Channel 34"), day.map { it.channel!!.title })
        assertEquals("Renamed", cache.channelPosts(33, 0, 10)!!.readFromCache()!!.read()!!.single().channel!!.title)
    }

    @Test
    fun `hashtagPosts has no cache`() {
        // hashtagPosts gives null, not an object that caches nothing.
        assertNull(cache.hashtagPosts("news", 0, 10))
    }
}
