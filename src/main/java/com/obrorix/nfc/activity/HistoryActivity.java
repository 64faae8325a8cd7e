/*
 * Lists the saved cards from Realm and shows the empty view when none remain. onCreate opens the
 * default Realm and hands it to the CardAdapter together with every DataModal. onDestroy closes
 * that Realm.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.DataModal;

import app.ui.CardAdapter;
import io.realm.Realm;

/**
 * The saved cards. The Realm stays open while the screen lives: the adapter's cards and its delete
 * run on it.
 */
public class HistoryActivity extends BaseActivity {
    public Realm realm;
    public CardAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        realm = Realm.getDefaultInstance();
        cardAdapter = new CardAdapter();
        cardAdapter.activity = this;
        cardAdapter.realm = realm;
        // findAll on a Realm opened on the main thread returns live results, so a delete through
        // this realm updates cards without a new query.
        cardAdapter.cards = realm.where(DataModal.class).findAll();
        View empty = findViewById(R.id.tv_empty);
        // Set once here because registering the observer does not fire onChanged.
        empty.setVisibility(cardAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        cardAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                empty.setVisibility(cardAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        RecyclerView cards = findViewById(R.id.rv_cards);
        cards.setLayoutManager(new LinearLayoutManager(this));
        cards.setAdapter(cardAdapter);
        findViewById(R.id.btn_back).setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; the adapter's results cannot be used after this.
        realm.close();
    }
}
