/*
 * Keeps channel records in the CacheChannelEntity table through Room. Writes such as insert,
 * update, delete and the partial updates run at once on the calling thread, each inside its own
 * database transaction. Reads bind their arguments straight away but only run the SQL when the
 * returned Maybe or Single is subscribed. Every SELECT and most deletes filter on one integer
 * channelType value, so rows with different channelType values are kept apart even when they share
 * an id. The avatar, cover and owner user objects are stored as text through the type converters
 * and rebuilt from that text on read.
 */
package me.telvotro.androidcache.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import me.telvotro.androidcache.database.type_converter.AvatarEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.CoverEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.UserEntityTypeConverter;
import me.telvotro.androidcache.entity.CacheChannelEntity;
import me.telvotro.sdk.entity.AvatarEntity;
import me.telvotro.sdk.entity.CoverEntity;
import me.telvotro.sdk.entity.UserEntity;

/**
 * Implements the abstract ChannelTable against one RoomDatabase. All the adapters and shared
 * statements below are built once in the constructor and reused for the life of the instance.
 * Every public method either locks a compiled statement for a single write or hands back an RxJava
 * source wrapping a pooled query.
 */
@SuppressWarnings("unchecked")
public final class ChannelTable_Impl extends ChannelTable {
  /**
   * The database every adapter, shared statement and cursor query in this class runs against. Its
   * transaction methods wrap every write below, and DBUtil.query reads through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. It binds all 24 columns and returns SQLite row
   * ids to insert(...).
   */
  private final EntityInsertionAdapter __insertionAdapterOfCacheChannelEntity;

