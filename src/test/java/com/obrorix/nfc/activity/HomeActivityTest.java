/*
 * Drives the home screen through the helpers at the end of the class. tap waits out the 1.5 s tap
 * guard, clicks a button and returns the class of the activity started, or null. tapExit does the
 * same inside the exit dialog, and sheet and assertClosed find the share bottom sheet by its tag.
 * The first test covers the main buttons, the country-dependent route of the card check, the exit
 * dialog, and ThankYouActivity finishing by itself. The second covers sharing the app and opening
 * the privacy policy with and without a network.
 */
package com.obrorix.nfc.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.obrorix.nfc.R;
import com.obrorix.nfc.ScreenBase;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.utils.StringUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends ScreenBase {
    /**
     * Assigned at the start of each test before any helper reads it.
     */
    private HomeActivity home;

    @Test
    public void buttonsOpenTheirScreensAndBackAsksBeforeClosing() throws Exception {
        home = start(HomeActivity.class).get();
        assertEquals(StartActivity.class, tap(R.id.btn_card_reader));
        // Clicked right after the reader tap without idling, so the guard swallows it and nothing
        // starts.
        home.findViewById(R.id.btn_help).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        // With no country stored yet, the card check goes to the picker; once the flag is set it
        // goes straight to MainCategoryActivity.
        assertEquals(CountrySelectionActivity.class, tap(R.id.btn_check_credit_card));
        AccountProvider.sharedClass(app).setCountrySelected(true);
        assertEquals(MainCategoryActivity.class, tap(R.id.btn_check_credit_card));
        assertEquals(HelpActivity.class, tap(R.id.btn_help));
        // Share starts no activity; it only adds the bottom sheet.
        assertNull(tap(R.id.btn_share));
        assertTrue(sheet().isAdded());

        home.onBackPressed();
        // No closes the dialog and leaves home open without starting anything.
        assertNull(tapExit(R.id.btn_exit_no));
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals(ThankYouActivity.class, tapExit(R.id.btn_exit_yes));
        assertFalse(home.exitDialog.isShowing());

        ThankYouActivity thankYou = start(ThankYouActivity.class).get();
        // Still open after 1900 ms and finished after 100 ms more, so ThankYouActivity closes
        // itself between 1.9 s and 2 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(thankYou.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void shareSheetSharesTheAppAndOpensThePolicyOnlyOnline() throws Exception {
        home = start(HomeActivity.class).get();
        tap(R.id.btn_share);
        sheet().getView().findViewById(R.id.ll_share_app).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with a query naming the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.obrorix.nfc"));
        assertClosed();

        tap(R.id.btn_share);
        sheet().getView().findViewById(R.id.ll_privacy_policy).performClick();
        assertEquals(StringUtils.PRIVACY_POLICY_URL, shadowOf(app).getNextStartedActivity().getDataString());
        assertClosed();

        // With no active network, the policy option shows the no-internet toast instead of opening
        // the link.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(R.id.btn_share);
        sheet().getView().findViewById(R.id.ll_privacy_policy).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertClosed();
    }

    /** Taps after the 1.5 s tap guard: the activity it starts. */
    private Class<?> tap(int button) throws Exception {
        // Idling 1500 ms first clears any guard left by the previous tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.findViewById(button).performClick();
        // Lets posted work, such as the bottom-sheet transaction, run before the next started
        // activity is read.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null when the tap started nothing, which the tests assert for the guarded help tap and
        // for share.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private Class<?> tapExit(int button) throws Exception {
        // Fails here if the dialog is not up, before any waiting is done.
        assertTrue(home.exitDialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.exitDialog.findViewById(button).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private ShareBottomSheetFragment sheet() {
        // Returns null once the sheet has been removed, which assertClosed relies on.
        return (ShareBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
    }

    private void assertClosed() {
        // The dismissal goes through the main looper, so the sheet is only gone after idling.
        shadowOf(getMainLooper()).idle();
        assertNull(sheet());
    }
}
