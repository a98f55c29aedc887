/*
 * Checks the channel cache that the factory builds on Robolectric's application. Each test stores
 * channels or links through insertToCache or an update method, reads them back with readFromCache,
 * and compares ids, titles and nested objects. Writes are wrapped in offMain and results are
 * unwrapped with read. countRows and storedText query the cache tables directly, so the tests can
 * see row counts and stored column text beyond what the cache returns.
 */
package me.telvotro.androidcache

import androidx.room.EmptyResultSetException
import me.telvotro.androidcache.database.countRows
import me.telvotro.androidcache.database.offMain
import me.telvotro.androidcache.database.read
import me.telvotro.androidcache.database.storedText
import me.telvotro.sdk.cache.ChannelCache
import me.telvotro.sdk.entity.AvatarEntity
import me.telvotro.sdk.entity.ChannelEntity
import me.telvotro.sdk.entity.CoverEntity
import me.telvotro.sdk.entity.ExternalLinkEntity
import me.telvotro.sdk.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The tests share one database file: each uses its own channel ids, and each list it reads is
// first stored anew.
@RunWith(RobolectricTestRunner::class)
class ChannelCacheTest {

    /**
     * The channelCache of the factory result is forced with !!, so a factory without one fails
     * every test at construction.
     */
    private val cache: ChannelCache = TelvotroSdkCacheFactory.create(RuntimeEnvironment.getApplication()).channelCache!!

    /**
     * Every field the tests check is derived from the id, so copies can be told apart;
     * channel(101) has an owner with id 1010 named "Owner 101", avatar "avatar101.png" and
     * nameMask "mask101".
     */
    private fun channel(id: Long) = ChannelEntity().apply {
        this.id = id
        name = "channel$id"
        nameMask = "mask$id"
        title = "Channel $id"
        description = "About $id"
        isActive = true
        avatar = AvatarEntity().apply { url = "avatar$id.png" }
        cover = CoverEntity().apply { url = "cover$id.png" }
        ownerUser = UserEntity().apply { this.id = id * 10; fullName = "Owner $id" }
        address = "Street $id"
        postalCode = "PC$id"
        mapLat = 35.7
        mapLng = 51.4
        mapZoom = 12.0
    }

    /**
     * The list is forced with !!, so a null read fails with an exception instead of being compared
     * as null.
     */
    private fun ids(channels: List<ChannelEntity>?) = channels!!.map { it.id }

    @Test
    fun `newChannels stores the first page and reads it back by offset and count`() {
        offMain { cache.newChannels(0, 3)!!.insertToCache(listOf(channel(101), channel(102), channel(103))) }

        assertEquals(listOf(101L, 102L, 103L), ids(cache.newChannels(0, 3)!!.readFromCache()!!.read()))
        // Offset 1 and count 1 skip 101 and take one row, so only 102 comes back.
        assertEquals(listOf(102L), ids(cache.newChannels(1, 1)!!.readFromCache()!!.read()))
        val first = cache.newChannels(0, 1)!!.readFromCache()!!.read()!!.single()
        assertEquals("Owner 101", first.ownerUser!!.fullName)
        assertEquals("avatar101.png", first.avatar!!.url)
        // The delta of 0.0 asks for exactly the double that was stored, 51.4.
        assertEquals(51.4, first.mapLng!!, 0.0)
    }

    @Test
    fun `only the first page replaces a stored list`() {
        offMain { cache.newChannels(0, 2)!!.insertToCache(listOf(channel(111), channel(112))) }
        // This write starts at offset 2, so it leaves the stored page alone: a read of 10 still
        // gives only 111 and 112.
        offMain { cache.newChannels(2, 2)!!.insertToCache(listOf(channel(113), channel(114))) }
        assertEquals(listOf(111L, 112L), ids(cache.newChannels(0, 10)!!.readFromCache()!!.read()))

        // A new first page drops 111 and 112 entirely, leaving only 115 and 116.
        offMain { cache.newChannels(0, 2)!!.insertToCache(listOf(channel(115), channel(116))) }
        assertEquals(listOf(115L, 116L), ids(cache.newChannels(0, 10)!!.readFromCache()!!.read()))
    }

