package me.telvotro.androidcache.example

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import me.telvotro.androidcache.TelvotroSdkCacheFactory
import me.telvotro.sdk.entity.ChannelEntity
import me.telvotro.sdk.entity.PostEntity
import me.telvotro.sdk.entity.UserEntity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Plays the SDK's part: stores what it "fetched" through insertToCache and prints what
 * readFromCache gives back from the database file. Robolectric is the Android host.
 * Run it with: mvn -q test -Dtest=TelvotroSdkCacheExample
 */
@RunWith(RobolectricTestRunner::class)
class TelvotroSdkCacheExample {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val cache = TelvotroSdkCacheFactory.create(context)
        val channels = listOf(
            ChannelEntity().apply { id = 1; name = "news"; title = "News" },
            ChannelEntity().apply { id = 2; name = "sport"; title = "Sport" })
        val posts = listOf(
            PostEntity().apply { id = 10; channelId = "1"; title = "Morning headlines"; channel = channels[0] },
            PostEntity().apply { id = 11; channelId = "2"; title = "Match report"; channel = channels[1] })
        val user = UserEntity().apply { id = 7; fullName = "Ada Lovelace"; email = "ada@example.org" }

        // The SDK calls the caches off the main thread, and Room refuses queries on it.
        Completable.fromAction {
            cache.channelCache!!.newChannels(0, 20)!!.insertToCache(channels)
            cache.postCache!!.dayMostViewedPosts(0, 20)!!.insertToCache(posts)
            cache.userCache!!.currentUser()!!.insertToCache(user)
        }.subscribeOn(Schedulers.io()).blockingAwait()

        cache.channelCache!!.newChannels(0, 20)!!.readFromCache()!!.subscribeOn(Schedulers.io()).blockingGet()
            .forEach { println("channel ${it.id}: ${it.name} (${it.title})") }
        cache.postCache!!.dayMostViewedPosts(0, 20)!!.readFromCache()!!.subscribeOn(Schedulers.io()).blockingGet()
            .forEach { println("post ${it.id}: ${it.title} in ${it.channel?.title}") }
        val stored = cache.userCache!!.currentUser()!!.readFromCache()!!.subscribeOn(Schedulers.io()).blockingFirst()
        println("user ${stored.id}: ${stored.fullName} <${stored.email}>")
    }
}
