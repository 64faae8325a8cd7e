/*
 * Checks the help screen's NFC check button under two device states set through Robolectric's
 * package manager shadow. Without the NFC feature, a dialog offers the card check, which starts
 * CountrySelectionActivity and finishes help. With NFC present but off, the button opens the NFC
 * settings for a result, and only a result that comes back while NFC is on starts StartActivity.
 * The second test also covers the walkthrough and back buttons.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obrorix.nfc.R;
import com.obrorix.nfc.ScreenBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class HelpActivityTest extends ScreenBase {

    @Test
    public void noNfcShowsTheNotSupportedDialogLeadingToTheCardCheck() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        HelpActivity help = start(HelpActivity.class).get();
        help.findViewById(R.id.btn_check_nfc).performClick();
        assertTrue(help.nfcDialog.isShowing());
        help.nfcDialog.findViewById(R.id.rl_check_credit_card).performClick();
        assertFalse(help.nfcDialog.isShowing());
        assertEquals(CountrySelectionActivity.class, nextStarted());
        assertTrue(help.isFinishing());
    }

    /** The NFC adapter is looked up once per process: one test per device. */
    @Test
    public void nfcOffOpensTheSettingsThenTheReaderAndTheWalkthroughOpens() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        HelpActivity help = start(HelpActivity.class).get();
        // The shadow is taken from the adapter field of the started screen, so the state set is
        // the one that screen reads.
        shadowOf(help.nfcAdapter).setEnabled(false);
        help.findViewById(R.id.btn_check_nfc).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(help).getNextStartedActivityForResult();
        assertEquals("android.settings.NFC_SETTINGS", settings.intent.getAction());
        assertEquals(1110, settings.requestCode);
        // The settings intent is also queued at application level; taking it here lets the null
        // check below see only new starts.
        assertEquals(settings.intent, shadowOf(app).getNextStartedActivity());
        shadowOf(help).receiveResult(settings.intent, Activity.RESULT_CANCELED, new Intent());
        // The result came back with NFC still off, so nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(help.nfcAdapter).setEnabled(true);
        // The same cancelled result code now leads on, so the screen decides by the adapter state
        // and not by the result code.
        shadowOf(help).receiveResult(settings.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(StartActivity.class, nextStarted());

        help.findViewById(R.id.btn_help_walkthrough).performClick();
        assertEquals(HelpIntroActivity.class, nextStarted());
        help.findViewById(R.id.btn_help_back).performClick();
        assertTrue(help.isFinishing());
    }
}
