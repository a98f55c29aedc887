/*
 * Checks the user cache: currentUser as a live stream that emits again after each change, insert
 * replacing by id, deleteUserById removing one user, and a user with no id being refused. The
 * stream test subscribes on the io scheduler and polls emissions with awaitUser, since values
 * arrive on another thread.
 */
package me.telvotro.androidcache

import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.TestSubscriber
import me.telvotro.androidcache.database.countRows
import me.telvotro.androidcache.database.offMain
import me.telvotro.sdk.cache.UserCache
import me.telvotro.sdk.entity.AvatarEntity
import me.telvotro.sdk.entity.UserEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The tests share one database file; each starts and ends with an empty user table.
@RunWith(RobolectricTestRunner::class)
class UserCacheTest {

    private val cache: UserCache = TelvotroSdkCacheFactory.create(RuntimeEnvironment.getApplication()).userCache!!

    private fun user(id: Long?, fullName: String) = UserEntity().apply {
        this.id = id
        this.fullName = fullName
        email = "user$id@example.org"
        avatar = AvatarEntity().apply { url = "user$id.png" }
        isActive = true
        isEmailVerified = false
    }

    /**
     * Deletes the two ids that the tests here use, before and after each test.
     */
    @Before
    @After
    fun emptyTable() = offMain { listOf(41L, 42L).forEach { cache.deleteUserById(it) } }

    /**
     * Waits for one more emission at a time until the latest value carries fullName or ten seconds
     * pass, then asserts on the latest value, so a repeated stale emission only causes another
     * wait.
     */
    private fun TestSubscriber<UserEntity>.awaitUser(fullName: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (values().lastOrNull()?.fullName != fullName && System.currentTimeMillis() < deadline) {
            awaitCount(valueCount() + 1)
        }
        assertEquals(fullName, values().last().fullName)
    }

    @Test
    fun `currentUser emits the stored user, then again after every change, and nothing while empty`() {
        // The subscription comes before anything is stored, so the stream must stay silent while
        // the table is empty and then emit on each write.
        val emitted = cache.currentUser()!!.readFromCache()!!.subscribeOn(Schedulers.io()).test()

        offMain { cache.currentUser()!!.insertToCache(user(41, "First")) }
        emitted.awaitUser("First")
        offMain { cache.currentUser()!!.insertToCache(user(41, "Second")) }
        emitted.awaitUser("Second")
        offMain { cache.deleteUserById(41) }
        // insert, not only insertToCache, must also wake the stream.
        offMain { cache.insert(user(41, "Third")) }
        emitted.awaitUser("Third")
        emitted.dispose()

        // Room may tell of one change twice, so repeats of the same user are folded; the empty table
        // between Second and Third must leave no trace.
        emitted.assertNoErrors()
        val names = emitted.values().map { it.fullName }
        // The fold keeps a name only when it differs from the one before, so First, First, Second,
        // Third compares equal to First, Second, Third.
        assertEquals(listOf("First", "Second", "Third"), names.filterIndexed { i, name -> i == 0 || names[i - 1] != name })
        val stored = emitted.values().last()
        assertEquals(41L, stored.id)
        assertEquals("user41.png", stored.avatar!!.url)
        assertEquals(true, stored.isActive)
        assertEquals(false, stored.isEmailVerified)
        // isMobileVerified was never set, so it must come back as null rather than false.
        assertEquals(null, stored.isMobileVerified)
    }

    @Test
    fun `insert replaces by id and deleteUserById removes just that user`() {
        offMain { cache.insert(user(41, "First")) }
        offMain { cache.insert(user(41, "Again")) }
        offMain { cache.insert(user(42, "Other")) }
        assertEquals(1, countRows("SELECT * FROM CacheUserEntity WHERE id = ?", 41))

        offMain { cache.deleteUserById(41) }

        assertEquals(0, countRows("SELECT * FROM CacheUserEntity WHERE id = ?", 41))
        assertEquals(1, countRows("SELECT * FROM CacheUserEntity WHERE id = ?", 42))
    }

    @Test
    fun `a user with no id is refused before anything is written`() {
        // Both write paths must throw NullPointerException for a null id, and the row count of 0
        // below shows that nothing was written.
        for (store in listOf<(UserEntity) -> Unit>({ cache.insert(it) }, { cache.currentUser()!!.insertToCache(it) })) {
            assertThrows(NullPointerException::class.java) { offMain { store(user(null, "Nobody")) } }
        }
        assertEquals(0, countRows("SELECT * FROM CacheUserEntity"))
    }
}
