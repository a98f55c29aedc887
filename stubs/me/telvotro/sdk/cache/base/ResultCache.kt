// Stand-in for the result caches of the SDK in me.telvotro.sdk, which no registry serves: the SDK
// reads what a cache holds through readFromCache and hands it what it fetched through insertToCache.
package me.telvotro.sdk.cache.base

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class ResultCacheMaybe<T> {
    abstract fun readFromCache(): Maybe<T>?
    abstract fun insertToCache(r: T)
}

abstract class ResultCacheSingle<T> {
    abstract fun readFromCache(): Single<T>?
    abstract fun insertToCache(r: T)
}

abstract class ResultCacheFlowable<T> {
    abstract fun readFromCache(): Flowable<T>?
    abstract fun insertToCache(r: T)
}
