/*
 * Runs the four bookmark operations as SQL against CardBookmarkModel through the RoomDatabase
 * passed in. The constructor prepares an insertion adapter and a shared delete statement, both
 * tied to __db and reused across calls. Writes run in a transaction begun and ended on __db; reads
 * acquire a pooled query, map each cursor row to fields by column name, and release the cursor and
 * the query in finally blocks. Rows are found and deleted by cardId, not by the id key, and
 * nothing stops two rows from sharing a cardId.
 */
package com.obrorix.nfc.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardBookmarkModel> __insertionAdapterOfCardBookmarkModel;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardBookmarkModel = new EntityInsertionAdapter<CardBookmarkModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key; a
        // model built with the five-argument constructor keeps id 0 and gets, say, key 7. A
        // nonzero id is inserted as given, and one already in the table aborts the insert with a
        // constraint error.
        return "INSERT OR ABORT INTO `CardBookmarkModel` (`id`,`cardId`,`cardName`,`categoryOrBankName`,`joiningFee`,`image`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardBookmarkModel value) {
        // Indices 1 to 6 follow the column list in createQuery; reordering either one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cardId);
        // Null text fields go through bindNull because bindString does not accept null.
        if (value.cardName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cardName);
        }
        if (value.categoryOrBankName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryOrBankName);
        }
        if (value.joiningFee == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.joiningFee);
        }
        if (value.image == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.image);
        }
      }
    };
    this.__preparedStmtOfRemoveBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on cardId, so every row for that card is removed, not the row whose id key
        // equals the argument.
        final String _query = "Delete From CardBookmarkModel Where cardId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addBookmark(CardBookmarkModel modal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert returns nothing here, so the key SQLite assigns is not written back and modal.id
      // stays 0.
      __insertionAdapterOfCardBookmarkModel.insert(modal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CardBookmarkModel> getAllBookmarks() {
    final String _sql = "Select * from CardBookmarkModel";
    // Takes zero bind arguments; the query object is pooled and must be released, which the
    // finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfCategoryOrBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrBankName");
      final int _cursorIndexOfJoiningFee = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningFee");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<CardBookmarkModel> _result = new ArrayList<CardBookmarkModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardBookmarkModel _item;
        _item = new CardBookmarkModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.cardId = _cursor.getInt(_cursorIndexOfCardId);
        // NULL columns map back to Java null, so a bookmark saved with a null field reads back the
        // same way.
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _item.cardName = null;
        } else {
          _item.cardName = _cursor.getString(_cursorIndexOfCardName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryOrBankName)) {
          _item.categoryOrBankName = null;
        } else {
          _item.categoryOrBankName = _cursor.getString(_cursorIndexOfCategoryOrBankName);
        }
        if (_cursor.isNull(_cursorIndexOfJoiningFee)) {
          _item.joiningFee = null;
        } else {
          _item.joiningFee = _cursor.getString(_cursorIndexOfJoiningFee);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getBookmarkCardFromId(int id) {
    // Only the first matching row is read; when several rows share a cardId, the query has no
    // ORDER BY, so which one comes first is not fixed.
    final String _sql = "Select cardName from CardBookmarkModel  Where cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row matches and when the row's cardName is NULL; callers can't
      // tell these cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeBookmark(int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls; releasing it in the finally block lets the
    // next call acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBookmark.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; a cardId with no rows deletes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBookmark.release(_stmt);
    }
  }
}
