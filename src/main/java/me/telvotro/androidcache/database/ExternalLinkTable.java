package me.telvotro.androidcache.database;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import me.telvotro.androidcache.entity.CacheExternalLinkEntity;

/**
 * Links are keyed by id and grouped by channelId. Reading or deleting by channelId covers every
 * link of that channel, while an update by id touches only one link.
 */
@Dao
public abstract class ExternalLinkTable implements BaseDao<CacheExternalLinkEntity> {

    // Update an external link entity by id
    @Query("UPDATE CacheExternalLinkEntity SET type = :type, value = :value, modifiedAt = :modifiedAt WHERE id = :externalLinkId")
    abstract public void updateByExternalLinkId(long externalLinkId, String type, String value, String modifiedAt);

    // Get the external link entities of a channel
    @Query("SELECT * FROM CacheExternalLinkEntity WHERE channelId = :channelId")
    abstract public Maybe<List<CacheExternalLinkEntity>> externalLink(long channelId);

    // Delete an external link entity by channel id
    @Query("DELETE FROM CacheExternalLinkEntity WHERE channelId = :channelId")
    abstract public void deleteExternalLinkByChannelId(long channelId);

    // Delete an external link entity by its id
    @Query("DELETE FROM CacheExternalLinkEntity WHERE id = :id")
    abstract public void deleteExternalLinkById(long id);

}
