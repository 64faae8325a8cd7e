/*
 * Bookmark state lives in the BookmarkUtils store, keyed by the card id, and the host's
 * bookmarkIcon is set to match it after each toggle. The link branch uses the host's clickLocked
 * flag, which FlagResetRunnable code 15 clears after 1500 ms. The bookmark toggle has no such
 * lock.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.CardDetailsModel;
import com.obrorix.nfc.room.BookmarkUtils;
import com.obrorix.nfc.room.CardBookmarkModel;

/**
 * Action 0 closes, 1 opens the card's link, and any other code toggles the bookmark. The last two
 * use the first entry of cardDetails, and tell "No data found" while it is empty.
 */
public final class CardDetailsClickListener implements View.OnClickListener {
    public final int action;

    public final CardDetailsActivity host;

    public CardDetailsClickListener(final CardDetailsActivity cardDetailsActivity, final int n) {
        this.action = n;
        this.host = cardDetailsActivity;
    }

    @Override
    public final void onClick(View view) {

            switch (this.action) {
                default: {
                    final CardDetailsActivity host = this.host;
                    // With no card loaded there is nothing to bookmark, as the link branch says.
                    if (host.cardDetails.isEmpty()) {
                        Toast.makeText(host, "No data found", android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The bookmark is looked up in the store on every tap rather than from a
                    // cached flag. A null or empty result means the card is not bookmarked.
                    host.bookmarkId = BookmarkUtils.getInstance(host).getBookmarkFromId(((CardDetailsModel)host.cardDetails.get(0)).getId());
                    // The animation plays for both adding and removing.
                    host.bookmarkIcon.startAnimation(AnimationUtils.loadAnimation(host, R.anim.like_enim));
                    // If the card is already stored, the tap removes it and switches back to the
                    // outline icon.
                    if (host.bookmarkId != null && !host.bookmarkId.isEmpty()) {
                        BookmarkUtils.getInstance(host).removeBookmark(((CardDetailsModel)host.cardDetails.get(0)).getId());
                        host.bookmarkIcon.setImageDrawable(host.getDrawable(R.drawable.ic_bookmark));
                        return;
                    }
                    // Otherwise a record is stored from the first card's id as an int, its name,
                    // joining fees and image URL, tagged "Credit Card", and the filled icon is
                    // shown.
                    BookmarkUtils.getInstance(host).insertBookmark(new CardBookmarkModel(((CardDetailsModel)host.cardDetails.get(0)).getId().intValue(), ((CardDetailsModel)host.cardDetails.get(0)).getName(), ((CardDetailsModel)host.cardDetails.get(0)).getJoiningFees(), ((CardDetailsModel)host.cardDetails.get(0)).getImageUrl(), "Credit Card"));
                    host.bookmarkIcon.setImageDrawable(host.getDrawable(R.drawable.ic_bookmarked_record));
                    return;
                }
                case 1: {
                    final CardDetailsActivity host2 = this.host;
                    if (host2.clickLocked) {
                        return;
                    }
                    // Repeat taps are ignored until the runnable posted below resets the lock.
                    host2.clickLocked = true;
                    new Handler().postDelayed(new FlagResetRunnable(host2, 15), 1500L);
                    String message;
                    if (host2.cardDetails.isEmpty()) {
                        message = "No data found";
                    }
                    else if (((CardDetailsModel)host2.cardDetails.get(0)).getUrl() != null) {
                        // links without a scheme are opened as http
                        if (!((CardDetailsModel)host2.cardDetails.get(0)).getUrl().startsWith("http://") && !((CardDetailsModel)host2.cardDetails.get(0)).getUrl().startsWith("https://")) {
                            host2.cardUrl = "http://" + ((CardDetailsModel)host2.cardDetails.get(0)).getUrl();
                        }
                        else {
                            host2.cardUrl = ((CardDetailsModel)host2.cardDetails.get(0)).getUrl();
                        }
                        // The link is handed to whichever app handles a VIEW intent for it.
                        host2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(host2.cardUrl)));
                        return;
                    }
                    else {
                        // A card whose url is null reports "Invalid Url" instead of opening
                        // anything.
                        message = "Invalid Url";
                    }
                    Toast.makeText(host2, message, android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                case 0: {
                    this.host.finish();
                    return;
                }

            }
        }
}
