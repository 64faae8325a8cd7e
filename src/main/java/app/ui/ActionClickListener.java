/*
 * Handles taps on a saved-card row for CardAdapter, with one listener per row and action. Kind 0
 * sets the adapter's shared adShown flag before showing an interstitial and posts
 * AdShownResetRunnable 1200 ms later, so taps on any row are ignored while the flag stays set.
 * Kind 1 deletes the card at the captured position inside a Realm transaction.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.modal.DataModal;

import callback.ActionCallback;

/**
 * Dispatches on kind: kinds 0 and 1 need holder to be a CardAdapter.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final RecyclerView.Adapter holder;
    public final int position;

    public ActionClickListener(RecyclerView.Adapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CardAdapter adapter = (CardAdapter) this.holder;

                if (!adapter.adShown) {
                    adapter.adShown = true;
                    new Handler().postDelayed(new AdShownResetRunnable(29, adapter), 1200);

                    PhotoAppAds.showInterstitial(3, adapter.activity, new ActionCallback(20, this));
                }
                return;

            case 1:
                CardAdapter adapter1 = (CardAdapter) this.holder;
                // The id is read before the transaction, using the index captured when the row was
                // last bound.
                int id = ((DataModal) adapter1.cards.get(this.position)).getId();
                adapter1.realm.executeTransaction(new DeleteCardTransaction(adapter1, id, 18));
                // A full refresh rebinds every row, so each row's listeners get fresh positions
                // after the delete.
                adapter1.notifyDataSetChanged();
                return;

        }
    }
}