    @Test
    fun `channelById stores one copy per id and reads it back`() {
        offMain { cache.channelById(121)!!.insertToCache(channel(121)) }
        // The second store of id 121 must replace the first, leaving one row with the newer title.
        offMain { cache.channelById(121)!!.insertToCache(channel(121).apply { title = "Renamed" }) }

        assertEquals("Renamed", cache.channelById(121)!!.readFromCache()!!.read().title)
        assertEquals(1, countRows("SELECT * FROM CacheChannelEntity WHERE id = ?", 121))
    }

    @Test
    fun `channelByMaskedName stores one copy per name and reads it back`() {
        offMain { cache.channelByMaskedName("mask131")!!.insertToCache(channel(131)) }
        offMain { cache.channelByMaskedName("mask131")!!.insertToCache(channel(131).apply { title = "Renamed" }) }

        val read = cache.channelByMaskedName("mask131")!!.readFromCache()!!.read()
        assertEquals(131L, read.id)
        assertEquals("Renamed", read.title)
        // The same rule applies when keyed by the masked name: one row for "mask131", holding the
        // later title.
        assertEquals(1, countRows("SELECT * FROM CacheChannelEntity WHERE nameMask = ?", "mask131"))
    }

    @Test
    fun `a channel never stored ends in EmptyResultSetException`() {
        // A single-channel read with no stored row ends in Room's EmptyResultSetException rather
        // than a null or empty value.
        assertThrows(EmptyResultSetException::class.java) { cache.channelById(9_999_001)!!.readFromCache()!!.read() }
        assertThrows(EmptyResultSetException::class.java) { cache.channelByMaskedName("never stored")!!.readFromCache()!!.read() }
        // A channel of another list is not found by id.
        offMain { cache.newChannels(0, 1)!!.insertToCache(listOf(channel(141))) }
        // Channel 141 sits only in the newChannels list and channelById does not see it, so list
        // rows and single-channel rows are kept apart.
        assertThrows(EmptyResultSetException::class.java) { cache.channelById(141)!!.readFromCache()!!.read() }
    }

    @Test
    fun `myChannels are stored, read and deleted alone`() {
        offMain { cache.newChannels(0, 2)!!.insertToCache(listOf(channel(151), channel(152))) }
        offMain { cache.myLastUsedChannels(0, 2)!!.insertToCache(listOf(channel(153))) }
        offMain { cache.myChannels(0, 2)!!.insertToCache(listOf(channel(154), channel(155))) }
        assertEquals(listOf(154L, 155L), ids(cache.myChannels(0, 10)!!.readFromCache()!!.read()))

        // Only the myChannels list is cleared; 151, 152 and 153, stored in the other two lists,
        // must survive.
        offMain { cache.deleteAllMyChannels() }

        // A cleared list reads back as an empty list, not as an error.
        assertEquals(emptyList<Long>(), ids(cache.myChannels(0, 10)!!.readFromCache()!!.read()))
        assertEquals(listOf(151L, 152L), ids(cache.newChannels(0, 10)!!.readFromCache()!!.read()))
        assertEquals(listOf(153L), ids(cache.myLastUsedChannels(0, 10)!!.readFromCache()!!.read()))
    }

    @Test
    fun `myLastUsedChannels keep their own list`() {
        offMain { cache.myLastUsedChannels(0, 2)!!.insertToCache(listOf(channel(161), channel(162))) }
        offMain { cache.myChannels(0, 2)!!.insertToCache(listOf(channel(163))) }

        assertEquals(listOf(161L, 162L), ids(cache.myLastUsedChannels(0, 10)!!.readFromCache()!!.read()))
        // Offset 1 skips 161, and a count of 5 is more than what remains, so only 162 returns.
        assertEquals(listOf(162L), ids(cache.myLastUsedChannels(1, 5)!!.readFromCache()!!.read()))
    }

