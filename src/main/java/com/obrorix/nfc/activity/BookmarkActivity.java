/*
 * Lists the bookmarks from BookmarkUtils in a CardTypeAdapter, or shows the empty view when there
 * are none. onCreate builds the adapter with an empty list. onResume reloads the list each time
 * the screen returns, so bookmarks removed elsewhere disappear. updateBookmarks places null rows
 * where the adapter draws ads.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.room.BookmarkUtils;
import com.obrorix.nfc.room.CardBookmarkModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.CardTypeAdapter;

/**
 * The bookmarked cards, with an ad row at every sixth position, or an empty state.
 */
public class BookmarkActivity extends BaseActivity {
    public CardTypeAdapter adapter;
    public RecyclerView rvBookmarks;
    public View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        rvBookmarks = findViewById(R.id.rv_bookmarks);
        emptyView = findViewById(R.id.tv_empty);
        adapter = new CardTypeAdapter();
        adapter.context = this;
        adapter.accountProvider = AccountProvider.sharedClass(this);
        adapter.items = new ArrayList<>();
        rvBookmarks.setLayoutManager(new LinearLayoutManager(this));
        rvBookmarks.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBookmarks(BookmarkUtils.getInstance(this).getAllBookmarks());
    }

    /**
     * Gives the adapter the bookmarks with a placeholder (null) at positions 5, 11, ..., the ad
     * rows of CardTypeAdapter, so that no bookmark is drawn as an ad row.
     */
    public void updateBookmarks(List<CardBookmarkModel> bookmarks) {
        ArrayList<CardBookmarkModel> rows = new ArrayList<>();
        for (CardBookmarkModel bookmark : bookmarks) {
            // Checked before each add: once five items fill the current block of six, a null goes
            // in first. For 12 bookmarks the rows are b1–b5, null, b6–b10, null, b11, b12, which
            // is 14 rows. A null is never added last.
            if (rows.size() % 6 == 5) {
                rows.add(null);
            }
            rows.add(bookmark);
        }
        adapter.items = rows;
        adapter.notifyDataSetChanged();
        // Emptiness is judged on the bookmarks rather than the rows, and each null row is always
        // followed by a bookmark.
        emptyView.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
        rvBookmarks.setVisibility(bookmarks.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
