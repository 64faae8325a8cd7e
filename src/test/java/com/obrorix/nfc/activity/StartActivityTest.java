/*
 * Checks the card-reader hub and its two follow-on screens. The hub's scan, NFC pay and history
 * buttons each start their screen, with a 1.5 s guard between taps. The continue buttons of the
 * scan and NFC pay screens start NFCCardReading, and back finishes every screen. The second test
 * shows the continue guard on each of those two screens lifting after 1.5 s.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obrorix.nfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The reader hub leads to scan, NFC pay and history; scan and NFC pay lead on to the reader.
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends CardReaderScreens {

    @Test
    public void hubLeadsToScanNfcPayAndHistory() {
        StartActivity hub = start(StartActivity.class, new Intent());
        hub.findViewById(R.id.btn_scan_card).performClick();
        ScanCardActivity scan = follow(hub, ScanCardActivity.class);
        // a second tap within 1.5 s does nothing
        hub.findViewById(R.id.btn_nfc_pay).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        // Waiting out the guard lets the next hub tap through; the same wait comes again before
        // history.
        idleFor(1500);
        hub.findViewById(R.id.btn_nfc_pay).performClick();
        NFCPayActivity pay = follow(hub, NFCPayActivity.class);
        idleFor(1500);
        hub.findViewById(R.id.btn_history).performClick();
        follow(hub, HistoryActivity.class);

        scan.findViewById(R.id.btn_continue).performClick();
        assertEquals(NFCCardReading.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        pay.findViewById(R.id.btn_continue).performClick();
        assertEquals(NFCCardReading.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Back is pressed on the two child screens first and on the hub last.
        for (Activity step : new Activity[]{scan, pay, hub}) {
            step.findViewById(R.id.btn_back).performClick();
            assertTrue(step.isFinishing());
        }
    }

    // The continue buttons lock for 1.5 s and open again after it (one flag is set and cleared).
    @Test
    public void continueOpensTheReaderAgainAfterTheLock() {
        ScanCardActivity scan = start(ScanCardActivity.class, new Intent());
        NFCPayActivity pay = start(NFCPayActivity.class, new Intent());
        for (Activity step : new Activity[]{scan, pay}) {
            step.findViewById(R.id.btn_continue).performClick();
            // The first start is taken off the queue, so the null check after the second tap sees
            // only what that tap started.
            shadowOf(step).getNextStartedActivity();
            step.findViewById(R.id.btn_continue).performClick();
            assertNull(shadowOf(step).getNextStartedActivity());
            idleFor(1500);
            step.findViewById(R.id.btn_continue).performClick();
            // After the 1500 ms wait the same button starts the reader again.
            assertEquals(NFCCardReading.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
