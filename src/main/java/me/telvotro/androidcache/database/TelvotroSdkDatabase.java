/*
 * Declares the Room database that holds four cache entity tables, with six type converters
 * registered for its columns, and hands it out as one lazily built instance per process.
 * getInstance builds the database once under a lock and returns that same object to every later
 * caller. Callers then reach the tables through the four abstract accessors.
 */
package me.telvotro.androidcache.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import me.telvotro.androidcache.database.type_converter.AvatarEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.ChannelEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.CoverEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.MediaEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.TagsItemEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.UserEntityTypeConverter;
import me.telvotro.androidcache.entity.CacheChannelEntity;
import me.telvotro.androidcache.entity.CacheExternalLinkEntity;
import me.telvotro.androidcache.entity.CachePostEntity;
import me.telvotro.androidcache.entity.CacheUserEntity;

/**
 * If version is raised without adding a migration, the builder below drops and recreates every
 * table, and all cached rows are lost.
 */
@Database(
        entities = {
                CacheExternalLinkEntity.class,
                CacheUserEntity.class,
                CacheChannelEntity.class,
                CachePostEntity.class
        },
        version = 1
)@TypeConverters(
        value = {
                AvatarEntityTypeConverter.class,
                CoverEntityTypeConverter.class,
                UserEntityTypeConverter.class,
                ChannelEntityTypeConverter.class,
                TagsItemEntityTypeConverter.class,
                MediaEntityTypeConverter.class
        }
        )
abstract class TelvotroSdkDatabase extends RoomDatabase {

    private static final Object mutex = new Object();
    // This is volatile so that a thread reading it outside the lock sees a fully built database.
    private static volatile TelvotroSdkDatabase instance;

    // Double-checked locking: the field is read once into a local, and a second check inside the
    // lock stops two racing threads from each building a database. Only the context from the first
    // successful call is used.
    public static TelvotroSdkDatabase getInstance(Context context) {
        TelvotroSdkDatabase result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    // The destructive fallback means a version mismatch with no migration wipes
                    // and rebuilds the tables instead of failing to open.
                    instance = result = Room.databaseBuilder(
                            context,
                            TelvotroSdkDatabase.class,
                            "TelvotroSdkDatabase.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return result;
    }

    abstract ExternalLinkTable externalLinkTable();

    abstract UserTable userTable();

    abstract ChannelTable channelTable();

    abstract PostTable postTable();
}
