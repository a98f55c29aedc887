/*
 * Maps CacheExternalLinkEntity rows to and from SQLite through Room. The constructor builds
 * insert, delete and update adapters for whole entities, plus three shared statements for keyed
 * writes, all on the same RoomDatabase. Each write method runs its statement between
 * beginTransaction and endTransaction and marks success only after the statement returns, so a
 * throw rolls the write back. The read, externalLink, binds its channel id at call time but runs
 * the query only when the returned Maybe is subscribed.
 */
package me.telvotro.androidcache.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import me.telvotro.androidcache.entity.CacheExternalLinkEntity;

/**
 * Room-backed implementation of ExternalLinkTable over the CacheExternalLinkEntity table. Writes
 * are blocking and each runs in its own transaction; the read is a Maybe that queries on subscribe.
 */
@SuppressWarnings("unchecked")
public final class ExternalLinkTable_Impl extends ExternalLinkTable {
  /**
   * The database that every adapter and shared statement here was built on; each transaction below
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCacheExternalLinkEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCacheExternalLinkEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCacheExternalLinkEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByExternalLinkId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExternalLinkByChannelId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExternalLinkById;

  public ExternalLinkTable_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the column order of the query: daoId at 1, then the six text columns, with
    // any null field written as SQL NULL rather than as a string.
    this.__insertionAdapterOfCacheExternalLinkEntity = new EntityInsertionAdapter<CacheExternalLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // As in the other tables, nullif turns a daoId of 0 into NULL so SQLite assigns the key.
        return "INSERT OR REPLACE INTO `CacheExternalLinkEntity`(`daoId`,`createdAt`,`modifiedAt`,`id`,`type`,`value`,`channelId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheExternalLinkEntity value) {
        // daoId is a primitive long, so this slot always gets a number, including 0; the query
        // decides what 0 becomes.
        stmt.bindLong(1, value.getDaoId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifiedAt());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelId());
        }
      }
    };
    // Deletes by daoId alone, so only the key of the passed entity matters; an entity whose daoId
    // matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfCacheExternalLinkEntity = new EntityDeletionOrUpdateAdapter<CacheExternalLinkEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CacheExternalLinkEntity` WHERE `daoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheExternalLinkEntity value) {
        stmt.bindLong(1, value.getDaoId());
      }
    };
    // Sets every column, daoId included, from the entity and finds the row by that same daoId,
    // which is bound twice, at 1 and at 8; OR ABORT makes a constraint conflict fail the statement
    // with an exception instead of replacing another row.
    this.__updateAdapterOfCacheExternalLinkEntity = new EntityDeletionOrUpdateAdapter<CacheExternalLinkEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CacheExternalLinkEntity` SET `daoId` = ?,`createdAt` = ?,`modifiedAt` = ?,`id` = ?,`type` = ?,`value` = ?,`channelId` = ? WHERE `daoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheExternalLinkEntity value) {
        stmt.bindLong(1, value.getDaoId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifiedAt());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelId());
        }
        stmt.bindLong(8, value.getDaoId());
      }
    };
    // The three shared statements are lent out by acquire and taken back by release, so the keyed
    // writes below reuse them across calls.
    this.__preparedStmtOfUpdateByExternalLinkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CacheExternalLinkEntity SET type = ?, value = ?, modifiedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExternalLinkByChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheExternalLinkEntity WHERE channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExternalLinkById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheExternalLinkEntity WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite gives the written row; because the insert is OR REPLACE, an entity
   * whose daoId already exists replaces that row instead of failing.
   */
  @Override
  public long insert(CacheExternalLinkEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCacheExternalLinkEntity.insertAndReturnId(obj);
      // Success is marked only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction and returns one row id per element in list order, so
   * a failure on any element leaves none written; an empty list writes nothing and gives an empty
   * id list.
   */
  @Override
  public List<Long> insert(List<CacheExternalLinkEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCacheExternalLinkEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CacheExternalLinkEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheExternalLinkEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CacheExternalLinkEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheExternalLinkEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes type, value and modifiedAt on every row whose id column equals externalLinkId, leaving
   * daoId, createdAt and channelId as they were; a null argument stores NULL. The bind indexes
   * follow the placeholders, so the id comes last, at 4.
   */
  @Override
  public void updateByExternalLinkId(long externalLinkId, String type, String value, String modifiedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByExternalLinkId.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 3;
    if (modifiedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifiedAt);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, externalLinkId);
    // All four arguments are bound before the transaction starts, so only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally, after endTransaction, so the shared statement goes back for reuse
      // even when the update throws.
      __preparedStmtOfUpdateByExternalLinkId.release(_stmt);
    }
  }

  /**
   * Removes every link row of one channel in a single statement; a channel with no links changes
   * nothing.
   */
  @Override
  public void deleteExternalLinkByChannelId(long channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExternalLinkByChannelId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExternalLinkByChannelId.release(_stmt);
    }
  }

  /**
   * Matches on the id column, not daoId, so every row carrying that id is removed.
   */
  @Override
  public void deleteExternalLinkById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExternalLinkById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExternalLinkById.release(_stmt);
    }
  }

  /**
   * Every link of the channel; a channel with none gives an empty list.
   */
  @Override
  public Maybe<List<CacheExternalLinkEntity>> externalLink(long channelId) {
    // The query is built and its channel id bound when this method is called, so each later
    // subscription reads with that same id.
    final String _sql = "SELECT * FROM CacheExternalLinkEntity WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    // fromCallable runs the query again on each subscription, on the subscriber's thread; the
    // callable always returns a list and never null, so the Maybe emits a value instead of
    // completing empty.
    return Maybe.fromCallable(new Callable<List<CacheExternalLinkEntity>>() {
      @Override
      public List<CacheExternalLinkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query, before the loop; a missing
          // column throws before any row is read.
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          // The list is sized from the row count so it does not grow while filling; the query has
          // no ORDER BY, so rows come in whatever order SQLite returns them.
          final List<CacheExternalLinkEntity> _result = new ArrayList<CacheExternalLinkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CacheExternalLinkEntity _item;
            _item = new CacheExternalLinkEntity();
            final long _tmpDaoId;
            // getString below gives null for a NULL column, so a null field stored by insert comes
            // back as null.
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, also when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is collected, not after each
        // call, so the same bound query serves every subscription.
        _statement.release();
      }
    });
  }
}
