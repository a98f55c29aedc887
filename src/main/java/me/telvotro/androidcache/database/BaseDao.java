/*
 * Declares Room insert, update and delete operations that work on any entity type T, for
 * sub-interfaces to inherit.
 */
package me.telvotro.androidcache.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

interface BaseDao<T> {
    /**
     * On a primary-key conflict the old row is replaced, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<T> entities);

    @Update
    void update(T entity);

    @Delete
    void delete(T entity);
}
