/*
 * Declares the bookmark operations that BookmarkDao_Impl carries out against CardBookmarkModel.
 */
package com.obrorix.nfc.room;

import java.util.List;

public interface BookmarkDao {
    void addBookmark(CardBookmarkModel modal);

    List<CardBookmarkModel> getAllBookmarks();

    String getBookmarkCardFromId(int id);

    void removeBookmark(int id);
}
