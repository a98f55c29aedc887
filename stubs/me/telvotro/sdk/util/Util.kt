// Stand-in for the utilities of the SDK in me.telvotro.sdk, which no registry serves.
package me.telvotro.sdk.util

object Util {
    /** A lazy value built once, on first use, under a lock. */
    fun <T> sLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
