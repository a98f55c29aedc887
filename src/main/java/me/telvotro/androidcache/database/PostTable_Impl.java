/*
 * Maps CachePostEntity objects to and from rows of the CachePostEntity table, filling in the
 * abstract PostTable this class extends. Writes go through adapters and shared statements that the
 * constructor builds once against the given RoomDatabase. Each write method wraps its statement in
 * a database transaction that commits only if the statement returns without throwing. The four
 * list reads bind their filter and paging values up front, but touch the database only when the
 * returned Maybe is subscribed, and then rebuild each entity column by column. Channel, media,
 * tags and author member objects are stored as text through their type converters in both
 * directions, and the postType column splits rows into the groups 0 to 3 that the delete and read
 * methods target.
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

import me.telvotro.androidcache.database.type_converter.ChannelEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.MediaEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.TagsItemEntityTypeConverter;
import me.telvotro.androidcache.database.type_converter.UserEntityTypeConverter;
import me.telvotro.androidcache.entity.CachePostEntity;
import me.telvotro.sdk.entity.ChannelEntity;
import me.telvotro.sdk.entity.MediaEntity;
import me.telvotro.sdk.entity.TagsItemEntity;
import me.telvotro.sdk.entity.UserEntity;

/**
 * Every member works through the one RoomDatabase passed to the constructor, so an instance is
 * tied to that database for its whole life.
 */
public final class PostTable_Impl extends PostTable {
    /**
     * The database that every adapter, shared statement and query here runs against; its
     * beginTransaction and endTransaction calls bracket each write.
     */
    private final RoomDatabase __db;

