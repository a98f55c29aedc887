/*
 * Gives callers one lookup point for the four table accessors: external links, posts, channels and
 * users. Each accessor is taken from the database instance for the given context.
 */
package me.telvotro.androidcache.database

import android.content.Context

/**
 * Holds no state; every table is fetched through TelvotroSdkDatabase.getInstance(context).
 */
object DatabaseFactory {

    fun getExternalLinkTable(context: Context): ExternalLinkTable {
        return TelvotroSdkDatabase.getInstance(context).externalLinkTable()
    }

    fun getPostTable(context: Context): PostTable {
        return TelvotroSdkDatabase.getInstance(context).postTable()
    }

    fun getChannelTable(context: Context): ChannelTable {
        return TelvotroSdkDatabase.getInstance(context).channelTable()
    }

    fun getUserTable(context: Context): UserTable {
        return TelvotroSdkDatabase.getInstance(context).userTable()
    }
}
