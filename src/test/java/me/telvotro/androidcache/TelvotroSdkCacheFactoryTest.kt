/*
 * Checks that repeated reads of a cache property give the same object, and that two create calls
 * on one context reach one database: a channel written through the first result is read through
 * the second.
 */
package me.telvotro.androidcache

import me.telvotro.androidcache.database.offMain
import me.telvotro.androidcache.database.read
import me.telvotro.sdk.entity.ChannelEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelvotroSdkCacheFactoryTest {

    @Test
    fun `each cache is built once and all of them work on one database file`() {
        val context = RuntimeEnvironment.getApplication()
        val first = TelvotroSdkCacheFactory.create(context)
        val second = TelvotroSdkCacheFactory.create(context)
        assertSame(first.userCache, first.userCache)
        assertSame(first.channelCache, first.channelCache)
        assertSame(first.postCache, first.postCache)

        offMain { first.channelCache!!.channelById(501)!!.insertToCache(ChannelEntity().apply { id = 501; title = "Shared" }) }

        // Reading "Shared" through the second result shows that both results see the same stored
        // rows.
        assertEquals("Shared", second.channelCache!!.channelById(501)!!.readFromCache()!!.read().title)
    }
}
