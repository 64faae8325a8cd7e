/*
 * Implements AppDatabase on top of Room's open helper. createOpenHelper wires a delegate that
 * creates the CardBookmarkModel table at schema version 1, checks an existing file's table against
 * the expected layout, and drops it on destructive migration. The volatile _bookmarkDao is built
 * lazily, once per database object, and shared by all callers. clearAllTables empties the table in
 * a transaction, then checkpoints and compacts the file. createInvalidationTracker registers the
 * single table so that observers hear of changes.
 */
package com.obrorix.nfc.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile BookmarkDao _bookmarkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1; opening a file stored at another version needs a
    // migration, and with none listed the table is rebuilt through dropAllTables and
    // createAllTables when the builder allows destructive fallback, as BookmarkUtils does.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardBookmarkModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `cardName` TEXT, `categoryOrBankName` TEXT, `joiningFee` TEXT, `image` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same string passed as the first hash argument
        // below; an existing file whose stored value differs fails to open, so the two must change
        // together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19c66f80cc0a0654393fb4e55fde3b13')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CardBookmarkModel`");
        // mCallbacks is null when no callbacks were added to the builder, hence the check before
        // each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection and starts the invalidation tracker before the user callbacks run,
        // so queries issued from an onOpen callback already see a set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCardBookmarkModel = new HashMap<String, TableInfo.Column>(6);
        // The third argument is true exactly for the NOT NULL columns, id and cardId, matching the
        // CREATE statement.
        _columnsCardBookmarkModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBookmarkModel.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBookmarkModel.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBookmarkModel.put("categoryOrBankName", new TableInfo.Column("categoryOrBankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBookmarkModel.put("joiningFee", new TableInfo.Column("joiningFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBookmarkModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a file whose table has any of them fails the
        // comparison below.
        final HashSet _foreignKeysCardBookmarkModel = new HashSet<>(0);
        final HashSet _indicesCardBookmarkModel = new HashSet<>(0);
        final TableInfo _infoCardBookmarkModel = new TableInfo("CardBookmarkModel", _columnsCardBookmarkModel, _foreignKeysCardBookmarkModel, _indicesCardBookmarkModel);
        final TableInfo _existingCardBookmarkModel = TableInfo.read(db, "CardBookmarkModel");
        // TableInfo equality compares columns, foreign keys and indices; for example, a table
        // lacking the image column, or with cardName declared NOT NULL, yields a failed result
        // that lists the expected and found layouts, and the open is refused.
        if (!_infoCardBookmarkModel.equals(_existingCardBookmarkModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CardBookmarkModel(com.obrorix.nfc.room.CardBookmarkModel).\n"
                  + " Expected:\n" + _infoCardBookmarkModel + "\n"
                  + " Found:\n" + _existingCardBookmarkModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19c66f80cc0a0654393fb4e55fde3b13", "4bc5b9539f9bf6c8073e64309caadf45");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from the factory in the configuration, named after config.name, with
    // RoomOpenHelper as its callback for create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters it needs; BookmarkDao_Impl reports none.
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations or specs for them, so this set and the list below are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, as
    // BookmarkUtils does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure is rolled back by endTransaction.
      _db.execSQL("DELETE FROM `CardBookmarkModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pages into the main file; VACUUM
      // then shrinks it, but only outside an enclosing transaction, because SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The last argument names the tables to watch: only CardBookmarkModel, with no shadow tables
    // or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CardBookmarkModel");
  }

  @Override
  public BookmarkDao getBookmark() {
    // Double-checked locking: the volatile read skips the lock once the DAO is set, and the second
    // check under the lock stops two threads from each building one.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }
}