    @Test
    fun `updateTitleAndShortDesc reaches every cached copy of the channel`() {
        offMain { cache.newChannels(0, 2)!!.insertToCache(listOf(channel(171), channel(172))) }
        offMain { cache.myChannels(0, 1)!!.insertToCache(listOf(channel(171))) }
        offMain { cache.channelById(171)!!.insertToCache(channel(171)) }

        // One update by id must reach the copy in newChannels, the copy in myChannels and the one
        // stored by id.
        offMain { cache.updateTitleAndShortDesc(171, "New title", "New description") }

        val copies = cache.newChannels(0, 10)!!.readFromCache()!!.read()!!.filter { it.id == 171L } +
            cache.myChannels(0, 10)!!.readFromCache()!!.read()!! +
            cache.channelById(171)!!.readFromCache()!!.read()
        // Three copies, one from each place, show that no place was missed and none held a
        // duplicate; 172 in the same list keeps its own title.
        assertEquals(3, copies.size)
        copies.forEach {
            assertEquals("New title", it.title)
            assertEquals("New description", it.description)
        }
        assertEquals("Channel 172", cache.newChannels(1, 1)!!.readFromCache()!!.read()!!.single().title)
    }

    @Test
    fun `updateAvatar and updateCover store JSON text and null clears`() {
        offMain { cache.channelById(181)!!.insertToCache(channel(181)) }

        offMain { cache.updateAvatar(181, AvatarEntity().apply { url = "new.png" }) }
        offMain { cache.updateCover(181, CoverEntity().apply { url = "wide.png" }) }
        val updated = cache.channelById(181)!!.readFromCache()!!.read()
        assertEquals("new.png", updated.avatar!!.url)
        assertEquals("wide.png", updated.cover!!.url)
        // The avatar column holds the Gson text of the object, {"url":"new.png"}, which reads back
        // as an AvatarEntity.
        assertEquals("{\"url\":\"new.png\"}", storedText("SELECT avatar FROM CacheChannelEntity WHERE id = ?", 181))

        offMain { cache.updateAvatar(181, null) }
        offMain { cache.updateCover(181, null) }
        val cleared = cache.channelById(181)!!.readFromCache()!!.read()
        assertNull(cleared.avatar)
        assertNull(cleared.cover)
        // Passing null stores SQL NULL in the column, so the read gives no avatar or cover at all.
        assertNull(storedText("SELECT avatar FROM CacheChannelEntity WHERE id = ?", 181))
    }

    @Test
    fun `updateLocation stores each value and null clears it`() {
        offMain { cache.channelById(191)!!.insertToCache(channel(191)) }

        // The arguments are address, postal code, latitude, longitude and zoom, in that order;
        // each null clears its column, here postalCode and mapLng, while the others take the new
        // values.
        offMain { cache.updateLocation(191, "New street", null, 1.5, null, 3.0) }

        val moved = cache.channelById(191)!!.readFromCache()!!.read()
        assertEquals("New street", moved.address)
        assertNull(moved.postalCode)
        assertEquals(1.5, moved.mapLat!!, 0.0)
        assertNull(moved.mapLng)
        assertEquals(3.0, moved.mapZoom!!, 0.0)
    }

    /**
     * channelId holds the text form of the long, so link("l1", 201) carries "201".
     */
    private fun link(id: String, channelId: Long) = ExternalLinkEntity().apply {
        this.id = id
        this.channelId = channelId.toString()
        type = "web"
        value = "https://example.org/$id"
    }

    @Test
    fun `externalLink replaces a channel's links as a whole`() {
        offMain { cache.externalLink(201)!!.insertToCache(listOf(link("l1", 201), link("l2", 201))) }
        offMain { cache.externalLink(202)!!.insertToCache(listOf(link("l3", 202))) }
        assertEquals(listOf("l1", "l2"), cache.externalLink(201)!!.readFromCache()!!.read()!!.map { it.id })

        // Storing for channel 201 again drops both l1 and l2, leaving only l4, while channel 202
        // keeps l3.
        offMain { cache.externalLink(201)!!.insertToCache(listOf(link("l4", 201))) }

        val links = cache.externalLink(201)!!.readFromCache()!!.read()!!
        assertEquals(listOf("l4"), links.map { it.id })
        assertEquals("https://example.org/l4", links.single().value)
        assertEquals(listOf("l3"), cache.externalLink(202)!!.readFromCache()!!.read()!!.map { it.id })
    }
}
