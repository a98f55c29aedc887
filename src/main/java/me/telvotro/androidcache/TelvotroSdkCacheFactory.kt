/*
 * Builds the Android-backed TelvotroSdkCache. Each cache is created inside a Util.sLazy delegate
 * by pairing a table from DatabaseFactory, opened with the stored Context, with its data mapper.
 * Instances come only from create, because the constructor is private.
 */
package me.telvotro.androidcache

import android.content.Context
import me.telvotro.androidcache.database.DatabaseFactory
import me.telvotro.androidcache.entity.mapper.ChannelDataMapper
import me.telvotro.androidcache.entity.mapper.ExternalLinkDataMapper
import me.telvotro.androidcache.entity.mapper.PostDataMapper
import me.telvotro.androidcache.entity.mapper.UserDataMapper
import me.telvotro.sdk.cache.TelvotroSdkCache
import me.telvotro.sdk.cache.ChannelCache
import me.telvotro.sdk.cache.PostCache
import me.telvotro.sdk.cache.UserCache
import me.telvotro.sdk.util.Util

class TelvotroSdkCacheFactory private constructor(private val context: Context) : TelvotroSdkCache {
    override val userCache: UserCache? by Util.sLazy { UserCacheImpl(
        DatabaseFactory.getUserTable(context), UserDataMapper()) }

    /**
     * ChannelCacheImpl needs two tables, the channel table and the external link table, both taken
     * from the same context.
     */
    override val channelCache: ChannelCache? by Util.sLazy { ChannelCacheImpl(
        DatabaseFactory.getChannelTable(context),
        DatabaseFactory.getExternalLinkTable(context),
        ChannelDataMapper(),
        ExternalLinkDataMapper()) }

    override val postCache: PostCache? by Util.sLazy{
        PostCacheImpl(DatabaseFactory.getPostTable(context), PostDataMapper()) }


    companion object {
        fun create(context: Context) = TelvotroSdkCacheFactory(context)
    }
}
