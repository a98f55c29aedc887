/*
 * Gives the abstract cache database its concrete schema handling and table accessors.
 * createOpenHelper connects a RoomOpenHelper delegate to the helper built by the configured
 * factory. The delegate creates, drops and checks the four cache tables and the master table, and
 * forwards create and open events to registered callbacks. createInvalidationTracker names the
 * four tables whose writes are tracked. clearAllTables empties those tables in one transaction and
 * then compacts the file, while each accessor builds its table object once and reuses it.
 */
package me.telvotro.androidcache.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TelvotroSdkDatabase_Impl extends TelvotroSdkDatabase {
  // Each accessor field is volatile, so the unlocked first read in its accessor sees an instance
  // that was fully constructed inside the lock.
  private volatile ExternalLinkTable _externalLinkTable;

  private volatile UserTable _userTable;

  private volatile ChannelTable _channelTable;

  private volatile PostTable _postTable;

  // Room calls this while initializing the database; the returned helper opens the file named in
  // the configuration and routes lifecycle events to the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the helper's target version and matches version = 1 on the @Database
    // annotation, so a file at any other version goes through migration or the destructive
    // rebuild. The first string passed after the delegate must equal the hash that createAllTables
    // inserts into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a new file, or after dropAllTables during a destructive rebuild, and IF NOT
        // EXISTS makes it harmless when a table is already there. AUTOINCREMENT on daoId stops
        // SQLite from reusing the key of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheExternalLinkEntity` (`daoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` TEXT, `modifiedAt` TEXT, `id` TEXT, `type` TEXT, `value` TEXT, `channelId` TEXT)");
        // Unlike the other three tables, daoId here is a nullable INTEGER PRIMARY KEY without
        // AUTOINCREMENT. It aliases the rowid, so inserting a null daoId takes the largest key
        // plus one, which can reuse the key of a deleted last row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserEntity` (`daoId` INTEGER, `lastName` TEXT, `gender` TEXT, `modifiedAt` TEXT, `isPasswordInitialized` INTEGER, `mobile` TEXT, `fullName` TEXT, `avatar` TEXT, `type` TEXT, `isActive` INTEGER, `isEmailVerified` INTEGER, `createdAt` TEXT, `firstName` TEXT, `createdBy` TEXT, `isMobileVerified` INTEGER, `id` INTEGER, `credit` TEXT, `email` TEXT, PRIMARY KEY(`daoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheChannelEntity` (`channelType` INTEGER NOT NULL, `daoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT, `modifiedAt` TEXT, `nameMask` TEXT, `description` TEXT, `avatar` TEXT, `source` TEXT, `title` TEXT, `isActive` INTEGER NOT NULL, `url` TEXT, `cover` TEXT, `createdAt` TEXT, `ownerUser` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `removedAt` TEXT, `pro` TEXT, `views` TEXT, `mapLat` REAL, `mapLng` REAL, `mapZoom` REAL, `address` TEXT, `postalCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachePostEntity` (`postType` INTEGER NOT NULL, `daoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isPurchasable` INTEGER NOT NULL, `purchaseCount` INTEGER NOT NULL, `secretContent` TEXT, `channel` TEXT, `authorMemberId` TEXT, `media` TEXT, `type` TEXT, `title` TEXT, `hashId` TEXT, `content` TEXT, `url` TEXT, `tags` TEXT, `createdAt` TEXT, `secretMedia` TEXT, `authorFullName` TEXT, `price` TEXT, `id` INTEGER NOT NULL, `removedAt` TEXT, `purchaseLimit` TEXT, `channelId` TEXT, `views` TEXT, `authorMember` TEXT)");
        // room_master_table keeps one row, and INSERT OR REPLACE keeps it to a single row when
        // creation repeats. On later opens the stored identity_hash is compared with the expected
        // hash to detect a schema that no longer matches these entities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d4911be4d8e31ef71cbb59fa26e89f9d\")");
      }

      // Used for destructive rebuilds; room_master_table is left in place, and the createAllTables
      // call that follows rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CacheExternalLinkEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheUserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheChannelEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CachePostEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to callbacks added on the builder; getInstance adds none, so this loop
        // normally does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker prepares the tracker on
        // this connection. Both steps come before the user callbacks, so those callbacks see a
        // ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after a migration. It rebuilds the schema each entity expects and compares it with
      // TableInfo.read of the real table, and the first table that differs aborts the open with an
      // IllegalStateException that prints both schemas.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCacheExternalLinkEntity = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, type, notNull and primary-key position; daoId is position
        // 1 of a single-column key, and every other column has 0.
        _columnsCacheExternalLinkEntity.put("daoId", new TableInfo.Column("daoId", "INTEGER", true, 1));
        _columnsCacheExternalLinkEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsCacheExternalLinkEntity.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0));
        _columnsCacheExternalLinkEntity.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsCacheExternalLinkEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCacheExternalLinkEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsCacheExternalLinkEntity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0));
        // The empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheExternalLinkEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheExternalLinkEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheExternalLinkEntity = new TableInfo("CacheExternalLinkEntity", _columnsCacheExternalLinkEntity, _foreignKeysCacheExternalLinkEntity, _indicesCacheExternalLinkEntity);
        final TableInfo _existingCacheExternalLinkEntity = TableInfo.read(_db, "CacheExternalLinkEntity");
        // Equality covers the table name and, for each column, its name, type affinity, notNull
        // flag and key position, so a renamed, retyped or re-nullabled column fails here.
        if (!_infoCacheExternalLinkEntity.equals(_existingCacheExternalLinkEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CacheExternalLinkEntity(me.telvotro.androidcache.entity.CacheExternalLinkEntity).\n"
                  + " Expected:\n" + _infoCacheExternalLinkEntity + "\n"
                  + " Found:\n" + _existingCacheExternalLinkEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheUserEntity = new HashMap<String, TableInfo.Column>(18);
        // This mirrors the nullable daoId created for this table: notNull is false while key
        // position is still 1.
        _columnsCacheUserEntity.put("daoId", new TableInfo.Column("daoId", "INTEGER", false, 1));
        _columnsCacheUserEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsCacheUserEntity.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsCacheUserEntity.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0));
        _columnsCacheUserEntity.put("isPasswordInitialized", new TableInfo.Column("isPasswordInitialized", "INTEGER", false, 0));
        _columnsCacheUserEntity.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsCacheUserEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsCacheUserEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsCacheUserEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCacheUserEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0));
        _columnsCacheUserEntity.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", false, 0));
        _columnsCacheUserEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsCacheUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsCacheUserEntity.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsCacheUserEntity.put("isMobileVerified", new TableInfo.Column("isMobileVerified", "INTEGER", false, 0));
        _columnsCacheUserEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsCacheUserEntity.put("credit", new TableInfo.Column("credit", "TEXT", false, 0));
        _columnsCacheUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserEntity = new TableInfo("CacheUserEntity", _columnsCacheUserEntity, _foreignKeysCacheUserEntity, _indicesCacheUserEntity);
        final TableInfo _existingCacheUserEntity = TableInfo.read(_db, "CacheUserEntity");
        if (!_infoCacheUserEntity.equals(_existingCacheUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CacheUserEntity(me.telvotro.androidcache.entity.CacheUserEntity).\n"
                  + " Expected:\n" + _infoCacheUserEntity + "\n"
                  + " Found:\n" + _existingCacheUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheChannelEntity = new HashMap<String, TableInfo.Column>(24);
        // notNull true mirrors NOT NULL in the CREATE statement. For example, a migration that
        // added channelType without NOT NULL would read back notNull false, and this table would
        // throw below.
        _columnsCacheChannelEntity.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 0));
        _columnsCacheChannelEntity.put("daoId", new TableInfo.Column("daoId", "INTEGER", true, 1));
        _columnsCacheChannelEntity.put("sourceId", new TableInfo.Column("sourceId", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("nameMask", new TableInfo.Column("nameMask", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsCacheChannelEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("ownerUser", new TableInfo.Column("ownerUser", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCacheChannelEntity.put("removedAt", new TableInfo.Column("removedAt", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("pro", new TableInfo.Column("pro", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("views", new TableInfo.Column("views", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("mapLat", new TableInfo.Column("mapLat", "REAL", false, 0));
        _columnsCacheChannelEntity.put("mapLng", new TableInfo.Column("mapLng", "REAL", false, 0));
        _columnsCacheChannelEntity.put("mapZoom", new TableInfo.Column("mapZoom", "REAL", false, 0));
        _columnsCacheChannelEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsCacheChannelEntity.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheChannelEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheChannelEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheChannelEntity = new TableInfo("CacheChannelEntity", _columnsCacheChannelEntity, _foreignKeysCacheChannelEntity, _indicesCacheChannelEntity);
        final TableInfo _existingCacheChannelEntity = TableInfo.read(_db, "CacheChannelEntity");
        if (!_infoCacheChannelEntity.equals(_existingCacheChannelEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CacheChannelEntity(me.telvotro.androidcache.entity.CacheChannelEntity).\n"
                  + " Expected:\n" + _infoCacheChannelEntity + "\n"
                  + " Found:\n" + _existingCacheChannelEntity);
        }
        // The same check for posts: besides daoId, only postType, isPurchasable, purchaseCount and
        // id must be non-null.
        final HashMap<String, TableInfo.Column> _columnsCachePostEntity = new HashMap<String, TableInfo.Column>(24);
        _columnsCachePostEntity.put("postType", new TableInfo.Column("postType", "INTEGER", true, 0));
        _columnsCachePostEntity.put("daoId", new TableInfo.Column("daoId", "INTEGER", true, 1));
        _columnsCachePostEntity.put("isPurchasable", new TableInfo.Column("isPurchasable", "INTEGER", true, 0));
        _columnsCachePostEntity.put("purchaseCount", new TableInfo.Column("purchaseCount", "INTEGER", true, 0));
        _columnsCachePostEntity.put("secretContent", new TableInfo.Column("secretContent", "TEXT", false, 0));
        _columnsCachePostEntity.put("channel", new TableInfo.Column("channel", "TEXT", false, 0));
        _columnsCachePostEntity.put("authorMemberId", new TableInfo.Column("authorMemberId", "TEXT", false, 0));
        _columnsCachePostEntity.put("media", new TableInfo.Column("media", "TEXT", false, 0));
        _columnsCachePostEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCachePostEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCachePostEntity.put("hashId", new TableInfo.Column("hashId", "TEXT", false, 0));
        _columnsCachePostEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsCachePostEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCachePostEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsCachePostEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsCachePostEntity.put("secretMedia", new TableInfo.Column("secretMedia", "TEXT", false, 0));
        _columnsCachePostEntity.put("authorFullName", new TableInfo.Column("authorFullName", "TEXT", false, 0));
        _columnsCachePostEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsCachePostEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCachePostEntity.put("removedAt", new TableInfo.Column("removedAt", "TEXT", false, 0));
        _columnsCachePostEntity.put("purchaseLimit", new TableInfo.Column("purchaseLimit", "TEXT", false, 0));
        _columnsCachePostEntity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0));
        _columnsCachePostEntity.put("views", new TableInfo.Column("views", "TEXT", false, 0));
        _columnsCachePostEntity.put("authorMember", new TableInfo.Column("authorMember", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachePostEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachePostEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachePostEntity = new TableInfo("CachePostEntity", _columnsCachePostEntity, _foreignKeysCachePostEntity, _indicesCachePostEntity);
        final TableInfo _existingCachePostEntity = TableInfo.read(_db, "CachePostEntity");
        if (!_infoCachePostEntity.equals(_existingCachePostEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CachePostEntity(me.telvotro.androidcache.entity.CachePostEntity).\n"
                  + " Expected:\n" + _infoCachePostEntity + "\n"
                  + " Found:\n" + _existingCachePostEntity);
        }
      }
    }, "d4911be4d8e31ef71cbb59fa26e89f9d", "c93b8d7a2d6eb8054e73850080e2c76b");
    // The helper takes its file name from the configuration, which is the name given in
    // getInstance, and uses the open callback above; the factory decides which SQLite
    // implementation sits underneath.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the four tables are plain tables with no FTS shadow content and
    // no views over them, so observers see writes to the four listed names only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheExternalLinkEntity","CacheUserEntity","CacheChannelEntity","CachePostEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below block
    // on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together: if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheExternalLinkEntity`");
      _db.execSQL("DELETE FROM `CacheUserEntity`");
      _db.execSQL("DELETE FROM `CacheChannelEntity`");
      _db.execSQL("DELETE FROM `CachePostEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed delete still closes the transaction before the
      // cleanup below.
      super.endTransaction();
      // The FULL checkpoint copies write-ahead log pages into the main file so that VACUUM can
      // shrink it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller already holds an outer
      // transaction, the deletes stand but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation that locks on this database object: later calls are served by the
  // unlocked read, and the second null check inside the lock stops two threads from each building
  // an ExternalLinkTable_Impl.
  @Override
  ExternalLinkTable externalLinkTable() {
    if (_externalLinkTable != null) {
      return _externalLinkTable;
    } else {
      synchronized(this) {
        if(_externalLinkTable == null) {
          _externalLinkTable = new ExternalLinkTable_Impl(this);
        }
        return _externalLinkTable;
      }
    }
  }

  // Uses the same lazy pattern and the same lock on this, so building one table object briefly
  // blocks building the others.
  @Override
  UserTable userTable() {
    if (_userTable != null) {
      return _userTable;
    } else {
      synchronized(this) {
        if(_userTable == null) {
          _userTable = new UserTable_Impl(this);
        }
        return _userTable;
      }
    }
  }

  // Uses the same lazy, locked creation as the accessors above.
  @Override
  ChannelTable channelTable() {
    if (_channelTable != null) {
      return _channelTable;
    } else {
      synchronized(this) {
        if(_channelTable == null) {
          _channelTable = new ChannelTable_Impl(this);
        }
        return _channelTable;
      }
    }
  }

  // Uses the same lazy, locked creation as the accessors above.
  @Override
  PostTable postTable() {
    if (_postTable != null) {
      return _postTable;
    } else {
      synchronized(this) {
        if(_postTable == null) {
          _postTable = new PostTable_Impl(this);
        }
        return _postTable;
      }
    }
  }
}
