package me.telvotro.androidcache.database

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

// Room refuses queries on the main thread, which is the test thread under Robolectric: the tests
// call the caches off it, as the SDK does, and wait a bounded time.

fun offMain(write: () -> Unit) =
    Completable.fromAction(write).subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingAwait()

fun <T : Any> Maybe<T>.read(): T? = subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingGet()

fun <T : Any> Single<T>.read(): T = subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingGet()

private fun query(sql: String, args: Array<out Any>) =
    TelvotroSdkDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.readableDatabase.query(sql, args)

/** The rows of the one database file that a query finds. */
fun countRows(sql: String, vararg args: Any): Int = query(sql, args).use { it.count }

/** One column of the first row, as SQLite stores it. */
fun storedText(sql: String, vararg args: Any): String? = query(sql, args).use { it.moveToFirst(); it.getString(0) }
