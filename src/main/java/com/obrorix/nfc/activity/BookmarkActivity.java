package com.obrorix.nfc.activity;

import com.obrorix.nfc.room.CardBookmarkModel;

import java.util.List;

public class BookmarkActivity extends BaseActivity {
    public void updateBookmarks(List<CardBookmarkModel> bookmarks) {
    }
}