  /**
   * Removes a single row that matches the entity's daoId. Every other field of the passed entity
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCacheChannelEntity;

  /**
   * Rewrites all 24 columns of the row whose daoId matches the entity. It is used only by
   * update(CacheChannelEntity).
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCacheChannelEntity;

  /**
   * Each SharedSQLiteStatement below compiles its SQL once and hands out that statement through
   * acquire(). The statement must be released after use so the next caller can reuse it instead of
   * compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTitleAndShortDesc;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCover;

  /**
   * These three clear a whole channelType bucket with no bound arguments, so acquire and release
   * are the only setup they need.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyLastUsedChannels;

  /**
   * These two delete a single id, but only inside one fixed channelType. A row with the same id
   * but another channelType survives.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteChannelById;

  /**
   * This one deletes by nameMask within channelType 1. It is the write counterpart of
   * channel(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelByMaskedName;

  /**
   * Builds every adapter and shared statement against the same database up front. No SQL is
   * compiled here; each createQuery runs lazily the first time its statement is needed.
   */
  public ChannelTable_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the column list in createQuery with the positional binds in
    // bind(). The two must stay in the same order: index 1 is channelType, index 16 is id, and
    // index 24 is postalCode.
    this.__insertionAdapterOfCacheChannelEntity = new EntityInsertionAdapter<CacheChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key is deleted and the new
        // row written in its place, so inserting twice updates instead of failing. nullif(?, 0)
        // turns a daoId of 0 into NULL before storage; for example 0 becomes NULL while 42 stays
        // 42.
        return "INSERT OR REPLACE INTO `CacheChannelEntity`(`channelType`,`daoId`,`sourceId`,`modifiedAt`,`nameMask`,`description`,`avatar`,`source`,`title`,`isActive`,`url`,`cover`,`createdAt`,`ownerUser`,`name`,`id`,`removedAt`,`pro`,`views`,`mapLat`,`mapLng`,`mapZoom`,`address`,`postalCode`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheChannelEntity value) {
        // Positions here match the column order in the INSERT text. channelType is an int, so it
        // is bound with bindLong without a null check.
        stmt.bindLong(1, value.getChannelType());
        // A daoId of 0 passes through here unchanged. The nullif in the SQL is what turns it into
        // NULL.
        stmt.bindLong(2, value.getDaoId());
        // SQLite prepared statements need an explicit bindNull for absent values. Each nullable
        // String column follows this same check-then-bind pattern.
        if (value.getSourceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSourceId());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifiedAt());
        }
        if (value.getNameMask() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameMask());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // The avatar object is flattened to text by its converter. If the converter returns null,
        // the column gets NULL rather than a string.
        final String _tmp = AvatarEntityTypeConverter.toString(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        // The cover is turned into text the same way as the avatar. It is read back with
        // CoverEntityTypeConverter.fromString.
        final String _tmp_2 = CoverEntityTypeConverter.toString(value.getCover());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedAt());
        }
        // The owner user is serialised to text so the whole user object fits in one column.
        final String _tmp_3 = UserEntityTypeConverter.toString(value.getOwnerUser());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        // id is a primitive long and so is never NULL here. Several update and delete statements
        // below match on this column, not on daoId.
        stmt.bindLong(16, value.getId());
        if (value.getRemovedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRemovedAt());
        }
        // pro and views are bound as text even though their names suggest other types. The reader
        // below also loads them with getString, so both sides agree.
        if (value.getPro() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPro());
        }
        if (value.getViews() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getViews());
        }
        // mapLat, mapLng and mapZoom are boxed Doubles. Null is stored as NULL instead of being
        // unboxed, which avoids a NullPointerException and keeps "no location" apart from 0.0.
        if (value.getMapLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getMapLat());
        }
        if (value.getMapLng() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getMapLng());
        }
        if (value.getMapZoom() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getMapZoom());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPostalCode());
        }
      }
    };
    // The delete adapter needs only the daoId. Two entities with the same daoId delete the same
    // row, whatever their other fields.
    this.__deletionAdapterOfCacheChannelEntity = new EntityDeletionOrUpdateAdapter<CacheChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // A daoId with no matching row deletes nothing and raises no error. The affected-row count
        // from handle() is discarded by delete().
        return "DELETE FROM `CacheChannelEntity` WHERE `daoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheChannelEntity value) {
        stmt.bindLong(1, value.getDaoId());
      }
    };
    // The update adapter sends every column, so fields left null on the passed entity overwrite
    // stored values with NULL.
    this.__updateAdapterOfCacheChannelEntity = new EntityDeletionOrUpdateAdapter<CacheChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and raise an exception. The
        // transaction in update() then ends without being marked successful and rolls back.
        return "UPDATE OR ABORT `CacheChannelEntity` SET `channelType` = ?,`daoId` = ?,`sourceId` = ?,`modifiedAt` = ?,`nameMask` = ?,`description` = ?,`avatar` = ?,`source` = ?,`title` = ?,`isActive` = ?,`url` = ?,`cover` = ?,`createdAt` = ?,`ownerUser` = ?,`name` = ?,`id` = ?,`removedAt` = ?,`pro` = ?,`views` = ?,`mapLat` = ?,`mapLng` = ?,`mapZoom` = ?,`address` = ?,`postalCode` = ? WHERE `daoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheChannelEntity value) {
        stmt.bindLong(1, value.getChannelType());
        // daoId is both set (index 2) and matched (index 25) with the same value, so the key of
        // the row never changes through this adapter.
        stmt.bindLong(2, value.getDaoId());
        if (value.getSourceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSourceId());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifiedAt());
        }
        if (value.getNameMask() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameMask());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // The converters are called the same way as in the insert adapter, so text written by
        // update reads back exactly like text written by insert.
        final String _tmp = AvatarEntityTypeConverter.toString(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        final int _tmp_1;
        // The flag is encoded as 1 or 0, matching the insert adapter and the reader's non-zero
        // test.
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        final String _tmp_2 = CoverEntityTypeConverter.toString(value.getCover());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedAt());
        }
        final String _tmp_3 = UserEntityTypeConverter.toString(value.getOwnerUser());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        // id is overwritten too. Changing id on the entity moves the row to a different id, while
        // daoId still identifies it.
        stmt.bindLong(16, value.getId());
        if (value.getRemovedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRemovedAt());
        }
        if (value.getPro() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPro());
        }
        if (value.getViews() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getViews());
        }
        if (value.getMapLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getMapLat());
        }
        if (value.getMapLng() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getMapLng());
        }
        if (value.getMapZoom() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getMapZoom());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPostalCode());
        }
        // The 25th placeholder is the WHERE daoId; the other 24 are the SET list. If no row has
        // this daoId, the update changes nothing.
        stmt.bindLong(25, value.getDaoId());
      }
    };
    // Matches on id, not daoId and not channelType. Every row with this id is updated, in whatever
    // channelType bucket it sits.
    this.__preparedStmtOfUpdateTitleAndShortDesc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CacheChannelEntity SET title = ?, description = ? WHERE id = ?";
        return _query;
      }
    };
    // Writes all five location columns together. Passing null for any of them clears that column
    // rather than leaving it unchanged.
    this.__preparedStmtOfUpdateLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CacheChannelEntity SET address = ?, postalCode = ?, mapLat = ?, mapLng = ?, mapZoom = ? WHERE id = ?";
        return _query;
      }
    };
    // The avatar text comes from AvatarEntityTypeConverter at call time. Like the others, it
    // updates all rows sharing the id.
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CacheChannelEntity SET avatar = ? WHERE id = ?";
        return _query;
      }
    };
    // Updates the cover column for every row sharing the id. The argument is converted with
    // CoverEntityTypeConverter before binding.
    this.__preparedStmtOfUpdateCover = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CacheChannelEntity SET cover = ? WHERE id = ?";
        return _query;
      }
    };
    // Clears every row with channelType 0, the same set newChannels pages through.
    this.__preparedStmtOfDeleteAllNewChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheChannelEntity WHERE channelType = 0";
        return _query;
      }
    };
    // Clears every row with channelType 5, the set read by myChannels and myChannel.
    this.__preparedStmtOfDeleteAllMyChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheChannelEntity WHERE channelType = 5";
        return _query;
      }
    };
    // Clears every row with channelType 6, the set read by myLastUsedChannels and
    // myMostUsedChannel.
    this.__preparedStmtOfDeleteAllMyLastUsedChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheChannelEntity WHERE channelType = 6";
        return _query;
      }
    };
    // Deletes rows with this id only when channelType is 3, the set read by channel(long).
    this.__preparedStmtOfDeleteChannelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheChannelEntity WHERE id = ? AND channelType = 3";
        return _query;
      }
    };
    // Deletes rows with this id only when channelType is 2, the set read by favouriteChannel and
    // the favourite lists.
    this.__preparedStmtOfDeleteFavoriteChannelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheChannelEntity WHERE id = ? AND channelType = 2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannelByMaskedName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, nameMask = NULL is never true. A null argument therefore deletes nothing rather
        // than deleting rows without a mask.
        final String _query = "DELETE FROM CacheChannelEntity WHERE channelType = 1 AND nameMask = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the written row. With REPLACE, that is the id of the freshly
   * written row, not the one it replaced.
   */
  @Override
  public long insert(CacheChannelEntity obj) {
    // This is Room's check against being called from inside one of its suspending transactions. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Room rejects beginTransaction on the main thread unless the database was built to allow it.
    // The call therefore has to come from a worker thread.
    __db.beginTransaction();
    try {
      // The adapter compiles its INSERT once and reuses it. The id comes from the statement's
      // executeInsert.
      final long _result = __insertionAdapterOfCacheChannelEntity.insertAndReturnId(obj);
      // Without this mark, endTransaction rolls the insert back. An exception thrown by a
      // converter or by SQLite skips this line, so nothing is written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs in a finally block, so the transaction is always closed. It commits if marked
      // successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every entity lands or, on an exception,
   * none do.
   */
  @Override
  public List<Long> insert(List<CacheChannelEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the input list. An empty list writes nothing and
      // returns an empty list.
      final List<Long> _result = __insertionAdapterOfCacheChannelEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by obj.getDaoId(); no other field is consulted.
   */
  @Override
  public void delete(CacheChannelEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the daoId and runs the DELETE. It returns the affected-row count, which is
      // dropped here.
      __deletionAdapterOfCacheChannelEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces all stored columns of the row with this daoId by the entity's values, inside its own
   * transaction.
   */
  @Override
  public void update(CacheChannelEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing daoId is not an error; handle returns 0 and the transaction still commits.
      __updateAdapterOfCacheChannelEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Partial update that leaves every column except title and description untouched. The
   * description column is filled from the shortDesc argument.
   */
  @Override
  public void updateTitleAndShortDesc(long channelId, String title, String shortDesc) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with release below, or
    // later callers compile a fresh statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitleAndShortDesc.acquire();
    int _argIndex = 1;
    // Null is bound as SQL NULL, so passing null clears the stored title instead of skipping it.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (shortDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shortDesc);
    }
    _argIndex = 3;
    // The WHERE argument comes last because the placeholders are numbered in textual order: two
    // SET values, then id.
    _stmt.bindLong(_argIndex, channelId);
    // Binding happens before the transaction opens. Only execution and commit are inside the try.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is not used. An id with no rows is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back even when execution throws.
      __preparedStmtOfUpdateTitleAndShortDesc.release(_stmt);
    }
  }

  /**
   * Sets all five location columns on every row with this id. A null argument writes NULL, so
   * callers must pass the current values for fields they do not want to clear.
   */
  @Override
  public void updateLocation(long channelId, String address, String postalCode, Double mapLat, Double mapLng,
      Double mapZoom) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocation.acquire();
    int _argIndex = 1;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (postalCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postalCode);
    }
    _argIndex = 3;
    // Boxed Double is checked before unboxing. Without it a null mapLat would throw a
    // NullPointerException in bindDouble.
    if (mapLat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, mapLat);
    }
    _argIndex = 4;
    if (mapLng == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, mapLng);
    }
    _argIndex = 5;
    if (mapZoom == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, mapZoom);
    }
    _argIndex = 6;
    // Placeholder 6 is the id in the WHERE clause, after the five SET values.
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its shared slot in finally, whatever the outcome.
      __preparedStmtOfUpdateLocation.release(_stmt);
    }
  }

  /**
   * Replaces the avatar on every row with this id, across all channelType values.
   */
  @Override
  public void updateAvatar(long channelId, AvatarEntity avatarEntity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
    int _argIndex = 1;
    // The converter runs on the calling thread before the transaction. An exception here escapes
    // before beginTransaction, while the acquired statement is not yet released.
    final String _tmp = AvatarEntityTypeConverter.toString(avatarEntity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // id is bound as the second and last placeholder.
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatar.release(_stmt);
    }
  }

  /**
   * Replaces the cover text on every row with this id. It works like updateAvatar, with the cover
   * converter.
   */
  @Override
  public void updateCover(long channelId, CoverEntity coverEntity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCover.acquire();
    int _argIndex = 1;
    // If the converter returns null, the cover column is set to NULL.
    final String _tmp = CoverEntityTypeConverter.toString(coverEntity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCover.release(_stmt);
    }
  }

  /**
   * Empties the channelType 0 bucket. Nothing is bound because the SQL has no placeholders.
   */
  @Override
  public void deleteAllNewChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewChannels.acquire();
    __db.beginTransaction();
    try {
      // All matching rows are removed in one statement, so the deletion commits or rolls back as a
      // whole.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNewChannels.release(_stmt);
    }
  }

  /**
   * Empties the channelType 5 bucket in its own transaction.
   */
  @Override
  public void deleteAllMyChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyChannels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMyChannels.release(_stmt);
    }
  }

  /**
   * Empties the channelType 6 bucket in its own transaction.
   */
  @Override
  public void deleteAllMyLastUsedChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyLastUsedChannels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMyLastUsedChannels.release(_stmt);
    }
  }

  /**
   * Deletes by id inside channelType 3 only. Rows with the same id under other channelType values
   * stay.
   */
  @Override
  public void deleteChannelById(long channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelById.acquire();
    int _argIndex = 1;
    // channelId is a long, so it is bound directly with no widening.
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelById.release(_stmt);
    }
  }

  /**
   * Takes an int id, which is widened to long for binding. Only channelType 2 rows are affected.
   */
  @Override
  public void deleteFavoriteChannelById(int channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteChannelById.acquire();
    int _argIndex = 1;
    // bindLong accepts the int through implicit widening, so any int id, negatives included, is
    // matched exactly.
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteChannelById.release(_stmt);
    }
  }

  /**
   * Deletes the channelType 1 row or rows whose nameMask equals the argument.
   */
  @Override
  public void deleteChannelByMaskedName(String channelMaskedName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelByMaskedName.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and = NULL matches no row, so the call then removes nothing.
    if (channelMaskedName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelMaskedName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelByMaskedName.release(_stmt);
    }
  }

  /**
   * Pages through channelType 0 rows. The Maybe emits the page as a list, and the list may be
   * empty.
   */
  @Override
  public Maybe<List<CacheChannelEntity>> newChannels(int skip, int take) {
    // In SQLite, LIMIT a, b means skip a rows and return at most b. With skip 20 and take 10 that
    // is the 21st to 30th match. There is no ORDER BY, so the row order between pages is not
    // guaranteed.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 0 LIMIT ?, ?";
    // The query object comes from Room's shared pool with room for two arguments. It is given back
    // in finalize below, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound now, when the method is called. Later subscriptions reuse these values
    // rather than reading new ones.
    _statement.bindLong(_argIndex, skip);
    _argIndex = 2;
    _statement.bindLong(_argIndex, take);
    // Nothing touches the database until subscription. Each subscription runs the SQL again on the
    // subscribing thread, so callers normally apply subscribeOn to move it off the main thread.
    return Maybe.fromCallable(new Callable<List<CacheChannelEntity>>() {
      @Override
      public List<CacheChannelEntity> call() throws Exception {
        // DBUtil.query runs the bound statement against __db and returns a cursor that has to be
        // closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop. A missing column throws
          // at once instead of giving wrong values.
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // The list is sized from the cursor's row count, so it holds every row without growing.
          final List<CacheChannelEntity> _result = new ArrayList<CacheChannelEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // an empty list.
          while(_cursor.moveToNext()) {
            final CacheChannelEntity _item;
            _item = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _item.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            // getLong returns 0 for a NULL daoId, so a row stored with nullif's NULL key would
            // read back as 0.
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            // getString returns null for NULL columns, so nullable text fields need no isNull
            // check.
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _item.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            // Text written by AvatarEntityTypeConverter.toString is rebuilt into an object here.
            // What a null or malformed string becomes is up to the converter.
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _item.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero stored value reads as true. For example, 1 becomes true, 0 becomes
            // false, and a stray 2 would also become true.
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _item.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _item.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _item.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _item.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final Double _tmpMapLat;
            // getDouble returns 0.0 for NULL, so the explicit isNull check is what keeps a missing
            // coordinate null instead of a real-looking 0.0.
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _item.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _item.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _item.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            // Rows are added in cursor order, which has no defined sort because the SQL has no
            // ORDER BY.
            _result.add(_item);
          }
          // Maybe.fromCallable emits this list as a success. It completes empty only for a null
          // return, which this path never produces.
          return _result;
        } finally {
          // The cursor is closed even if a converter or column lookup throws. The exception then
          // reaches the subscriber as an error.
          _cursor.close();
        }
      }

      // The pooled query returns to Room's pool only when this Callable is garbage collected.
      // Until then every resubscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through channelType 5 rows. The skip and take values follow the same LIMIT offset, count
   * rule as newChannels.
   */
  @Override
  public Maybe<List<CacheChannelEntity>> myChannels(int skip, int take) {
    // There is no ORDER BY here either, so the same skip value can return different rows if the
    // table changes or SQLite picks another plan.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 5 LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skip);
    _argIndex = 2;
    _statement.bindLong(_argIndex, take);
    // The query runs again on every subscription, each time with the skip and take bound when
    // myChannels was called.
    return Maybe.fromCallable(new Callable<List<CacheChannelEntity>>() {
      @Override
      public List<CacheChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // The capacity comes from getCount, which for this cursor walks the result once before
          // the loop starts.
          final List<CacheChannelEntity> _result = new ArrayList<CacheChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CacheChannelEntity _item;
            _item = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _item.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _item.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _item.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // The boolean is decoded with the same non-zero rule the writers rely on when they
            // store 1 or 0.
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _item.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            // The owner user is rebuilt from its stored text each time the row is read; no
            // instance is shared between results.
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _item.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _item.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _item.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final Double _tmpMapLat;
            // Each of the three map values gets the same NULL-to-null treatment, so a partial
            // location reads back partly null.
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _item.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _item.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _item.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failure in the row mapping still frees the cursor.
          _cursor.close();
        }
      }

      // Releasing here, not after call(), is what keeps the bound statement usable across repeated
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through channelType 6 rows. The result has no sort order, like the other Maybe pages.
   */
  @Override
  public Maybe<List<CacheChannelEntity>> myLastUsedChannels(int skip, int take) {
    // The two placeholders are the offset and the row count. A negative take means no upper limit
    // in SQLite.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 6 LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skip);
    _argIndex = 2;
    _statement.bindLong(_argIndex, take);
    // The Maybe emits an empty list, not an empty completion, when the page has no rows.
    return Maybe.fromCallable(new Callable<List<CacheChannelEntity>>() {
      @Override
      public List<CacheChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // The list has one CacheChannelEntity for each row the cursor reports.
          final List<CacheChannelEntity> _result = new ArrayList<CacheChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CacheChannelEntity _item;
            _item = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _item.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _item.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            // Avatar text is decoded per row; each list item gets its own AvatarEntity.
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _item.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _item.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _item.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpId;
            // id is read as a primitive long, so a NULL id would appear as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _item.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _item.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final Double _tmpMapLat;
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _item.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _item.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _item.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            // Each row builds a new entity, so the list never holds the same object twice.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is freed whether the loop ends normally or with an exception.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the single channelType 3 row with this id. The Single fails instead of emitting null
   * when none exists.
   */
  @Override
  public Single<CacheChannelEntity> channel(long channelId) {
    // LIMIT 1 caps the result. If several channelType 3 rows shared this id, which one is returned
    // is not defined by the SQL.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 3 AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    // Single.fromCallable runs the lookup on subscription. An exception from call(), including the
    // empty-result one below, is delivered to onError.
    return Single.fromCallable(new Callable<CacheChannelEntity>() {
      @Override
      public CacheChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final CacheChannelEntity _result;
          // moveToFirst returns false on an empty cursor. This branch is the only place the method
          // tells found from not found.
          if(_cursor.moveToFirst()) {
            _result = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _result.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            // daoId is copied onto the result, so a caller can later pass this entity to update or
            // delete, which match on daoId.
            _result.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _result.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _result.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            // The flag is decoded with the non-zero test; 0 is the only stored value that gives
            // false.
            _result.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _result.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _result.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _result.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _result.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final Double _tmpMapLat;
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _result.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _result.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _result.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
          } else {
            // The null is only a marker for "no row". It never leaves the method, because the next
            // check turns it into an exception.
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, whose message includes the SQL text.
          // Subscribers must handle this error to treat "not cached" as a normal case.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor closes in finally, including when the empty-result exception is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one channelType 5 row by id and errors with EmptyResultSetException when it is
   * absent.
   */
  @Override
  public Single<CacheChannelEntity> myChannel(long channelId) {
    // The same id may exist under other channelType values. Only the row in bucket 5 can match
    // here.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 5 AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    // The lookup runs once per subscription with the id bound at call time.
    return Single.fromCallable(new Callable<CacheChannelEntity>() {
      @Override
      public CacheChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final CacheChannelEntity _result;
          // The first and only row allowed by LIMIT 1 fills the entity. No row leads to the
          // exception below.
          if(_cursor.moveToFirst()) {
            _result = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _result.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _result.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _result.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _result.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            // Cover text is decoded with CoverEntityTypeConverter.fromString, the inverse used by
            // every writer in this class.
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _result.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _result.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _result.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _result.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final Double _tmpMapLat;
            // Null map columns stay null here rather than becoming 0.0.
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _result.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _result.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _result.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
          } else {
            _result = null;
          }
          // A missing row surfaces as an error on the Single, never as a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled single-argument query returns to the pool when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by id in channelType 6, the bucket that deleteAllMyLastUsedChannels clears
   * and myLastUsedChannels pages through.
   */
  @Override
  public Single<CacheChannelEntity> myMostUsedChannel(long channelId) {
    // The filter pairs channelType 6 with the id, so rows in other buckets with this id are not
    // returned.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 6 AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    // The error path and the success path both go through the Single. Nothing is thrown to the
    // caller of myMostUsedChannel itself.
    return Single.fromCallable(new Callable<CacheChannelEntity>() {
      @Override
      public CacheChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final CacheChannelEntity _result;
          // This row-to-entity mapping matches the other single-row lookups field for field.
          if(_cursor.moveToFirst()) {
            _result = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _result.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _result.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _result.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _result.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // The stored integer becomes the active flag by the non-zero rule.
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _result.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _result.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _result.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _result.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final Double _tmpMapLat;
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _result.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _result.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _result.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
          } else {
            _result = null;
          }
          // When nothing matched, the caller gets EmptyResultSetException carrying this query's
          // SQL.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is released on every path out of call().
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one channelType 2 row by id; deleteFavoriteChannelById removes rows from the same
   * bucket.
   */
  @Override
  public Single<CacheChannelEntity> favouriteChannel(long channelId) {
    // LIMIT 1 returns at most one favourite even if duplicates of the id exist in bucket 2.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 2 AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    // The work is deferred until subscription, and the id was bound when favouriteChannel was
    // called.
    return Single.fromCallable(new Callable<CacheChannelEntity>() {
      @Override
      public CacheChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final CacheChannelEntity _result;
          // A matching row is mapped in full; otherwise the result stays null and triggers the
          // exception.
          if(_cursor.moveToFirst()) {
            _result = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _result.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _result.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _result.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            // The avatar column is decoded with AvatarEntityTypeConverter.fromString, the inverse
            // of the write path.
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _result.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _result.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _result.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _result.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _result.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final Double _tmpMapLat;
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _result.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _result.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _result.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
          } else {
            _result = null;
          }
          // An absent favourite is reported as EmptyResultSetException through the Single's error
          // channel.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is handed back to the pool when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overload that looks up by nameMask inside channelType 1 instead of by numeric id.
   */
  @Override
  public Single<CacheChannelEntity> channel(String channelMaskedName) {
    // Matching is exact string equality on nameMask. LIMIT 1 keeps at most one row if several
    // share the mask.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 1 AND nameMask = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mask binds NULL. Since = NULL never matches, the Single then always fails with
    // EmptyResultSetException.
    if (channelMaskedName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelMaskedName);
    }
    // The mask was bound above, so later changes to the caller's variable do not affect this
    // query.
    return Single.fromCallable(new Callable<CacheChannelEntity>() {
      @Override
      public CacheChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final CacheChannelEntity _result;
          // The row is mapped only when the cursor has one; an empty cursor leaves the result
          // null.
          if(_cursor.moveToFirst()) {
            _result = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _result.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _result.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            // The stored nameMask is copied back, so the returned entity carries the same mask
            // used to find it.
            _result.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _result.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _result.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _result.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _result.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _result.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final Double _tmpMapLat;
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _result.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _result.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _result.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
          } else {
            _result = null;
          }
          // No channelType 1 row with this mask becomes an error on the Single.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success and the exception path.
          _cursor.close();
        }
      }

      // The pooled query lives until this Callable is collected, and subscriptions before that
      // reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through channelType 2 rows sorted by title, emitted as a Single list that may be empty.
   */
  @Override
  public Single<List<CacheChannelEntity>> favouriteChannels(int skip, int take) {
    // ORDER BY title makes paging stable, unlike the unsorted pages above. SQLite sorts NULL
    // titles before any text, and rows with equal titles have no defined order among themselves.
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 2 ORDER BY title LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With skip 0 and take 20 this returns the first 20 favourites by title; skip 20 and take 20
    // returns the next 20.
    _statement.bindLong(_argIndex, skip);
    _argIndex = 2;
    _statement.bindLong(_argIndex, take);
    // Single.fromCallable emits the list, including an empty one, as success. Only exceptions from
    // the query or mapping reach onError.
    return Single.fromCallable(new Callable<List<CacheChannelEntity>>() {
      @Override
      public List<CacheChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // Capacity is the page size the cursor reports, at most take rows.
          final List<CacheChannelEntity> _result = new ArrayList<CacheChannelEntity>(_cursor.getCount());
          // Rows arrive already sorted by title, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final CacheChannelEntity _item;
            _item = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _item.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _item.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _item.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // The active flag is decoded with the same non-zero rule as every other reader in this
            // class.
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _item.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _item.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _item.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _item.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final Double _tmpMapLat;
            // Map coordinates keep their NULL-ness through the isNull check, as in the other
            // readers.
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _item.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _item.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            _item.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            // Each mapped row is appended in title order.
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is freed whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The query with its bound skip and take returns to the pool only at garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every channelType 2 row with no paging and no sort. Large favourite sets are read into
   * memory at once.
   */
  @Override
  public Single<List<CacheChannelEntity>> allFavouriteChannels() {
    final String _sql = "SELECT * FROM CacheChannelEntity WHERE channelType = 2";
    // Zero arguments are requested because the SQL has no placeholders. The pooled object still
    // has to be released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The full scan runs again on each subscription, so rows added between subscriptions show up
    // in later results.
    return Single.fromCallable(new Callable<List<CacheChannelEntity>>() {
      @Override
      public List<CacheChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "nameMask");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOwnerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUser");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
          final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfMapLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLat");
          final int _cursorIndexOfMapLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapLng");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // The list is sized to the whole favourite set, since nothing caps the row count.
          final List<CacheChannelEntity> _result = new ArrayList<CacheChannelEntity>(_cursor.getCount());
          // An empty table or bucket skips the loop, and the Single emits an empty list.
          while(_cursor.moveToNext()) {
            final CacheChannelEntity _item;
            _item = new CacheChannelEntity();
            final int _tmpChannelType;
            _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            _item.setChannelType(_tmpChannelType);
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpNameMask;
            _tmpNameMask = _cursor.getString(_cursorIndexOfNameMask);
            _item.setNameMask(_tmpNameMask);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final AvatarEntity _tmpAvatar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvatar);
            // Avatar text decodes into a new AvatarEntity for each favourite.
            _tmpAvatar = AvatarEntityTypeConverter.fromString(_tmp);
            _item.setAvatar(_tmpAvatar);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final CoverEntity _tmpCover;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCover);
            _tmpCover = CoverEntityTypeConverter.fromString(_tmp_2);
            _item.setCover(_tmpCover);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final UserEntity _tmpOwnerUser;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOwnerUser);
            _tmpOwnerUser = UserEntityTypeConverter.fromString(_tmp_3);
            _item.setOwnerUser(_tmpOwnerUser);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id read here is the one deleteFavoriteChannelById and favouriteChannel take as
            // input.
            _item.setId(_tmpId);
            final String _tmpRemovedAt;
            _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
            _item.setRemovedAt(_tmpRemovedAt);
            final String _tmpPro;
            _tmpPro = _cursor.getString(_cursorIndexOfPro);
            _item.setPro(_tmpPro);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final Double _tmpMapLat;
            if (_cursor.isNull(_cursorIndexOfMapLat)) {
              _tmpMapLat = null;
            } else {
              _tmpMapLat = _cursor.getDouble(_cursorIndexOfMapLat);
            }
            _item.setMapLat(_tmpMapLat);
            final Double _tmpMapLng;
            if (_cursor.isNull(_cursorIndexOfMapLng)) {
              _tmpMapLng = null;
            } else {
              _tmpMapLng = _cursor.getDouble(_cursorIndexOfMapLng);
            }
            _item.setMapLng(_tmpMapLng);
            final Double _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getDouble(_cursorIndexOfMapZoom);
            }
            // mapZoom, like the coordinates, reads back as null when stored as NULL.
            _item.setMapZoom(_tmpMapZoom);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            // Items keep the cursor's order, which the SQL leaves undefined.
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // The complete favourite list is emitted as the Single's success value.
          return _result;
        } finally {
          // The cursor closes in finally before the list is handed to the subscriber.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This hands the zero-argument query back to Room's pool once the Callable is no longer
        // reachable.
        _statement.release();
      }
    });
  }
}