    /**
     * Supplies the INSERT OR REPLACE statement and its binding for both insert overloads, mapping
     * all 24 columns of an entity in the order the SQL lists them.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCachePostEntity;

    /**
     * Deletes rows chosen only by the entity's daoId; the entity's other fields play no part in
     * which row goes.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCachePostEntity;

    /**
     * Rewrites all 24 columns of the row whose daoId matches the entity's daoId, binding the daoId
     * twice: once as the new value and once in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCachePostEntity;

    /**
     * Reusable statement that replaces the stored channel text on every row carrying a given
     * channelId, whatever its postType.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateChannel;

    /**
     * These four reusable statements each empty one postType group: 0, 1 and 2 whole, and 3 only
     * for one channelId, the same groups the four read methods select from.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDayPosts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeekPosts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMonthPosts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannelPosts;

    /**
     * Wires every adapter and shared statement to the given database; none of them runs SQL here,
     * they only supply SQL text through createQuery and the bind steps that the Room base classes
     * call later.
     */
    public PostTable_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachePostEntity = new EntityInsertionAdapter<CachePostEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes and replaces a row that clashes with a unique
                // constraint instead of failing the insert. nullif(?, 0) turns a bound daoId of 0
                // into NULL, so an entity with daoId 0 is written with a NULL daoId, while daoId 7
                // is written as 7 and replaces any clashing row.
                return "INSERT OR REPLACE INTO `CachePostEntity`(`postType`,`daoId`,`isPurchasable`,`purchaseCount`,`secretContent`,`channel`,`authorMemberId`,`media`,`type`,`title`,`hashId`,`content`,`url`,`tags`,`createdAt`,`secretMedia`,`authorFullName`,`price`,`id`,`removedAt`,`purchaseLimit`,`channelId`,`views`,`authorMember`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column list in createQuery, so a column added or
            // moved there must be bound at the same position here. Reference fields are bound as
            // NULL when null, and primitive fields are bound as they stand.
            @Override
            public void bind(SupportSQLiteStatement stmt, CachePostEntity value) {
                stmt.bindLong(1, value.getPostType());
                // Bound as is; the nullif in the SQL, not this line, turns a 0 here into NULL.
                stmt.bindLong(2, value.getDaoId());
                final int _tmp;
                // SQLite has no boolean column type, so true is stored as 1 and false as 0; the
                // read methods turn any non-zero value back into true.
                _tmp = value.isPurchasable() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.getPurchaseCount());
                // Each nullable text column follows the same rule: a null getter result becomes
                // SQL NULL, because bindString rejects null.
                if (value.getSecretContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSecretContent());
                }
                final String _tmp_1;
                // The channel object is stored as the text that
                // ChannelEntityTypeConverter.toString produces; a null result from the converter
                // is stored as NULL, and the read methods turn the text back with fromString.
                _tmp_1 = ChannelEntityTypeConverter.toString(value.getChannel());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getAuthorMemberId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAuthorMemberId());
                }
                final String _tmp_2;
                // Media is turned into text the same way, through MediaEntityTypeConverter; the
                // layout of that text is set by the converter alone.
                _tmp_2 = MediaEntityTypeConverter.toString(value.getMedia());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle());
                }
                if (value.getHashId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHashId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getContent());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUrl());
                }
                final String _tmp_3;
                // The whole tag list becomes a single text value in the tags column, through
                // TagsItemEntityTypeConverter.
                _tmp_3 = TagsItemEntityTypeConverter.toString(value.getTags());
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCreatedAt());
                }
                if (value.getSecretMedia() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSecretMedia());
                }
                if (value.getAuthorFullName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAuthorFullName());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPrice());
                }
                // id is a primitive long, so it is bound as a number even when it is 0; unlike
                // daoId it does not pass through nullif.
                stmt.bindLong(19, value.getId());
                if (value.getRemovedAt() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRemovedAt());
                }
                if (value.getPurchaseLimit() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPurchaseLimit());
                }
                if (value.getChannelId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getChannelId());
                }
                if (value.getViews() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getViews());
                }
                final String _tmp_4;
                // Author member is the last of the four converted fields, and position 24 must
                // stay the last placeholder to match the column list.
                _tmp_4 = UserEntityTypeConverter.toString(value.getAuthorMember());
                if (_tmp_4 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_4);
                }
            }
        };
        this.__deletionAdapterOfCachePostEntity = new EntityDeletionOrUpdateAdapter<CachePostEntity>(__db) {
            @Override
            public String createQuery() {
                // Removes the rows whose daoId equals the bound value; when none match, nothing
                // changes and no error is raised.
                return "DELETE FROM `CachePostEntity` WHERE `daoId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachePostEntity value) {
                // Only the key is bound, which is why the delete adapter ignores every other field
                // of the entity.
                stmt.bindLong(1, value.getDaoId());
            }
        };
        this.__updateAdapterOfCachePostEntity = new EntityDeletionOrUpdateAdapter<CachePostEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation abort this statement with an
                // exception, which the update method's transaction then rolls back. All 24 columns
                // are rewritten, so fields left null on the entity overwrite stored values with
                // NULL.
                return "UPDATE OR ABORT `CachePostEntity` SET `postType` = ?,`daoId` = ?,`isPurchasable` = ?,`purchaseCount` = ?,`secretContent` = ?,`channel` = ?,`authorMemberId` = ?,`media` = ?,`type` = ?,`title` = ?,`hashId` = ?,`content` = ?,`url` = ?,`tags` = ?,`createdAt` = ?,`secretMedia` = ?,`authorFullName` = ?,`price` = ?,`id` = ?,`removedAt` = ?,`purchaseLimit` = ?,`channelId` = ?,`views` = ?,`authorMember` = ? WHERE `daoId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachePostEntity value) {
                // Positions 1 to 24 repeat the insert binding, keeping the SET list and the insert
                // column list in one order; a change to either bind method must be mirrored in the
                // other.
                stmt.bindLong(1, value.getPostType());
                // Here daoId is bound with no nullif, so the value written is exactly the value
                // used to find the row.
                stmt.bindLong(2, value.getDaoId());
                final int _tmp;
                _tmp = value.isPurchasable() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.getPurchaseCount());
                if (value.getSecretContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSecretContent());
                }
                final String _tmp_1;
                _tmp_1 = ChannelEntityTypeConverter.toString(value.getChannel());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getAuthorMemberId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAuthorMemberId());
                }
                final String _tmp_2;
                _tmp_2 = MediaEntityTypeConverter.toString(value.getMedia());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle());
                }
                if (value.getHashId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHashId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getContent());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUrl());
                }
                final String _tmp_3;
                _tmp_3 = TagsItemEntityTypeConverter.toString(value.getTags());
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCreatedAt());
                }
                if (value.getSecretMedia() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSecretMedia());
                }
                if (value.getAuthorFullName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAuthorFullName());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPrice());
                }
                stmt.bindLong(19, value.getId());
                if (value.getRemovedAt() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRemovedAt());
                }
                if (value.getPurchaseLimit() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPurchaseLimit());
                }
                if (value.getChannelId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getChannelId());
                }
                if (value.getViews() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getViews());
                }
                final String _tmp_4;
                _tmp_4 = UserEntityTypeConverter.toString(value.getAuthorMember());
                if (_tmp_4 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_4);
                }
                // The 25th placeholder is the WHERE key; because it is the same daoId written back
                // at position 2, the key of the updated row does not change.
                stmt.bindLong(25, value.getDaoId());
            }
        };
        this.__preparedStmtOfUpdateChannel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The channel text fills the first placeholder and the channelId the second, the
                // order updateChannel binds them in.
                final String _query = "UPDATE CachePostEntity SET channel = ? WHERE channelId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDayPosts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Selects the postType 0 group, the rows dayMostViewedPosts reads.
                final String _query = "DELETE FROM CachePostEntity WHERE postType = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllWeekPosts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Selects the postType 1 group, the rows weekMostViewedPosts reads.
                final String _query = "DELETE FROM CachePostEntity WHERE postType = 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllMonthPosts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Selects the postType 2 group, the rows monthMostViewedPosts reads.
                final String _query = "DELETE FROM CachePostEntity WHERE postType = 2";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllChannelPosts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the other group deletes, this one takes a channelId, so only one
                // channel's postType 3 rows go; postType 3 rows of other channels stay, as
                // channelPosts would see them.
                final String _query = "DELETE FROM CachePostEntity WHERE postType = 3 AND channelId = ?";
                return _query;
            }
        };
    }

    /**
     * Runs the insertion in its own transaction: setTransactionSuccessful is reached only if
     * insertAndReturnId returns, so an exception skips it and endTransaction in finally rolls the
     * insert back. The result is the SQLite row id of the written row.
     */
    @Override
    public long insert(final CachePostEntity obj) {
        // Fails fast if a suspending transaction is in progress, which this blocking call could
        // not take part in; the write then blocks the calling thread until it commits.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfCachePostEntity.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes every entity in one transaction and returns their row ids in list order, one for each
     * input entity; if any single insert throws, none of the rows are kept. An empty list commits
     * an empty transaction and returns an empty list.
     */
    @Override
    public List<Long> insert(final List<CachePostEntity> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfCachePostEntity.insertAndReturnIdsList(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by daoId inside a transaction; the count of removed rows that handle returns is
     * dropped, so a caller cannot tell whether any row matched.
     */
    @Override
    public void delete(final CachePostEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCachePostEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as delete: an entity whose daoId matches no row changes
     * nothing and throws nothing, while a constraint violation aborts through the OR ABORT clause
     * and is rolled back.
     */
    @Override
    public void update(final CachePostEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCachePostEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds both values before the transaction opens, then runs the statement once, which changes
     * the channel text on every row with that channelId, across all postType groups.
     */
    @Override
    public void updateChannel(final long channelId, final ChannelEntity channelEntity) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannel.acquire();
        int _argIndex = 1;
        final String _tmp;
        // A null channel, or one the converter turns into null, sets the channel column to NULL on
        // every matching row.
        _tmp = ChannelEntityTypeConverter.toString(channelEntity);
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
            // Released after endTransaction and inside finally, so the shared statement is handed
            // back for reuse whether the update succeeded or threw.
            __preparedStmtOfUpdateChannel.release(_stmt);
        }
    }

    /**
     * Clears the postType 0 group with the shared statement in one transaction, leaving the other
     * groups alone; if no rows match, the statement succeeds and deletes nothing.
     */
    @Override
    public void deleteAllDayPosts() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement for this SQL; it stays marked in use
        // until the release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDayPosts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDayPosts.release(_stmt);
        }
    }

    /**
     * Follows the same steps as deleteAllDayPosts, for the postType 1 group.
     */
    @Override
    public void deleteAllWeekPosts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeekPosts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Keeping release in finally matters: if a failing delete skipped it, the shared
            // statement would stay marked in use.
            __preparedStmtOfDeleteAllWeekPosts.release(_stmt);
        }
    }

    /**
     * Follows the same steps again, for the postType 2 group; with no bound arguments, the
     * statement can run again unchanged on every call.
     */
    @Override
    public void deleteAllMonthPosts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMonthPosts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMonthPosts.release(_stmt);
        }
    }

    /**
     * Deletes the postType 3 rows of one channel. The channelId is bound before the transaction
     * opens, and the statement is released afterwards in finally.
     */
    @Override
    public void deleteAllChannelPosts(final long channelId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannelPosts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, channelId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllChannelPosts.release(_stmt);
        }
    }

    /**
     * Returns a deferred read of the postType 0 rows. The statement is bound now, but nothing
     * touches the database until the Maybe is subscribed, and each subscription re-runs the query
     * on the subscriber's thread. The callable never returns null, so the Maybe emits one list,
     * possibly empty, or an error, and does not complete empty.
     */
    @Override
    public Maybe<List<CachePostEntity>> dayMostViewedPosts(final int skip, final int take) {
        // SQLite reads LIMIT a, b as offset a and count b, so skip=20, take=10 yields the 21st to
        // 30th matching rows, and a negative take removes the upper bound.
        final String _sql = "SELECT * FROM CachePostEntity WHERE postType = 0 LIMIT ?, ?";
        // Takes a pooled RoomSQLiteQuery sized for two arguments; the callable holds on to it
        // until its finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // skip must go to argument 1 and take to argument 2, because the comma form of LIMIT puts
        // the offset first.
        _statement.bindLong(_argIndex, skip);
        _argIndex = 2;
        _statement.bindLong(_argIndex, take);
        return Maybe.fromCallable(new Callable<List<CachePostEntity>>() {
            @Override
            public List<CachePostEntity> call() throws Exception {
                // Runs on whatever thread subscribes. The cursor is closed in finally, only after
                // all rows have been copied into entities, so no open cursor leaves this method.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up once, by name, before the loop;
                    // getColumnIndexOrThrow throws if a column is missing, which fails the Maybe
                    // instead of reading the wrong column.
                    final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
                    final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
                    final int _cursorIndexOfIsPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasable");
                    final int _cursorIndexOfPurchaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCount");
                    final int _cursorIndexOfSecretContent = CursorUtil.getColumnIndexOrThrow(_cursor, "secretContent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfAuthorMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMemberId");
                    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSecretMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "secretMedia");
                    final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
                    final int _cursorIndexOfPurchaseLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseLimit");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfAuthorMember = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMember");
                    // The list is sized to the cursor's row count, so it does not regrow while
                    // rows are added.
                    final List<CachePostEntity> _result = new ArrayList<CachePostEntity>(_cursor.getCount());
                    // Each row becomes a new entity that is filled only through setters, so the
                    // entity needs a no-argument constructor and a setter for every column.
                    while(_cursor.moveToNext()) {
                        final CachePostEntity _item;
                        _item = new CachePostEntity();
                        final int _tmpPostType;
                        // getInt reads a NULL column as 0, so an absent postType or purchaseCount
                        // arrives as 0.
                        _tmpPostType = _cursor.getInt(_cursorIndexOfPostType);
                        _item.setPostType(_tmpPostType);
                        final long _tmpDaoId;
                        _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
                        _item.setDaoId(_tmpDaoId);
                        final boolean _tmpIsPurchasable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPurchasable);
                        // Any non-zero stored value counts as true, mirroring the 1 or 0 written
                        // by bind.
                        _tmpIsPurchasable = _tmp != 0;
                        _item.setPurchasable(_tmpIsPurchasable);
                        final int _tmpPurchaseCount;
                        _tmpPurchaseCount = _cursor.getInt(_cursorIndexOfPurchaseCount);
                        _item.setPurchaseCount(_tmpPurchaseCount);
                        final String _tmpSecretContent;
                        // getString returns null for a NULL column, so absent text fields come
                        // back as null rather than as text.
                        _tmpSecretContent = _cursor.getString(_cursorIndexOfSecretContent);
                        _item.setSecretContent(_tmpSecretContent);
                        final ChannelEntity _tmpChannel;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfChannel);
                        // The stored text goes to ChannelEntityTypeConverter.fromString, which
                        // also receives null when the column is NULL; the converter alone decides
                        // what that yields.
                        _tmpChannel = ChannelEntityTypeConverter.fromString(_tmp_1);
                        _item.setChannel(_tmpChannel);
                        final String _tmpAuthorMemberId;
                        _tmpAuthorMemberId = _cursor.getString(_cursorIndexOfAuthorMemberId);
                        _item.setAuthorMemberId(_tmpAuthorMemberId);
                        final MediaEntity _tmpMedia;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMedia);
                        _tmpMedia = MediaEntityTypeConverter.fromString(_tmp_2);
                        _item.setMedia(_tmpMedia);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpHashId;
                        _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                        _item.setHashId(_tmpHashId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final java.util.List<TagsItemEntity> _tmpTags;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                        // Tags come back as a List of TagsItemEntity, rebuilt by
                        // TagsItemEntityTypeConverter from the single text column.
                        _tmpTags = TagsItemEntityTypeConverter.fromString(_tmp_3);
                        _item.setTags(_tmpTags);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpSecretMedia;
                        _tmpSecretMedia = _cursor.getString(_cursorIndexOfSecretMedia);
                        _item.setSecretMedia(_tmpSecretMedia);
                        final String _tmpAuthorFullName;
                        _tmpAuthorFullName = _cursor.getString(_cursorIndexOfAuthorFullName);
                        _item.setAuthorFullName(_tmpAuthorFullName);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final long _tmpId;
                        // id and daoId are both read as longs, so a NULL in either arrives as 0.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRemovedAt;
                        _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
                        _item.setRemovedAt(_tmpRemovedAt);
                        final String _tmpPurchaseLimit;
                        _tmpPurchaseLimit = _cursor.getString(_cursorIndexOfPurchaseLimit);
                        _item.setPurchaseLimit(_tmpPurchaseLimit);
                        final String _tmpChannelId;
                        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        _item.setChannelId(_tmpChannelId);
                        final String _tmpViews;
                        _tmpViews = _cursor.getString(_cursorIndexOfViews);
                        _item.setViews(_tmpViews);
                        final UserEntity _tmpAuthorMember;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAuthorMember);
                        // The author member is rebuilt last. The order of the setter calls has no
                        // effect on the result; only the column names looked up above decide which
                        // value lands where.
                        _tmpAuthorMember = UserEntityTypeConverter.fromString(_tmp_4);
                        _item.setAuthorMember(_tmpAuthorMember);
                        _result.add(_item);
                    }
                    // Rows are returned in the order the cursor yields them.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the RoomSQLiteQuery to its pool only when the callable is garbage collected,
            // so the bound query stays usable for every re-subscription until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same deferred read as dayMostViewedPosts, but filtered to postType 1, with skip and take
     * bound as offset and count; skip=0, take=5 returns up to the first five postType 1 rows.
     */
    @Override
    public Maybe<List<CachePostEntity>> weekMostViewedPosts(final int skip, final int take) {
        final String _sql = "SELECT * FROM CachePostEntity WHERE postType = 1 LIMIT ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, skip);
        _argIndex = 2;
        _statement.bindLong(_argIndex, take);
        return Maybe.fromCallable(new Callable<List<CachePostEntity>>() {
            @Override
            public List<CachePostEntity> call() throws Exception {
                // The callable runs once per subscription, so subscribing twice reads the table
                // twice and can see rows written in between.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Only the postType literal in the SQL differs from the day read, so a change
                    // to the column mapping must be made the same way in all four read methods.
                    final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
                    final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
                    final int _cursorIndexOfIsPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasable");
                    final int _cursorIndexOfPurchaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCount");
                    final int _cursorIndexOfSecretContent = CursorUtil.getColumnIndexOrThrow(_cursor, "secretContent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfAuthorMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMemberId");
                    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSecretMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "secretMedia");
                    final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
                    final int _cursorIndexOfPurchaseLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseLimit");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfAuthorMember = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMember");
                    // An empty result still yields an empty list, which Maybe.fromCallable emits
                    // as a success value.
                    final List<CachePostEntity> _result = new ArrayList<CachePostEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CachePostEntity _item;
                        _item = new CachePostEntity();
                        final int _tmpPostType;
                        _tmpPostType = _cursor.getInt(_cursorIndexOfPostType);
                        _item.setPostType(_tmpPostType);
                        final long _tmpDaoId;
                        _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
                        _item.setDaoId(_tmpDaoId);
                        final boolean _tmpIsPurchasable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPurchasable);
                        _tmpIsPurchasable = _tmp != 0;
                        _item.setPurchasable(_tmpIsPurchasable);
                        final int _tmpPurchaseCount;
                        _tmpPurchaseCount = _cursor.getInt(_cursorIndexOfPurchaseCount);
                        _item.setPurchaseCount(_tmpPurchaseCount);
                        final String _tmpSecretContent;
                        _tmpSecretContent = _cursor.getString(_cursorIndexOfSecretContent);
                        _item.setSecretContent(_tmpSecretContent);
                        final ChannelEntity _tmpChannel;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfChannel);
                        // Converted columns go through fromString row by row, so a converter that
                        // throws on malformed text fails the whole Maybe, and no partial list is
                        // emitted.
                        _tmpChannel = ChannelEntityTypeConverter.fromString(_tmp_1);
                        _item.setChannel(_tmpChannel);
                        final String _tmpAuthorMemberId;
                        _tmpAuthorMemberId = _cursor.getString(_cursorIndexOfAuthorMemberId);
                        _item.setAuthorMemberId(_tmpAuthorMemberId);
                        final MediaEntity _tmpMedia;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMedia);
                        _tmpMedia = MediaEntityTypeConverter.fromString(_tmp_2);
                        _item.setMedia(_tmpMedia);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpHashId;
                        _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                        _item.setHashId(_tmpHashId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final java.util.List<TagsItemEntity> _tmpTags;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                        _tmpTags = TagsItemEntityTypeConverter.fromString(_tmp_3);
                        _item.setTags(_tmpTags);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpSecretMedia;
                        _tmpSecretMedia = _cursor.getString(_cursorIndexOfSecretMedia);
                        _item.setSecretMedia(_tmpSecretMedia);
                        final String _tmpAuthorFullName;
                        _tmpAuthorFullName = _cursor.getString(_cursorIndexOfAuthorFullName);
                        _item.setAuthorFullName(_tmpAuthorFullName);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRemovedAt;
                        _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
                        _item.setRemovedAt(_tmpRemovedAt);
                        final String _tmpPurchaseLimit;
                        _tmpPurchaseLimit = _cursor.getString(_cursorIndexOfPurchaseLimit);
                        _item.setPurchaseLimit(_tmpPurchaseLimit);
                        final String _tmpChannelId;
                        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        _item.setChannelId(_tmpChannelId);
                        final String _tmpViews;
                        _tmpViews = _cursor.getString(_cursorIndexOfViews);
                        _item.setViews(_tmpViews);
                        final UserEntity _tmpAuthorMember;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAuthorMember);
                        _tmpAuthorMember = UserEntityTypeConverter.fromString(_tmp_4);
                        _item.setAuthorMember(_tmpAuthorMember);
                        _result.add(_item);
                    }
                    // A new list is built for each subscription and shares no state with other
                    // subscriptions.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The release is deferred in the same way as in the day read, so the query object
            // outlives every subscription of this Maybe.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deferred read of the postType 2 rows, built exactly like the day and week reads; skip=10,
     * take=10 returns matching rows 11 to 20 if that many exist, and fewer if not.
     */
    @Override
    public Maybe<List<CachePostEntity>> monthMostViewedPosts(final int skip, final int take) {
        final String _sql = "SELECT * FROM CachePostEntity WHERE postType = 2 LIMIT ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, skip);
        _argIndex = 2;
        _statement.bindLong(_argIndex, take);
        return Maybe.fromCallable(new Callable<List<CachePostEntity>>() {
            @Override
            public List<CachePostEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Looking columns up by name keeps this mapping correct even though SELECT *
                    // may return the columns in a different order from the insert's column list.
                    final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
                    final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
                    final int _cursorIndexOfIsPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasable");
                    final int _cursorIndexOfPurchaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCount");
                    final int _cursorIndexOfSecretContent = CursorUtil.getColumnIndexOrThrow(_cursor, "secretContent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfAuthorMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMemberId");
                    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSecretMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "secretMedia");
                    final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
                    final int _cursorIndexOfPurchaseLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseLimit");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfAuthorMember = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMember");
                    final List<CachePostEntity> _result = new ArrayList<CachePostEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CachePostEntity _item;
                        _item = new CachePostEntity();
                        final int _tmpPostType;
                        _tmpPostType = _cursor.getInt(_cursorIndexOfPostType);
                        _item.setPostType(_tmpPostType);
                        final long _tmpDaoId;
                        _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
                        _item.setDaoId(_tmpDaoId);
                        final boolean _tmpIsPurchasable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPurchasable);
                        _tmpIsPurchasable = _tmp != 0;
                        _item.setPurchasable(_tmpIsPurchasable);
                        final int _tmpPurchaseCount;
                        // purchaseCount is read as an int, while purchaseLimit below is read as
                        // text, matching how insert binds each of them.
                        _tmpPurchaseCount = _cursor.getInt(_cursorIndexOfPurchaseCount);
                        _item.setPurchaseCount(_tmpPurchaseCount);
                        final String _tmpSecretContent;
                        _tmpSecretContent = _cursor.getString(_cursorIndexOfSecretContent);
                        _item.setSecretContent(_tmpSecretContent);
                        final ChannelEntity _tmpChannel;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfChannel);
                        _tmpChannel = ChannelEntityTypeConverter.fromString(_tmp_1);
                        _item.setChannel(_tmpChannel);
                        final String _tmpAuthorMemberId;
                        _tmpAuthorMemberId = _cursor.getString(_cursorIndexOfAuthorMemberId);
                        _item.setAuthorMemberId(_tmpAuthorMemberId);
                        final MediaEntity _tmpMedia;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMedia);
                        _tmpMedia = MediaEntityTypeConverter.fromString(_tmp_2);
                        _item.setMedia(_tmpMedia);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpHashId;
                        _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                        _item.setHashId(_tmpHashId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final java.util.List<TagsItemEntity> _tmpTags;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                        _tmpTags = TagsItemEntityTypeConverter.fromString(_tmp_3);
                        _item.setTags(_tmpTags);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpSecretMedia;
                        _tmpSecretMedia = _cursor.getString(_cursorIndexOfSecretMedia);
                        _item.setSecretMedia(_tmpSecretMedia);
                        final String _tmpAuthorFullName;
                        _tmpAuthorFullName = _cursor.getString(_cursorIndexOfAuthorFullName);
                        _item.setAuthorFullName(_tmpAuthorFullName);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRemovedAt;
                        _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
                        _item.setRemovedAt(_tmpRemovedAt);
                        final String _tmpPurchaseLimit;
                        _tmpPurchaseLimit = _cursor.getString(_cursorIndexOfPurchaseLimit);
                        _item.setPurchaseLimit(_tmpPurchaseLimit);
                        final String _tmpChannelId;
                        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        _item.setChannelId(_tmpChannelId);
                        final String _tmpViews;
                        _tmpViews = _cursor.getString(_cursorIndexOfViews);
                        _item.setViews(_tmpViews);
                        final UserEntity _tmpAuthorMember;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAuthorMember);
                        _tmpAuthorMember = UserEntityTypeConverter.fromString(_tmp_4);
                        _item.setAuthorMember(_tmpAuthorMember);
                        _result.add(_item);
                    }
                    // The whole list is built before it is returned, so a subscriber receives
                    // every row at once rather than one by one.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same deferred release as in the other reads; the pooled query goes back only when
            // this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deferred read of one channel's postType 3 rows, paged by skip and take. It binds three
     * arguments, channelId first and then offset and count, in the order their placeholders
     * appear.
     */
    @Override
    public Maybe<List<CachePostEntity>> channelPosts(final long channelId, final int skip,
            final int take) {
        // The channelId filter sits before LIMIT, so paging counts only that channel's rows: with
        // 25 such rows, skip=20, take=10 returns the last 5.
        final String _sql = "SELECT * FROM CachePostEntity WHERE postType = 3 AND channelId = ? LIMIT ?, ?";
        // Sized for three arguments, one more than the group reads need, to hold the channelId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, channelId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, skip);
        _argIndex = 3;
        _statement.bindLong(_argIndex, take);
        return Maybe.fromCallable(new Callable<List<CachePostEntity>>() {
            @Override
            public List<CachePostEntity> call() throws Exception {
                // Runs on the subscriber's thread like the other reads, and closes the cursor in
                // finally once every row is copied.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
                    final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
                    final int _cursorIndexOfIsPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasable");
                    final int _cursorIndexOfPurchaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCount");
                    final int _cursorIndexOfSecretContent = CursorUtil.getColumnIndexOrThrow(_cursor, "secretContent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfAuthorMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMemberId");
                    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSecretMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "secretMedia");
                    final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "removedAt");
                    final int _cursorIndexOfPurchaseLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseLimit");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfAuthorMember = CursorUtil.getColumnIndexOrThrow(_cursor, "authorMember");
                    final List<CachePostEntity> _result = new ArrayList<CachePostEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CachePostEntity _item;
                        _item = new CachePostEntity();
                        final int _tmpPostType;
                        _tmpPostType = _cursor.getInt(_cursorIndexOfPostType);
                        _item.setPostType(_tmpPostType);
                        final long _tmpDaoId;
                        _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
                        _item.setDaoId(_tmpDaoId);
                        final boolean _tmpIsPurchasable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPurchasable);
                        _tmpIsPurchasable = _tmp != 0;
                        _item.setPurchasable(_tmpIsPurchasable);
                        final int _tmpPurchaseCount;
                        _tmpPurchaseCount = _cursor.getInt(_cursorIndexOfPurchaseCount);
                        _item.setPurchaseCount(_tmpPurchaseCount);
                        final String _tmpSecretContent;
                        _tmpSecretContent = _cursor.getString(_cursorIndexOfSecretContent);
                        _item.setSecretContent(_tmpSecretContent);
                        final ChannelEntity _tmpChannel;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfChannel);
                        _tmpChannel = ChannelEntityTypeConverter.fromString(_tmp_1);
                        _item.setChannel(_tmpChannel);
                        final String _tmpAuthorMemberId;
                        _tmpAuthorMemberId = _cursor.getString(_cursorIndexOfAuthorMemberId);
                        _item.setAuthorMemberId(_tmpAuthorMemberId);
                        final MediaEntity _tmpMedia;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMedia);
                        _tmpMedia = MediaEntityTypeConverter.fromString(_tmp_2);
                        _item.setMedia(_tmpMedia);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpHashId;
                        _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                        _item.setHashId(_tmpHashId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final java.util.List<TagsItemEntity> _tmpTags;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                        _tmpTags = TagsItemEntityTypeConverter.fromString(_tmp_3);
                        _item.setTags(_tmpTags);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpSecretMedia;
                        _tmpSecretMedia = _cursor.getString(_cursorIndexOfSecretMedia);
                        _item.setSecretMedia(_tmpSecretMedia);
                        final String _tmpAuthorFullName;
                        _tmpAuthorFullName = _cursor.getString(_cursorIndexOfAuthorFullName);
                        _item.setAuthorFullName(_tmpAuthorFullName);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRemovedAt;
                        _tmpRemovedAt = _cursor.getString(_cursorIndexOfRemovedAt);
                        _item.setRemovedAt(_tmpRemovedAt);
                        final String _tmpPurchaseLimit;
                        _tmpPurchaseLimit = _cursor.getString(_cursorIndexOfPurchaseLimit);
                        _item.setPurchaseLimit(_tmpPurchaseLimit);
                        final String _tmpChannelId;
                        // channelId is read back as text, the same form in which insert binds it
                        // from the entity.
                        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        _item.setChannelId(_tmpChannelId);
                        final String _tmpViews;
                        _tmpViews = _cursor.getString(_cursorIndexOfViews);
                        _item.setViews(_tmpViews);
                        final UserEntity _tmpAuthorMember;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAuthorMember);
                        _tmpAuthorMember = UserEntityTypeConverter.fromString(_tmp_4);
                        _item.setAuthorMember(_tmpAuthorMember);
                        _result.add(_item);
                    }
                    // Yields an empty list when the channel has no postType 3 rows or the offset
                    // passes the last of them.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the three-argument query to the pool once the callable is garbage
            // collected, as the other reads do.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
