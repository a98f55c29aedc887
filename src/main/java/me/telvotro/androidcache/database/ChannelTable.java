/*
 * Room DAO over the CacheChannelEntity table, which holds several cached channel lists side by
 * side, told apart only by the integer channelType column. Paged reads, single-row lookups and
 * bulk deletes each filter on one channelType value, so a row is seen only by methods using its
 * value, while the update methods match on id alone.
 */
package me.telvotro.androidcache.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.TypeConverters;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import me.telvotro.androidcache.database.type_converter.AvatarEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.CoverEntityTypeConverter;
import me.telvotro.androidcache.entity.CacheChannelEntity;
import me.telvotro.sdk.entity.AvatarEntity;
import me.telvotro.sdk.entity.CoverEntity;

@Dao
public abstract class ChannelTable implements BaseDao<CacheChannelEntity> {

    /**
     * LIMIT :skip, :take is SQLite's offset-then-count form, so skip 20, take 10 yields the 21st
     * through 30th matching rows; with no ORDER BY, row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 0 LIMIT :skip, :take")
    abstract public Maybe<List<CacheChannelEntity>> newChannels(int skip, int take);

    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 5 LIMIT :skip, :take")
    abstract public Maybe<List<CacheChannelEntity>> myChannels(int skip, int take);

    /**
     * Uses channelType 6, the same value as myMostUsedChannel and deleteAllMyLastUsedChannels.
     */
    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 6 LIMIT :skip, :take")
    abstract public Maybe<List<CacheChannelEntity>> myLastUsedChannels(int skip, int take);

    /**
     * Room's Single fails with EmptyResultSetException when no channelType 3 row has this id;
     * LIMIT 1 keeps one row if several match.
     */
    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 3 AND id = :channelId LIMIT 1")
    abstract public Single<CacheChannelEntity> channel(long channelId);

    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 5 AND id = :channelId LIMIT 1")
    abstract public Single<CacheChannelEntity> myChannel(long channelId);

    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 6 AND id = :channelId LIMIT 1")
    abstract public Single<CacheChannelEntity> myMostUsedChannel(long channelId);

    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 2 AND id = :channelId LIMIT 1")
    abstract public Single<CacheChannelEntity> favouriteChannel(long channelId);

    /**
     * Overloads channel(long) but matches nameMask under channelType 1 rather than 3, so the two
     * overloads read disjoint rows.
     */
    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 1 AND nameMask = :channelMaskedName LIMIT 1")
    abstract public Single<CacheChannelEntity> channel(String channelMaskedName);

    /**
     * The only paged query with ORDER BY, so consecutive skip/take pages follow title order.
     */
    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 2 ORDER BY title LIMIT :skip, :take")
    abstract public Single<List<CacheChannelEntity>> favouriteChannels(int skip, int take);

    @Query("SELECT * FROM CacheChannelEntity WHERE channelType = 2")
    abstract public Single<List<CacheChannelEntity>> allFavouriteChannels();

    /**
     * Matches on id only, so it changes this channel's row under every channelType at once.
     */
    @Query("UPDATE CacheChannelEntity SET title = :title, description = :shortDesc WHERE id = :channelId")
    abstract public void updateTitleAndShortDesc(long channelId, String title, String shortDesc);

    @Query("UPDATE CacheChannelEntity SET address = :address, postalCode = :postalCode, mapLat = :mapLat, mapLng = :mapLng, mapZoom = :mapZoom WHERE id = :channelId")
    abstract public void updateLocation(long channelId, String address, String postalCode, Double mapLat, Double mapLng, Double mapZoom);

    /**
     * AvatarEntityTypeConverter converts the AvatarEntity argument into the stored column value
     * for this statement.
     */
    @Query("UPDATE CacheChannelEntity SET avatar = :avatarEntity WHERE id = :channelId")
    @TypeConverters(AvatarEntityTypeConverter.class)
    abstract public void updateAvatar(long channelId, AvatarEntity avatarEntity);

    @Query("UPDATE CacheChannelEntity SET cover = :coverEntity WHERE id = :channelId")
    @TypeConverters(CoverEntityTypeConverter.class)
    abstract public void updateCover(long channelId, CoverEntity coverEntity);

    @Query("DELETE FROM CacheChannelEntity WHERE channelType = 0")
    abstract public void deleteAllNewChannels();

    @Query("DELETE FROM CacheChannelEntity WHERE channelType = 5")
    abstract public void deleteAllMyChannels();

    @Query("DELETE FROM CacheChannelEntity WHERE channelType = 6")
    abstract public void deleteAllMyLastUsedChannels();

    /**
     * Removes only the channelType 3 row for this id; copies of the channel in other lists stay.
     */
    @Query("DELETE FROM CacheChannelEntity WHERE id = :channelId AND channelType = 3")
    abstract public void deleteChannelById(long channelId);

    @Query("DELETE FROM CacheChannelEntity WHERE id = :channelId AND channelType = 2")
    abstract public void deleteFavoriteChannelById(int channelId);

    @Query("DELETE FROM CacheChannelEntity WHERE channelType = 1 AND nameMask = :channelMaskedName")
    abstract public void deleteChannelByMaskedName(String channelMaskedName);

}
