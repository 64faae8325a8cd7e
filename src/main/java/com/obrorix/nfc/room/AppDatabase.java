/*
 * Declares the Room database, whose one accessor yields the bookmark DAO.
 */
package com.obrorix.nfc.room;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BookmarkDao getBookmark();
}
