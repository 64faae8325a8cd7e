package com.obrorix.nfc.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

public class BookmarkUtils {

    static AppDatabase db;
    static BookmarkDao bookmarkDao;
    /**
     * Each call closes the last database object, builds a new one and replaces the static db and
     * bookmarkDao shared by all instances.
     */
    public static BookmarkUtils getInstance(Context context) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "credit_card_db");
        // Lets the DAO calls run on the main thread, which blocks that thread while they run.
        builder.allowMainThreadQueries();
        // recreate the database instead of migrating it on schema change
        // Opening with a schema version lower than the stored one wipes the table and its
        // bookmarks.
        builder.fallbackToDestructiveMigration();
        if (db != null) {
            db.close();
        }
        db = builder.build();
        bookmarkDao = db.getBookmark();
        return new BookmarkUtils();
    }

    public List<CardBookmarkModel> getAllBookmarks() {
        return bookmarkDao.getAllBookmarks();
    }

    public String getBookmarkFromId(int id) {
        return bookmarkDao.getBookmarkCardFromId(id);
    }

    public void insertBookmark(CardBookmarkModel model) {
        bookmarkDao.addBookmark(model);
    }
    public void removeBookmark(int id) {
        bookmarkDao.removeBookmark(id);
    }
}
