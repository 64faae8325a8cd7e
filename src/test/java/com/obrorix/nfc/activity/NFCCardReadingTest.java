/*
 * Tests the NFC reading screen with two helpers. reader marks the device as having NFC, switches
 * the default adapter on or off and starts the screen. tap delivers a tech-discovered intent
 * carrying a tag, then waits until the screen finishes or a toast appears. With NFC off, a dialog
 * offers the settings or a way back. With NFC on, a Visa and a Mastercard tag built by StandInCard
 * are read and shown on CardDataActivity, while an unknown card leaves the reader open with a
 * toast.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obrorix.nfc.R;
import com.obrorix.nfc.stubs.StandInCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// NFC off asks to turn it on; a tapped card is read and shown on CardDataActivity.
@RunWith(RobolectricTestRunner.class)
public class NFCCardReadingTest extends CardReaderScreens {

    private NFCCardReading reader(boolean nfcOn) {
        // The feature is declared and the adapter switched before the screen starts, so the screen
        // sees that state from its first lifecycle calls.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(nfcOn);
        return start(NFCCardReading.class, new Intent());
    }

    private void tap(NFCCardReading reader, Tag card) throws InterruptedException {
        newIntent(reader, new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card));
        // Waits for either outcome of a read: a good read finishes the screen, a failed one shows
        // a toast.
        idleUntil(() -> reader.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void nfcOffAsksToOpenTheSettingsOrGoBack() {
        NFCCardReading reader = reader(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from the alert's own title view in the AppCompat layout.
        assertEquals("NFC is off", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the button's posted handling before the started activity is read.
        idleFor(0);
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(reader).getNextStartedActivity().getAction());
        // Going to the settings keeps the reader open.
        assertFalse(reader.isFinishing());

        // A fresh reader shows a fresh dialog, used here for the negative button, which finishes
        // the screen.
        reader = reader(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void readsAVisaAndAMastercard() throws InterruptedException {
        // Each row holds the number, the date and application id given to the tag builder, then
        // the expected expiry and scheme; for the Visa, 2812 given to the tag is expected back as
        // 12/28.
        String[][] cards = {{"4111111111111111", "2812", "A0000000031010", "12/28", "VISA"},
                {"5500005555555559", "2607", "A0000000041010", "07/26", "MASTER_CARD"}};
        for (String[] card : cards) {
            // A new reader for each card, since the previous one finishes after its read.
            NFCCardReading reader = reader(true);
            tap(reader, StandInCard.tag(card[0], card[1], card[2]));
            assertTrue(reader.isFinishing());
            CardDataActivity data = follow(reader, CardDataActivity.class);
            assertEquals(card[0], CardDataActivity.binding.cardNumberInput.getText().toString());
            assertEquals(card[3], CardDataActivity.binding.expiryDateInput.getText().toString());
            // The number and expiry are checked both in the static binding and in the views of the
            // returned instance.
            assertEquals(card[0], ((TextView) data.findViewById(R.id.tv_card_number)).getText().toString());
            assertEquals(card[3], ((TextView) data.findViewById(R.id.tv_card_expiry)).getText().toString());
            assertEquals(card[4], ((TextView) data.findViewById(R.id.tv_card_scheme)).getText().toString());
        }
    }

    @Test
    public void anUnknownCardIsReportedAndTheReaderStays() throws InterruptedException {
        NFCCardReading reader = reader(true);
        tap(reader, StandInCard.unknownCard());
        assertEquals("This card could not be read.", ShadowToast.getTextOfLatestToast());
        assertFalse(reader.isFinishing());
        // A failed read starts nothing.
        assertNull(shadowOf(reader).getNextStartedActivity());
    }
}
