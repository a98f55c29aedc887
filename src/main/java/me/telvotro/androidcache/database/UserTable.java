/*
 * Room DAO that streams one cached user and deletes users by id.
 */
package me.telvotro.androidcache.database;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;

import me.telvotro.androidcache.entity.CacheUserEntity;

@Dao
public abstract class UserTable implements BaseDao<CacheUserEntity> {

    /**
     * Returns whichever row SQLite yields first; the Flowable emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM CacheUserEntity LIMIT 1")
    abstract public Flowable<CacheUserEntity> currentCacheUser();

    @Query("DELETE FROM CacheUserEntity WHERE id = :userId")
    abstract public void deleteUserById(long userId);

}
