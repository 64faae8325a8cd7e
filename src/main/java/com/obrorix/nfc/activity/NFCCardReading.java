/*
 * Reads a payment card over NFC. onResume checks the adapter: with no adapter the screen ends with
 * a message, with NFC off a dialog is shown, and otherwise foreground dispatch routes tags back
 * here as new intents. onPause turns dispatch off. onNewIntent reads the tag on a worker thread
 * and hands the result to showResult on the main thread. showResult then keeps the card fields and
 * posts FlagResetRunnable code 4, or shows a toast for the failure.
 */
package com.obrorix.nfc.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obrorix.nfc.R;
import com.peerbits.creditCardNfcReader.CardNfcAsyncTask;

/**
 * Reads a card tapped on the phone. While the screen is in front it receives every tag (foreground
 * dispatch, delivered to onNewIntent); with NFC off it asks to turn NFC on.
 */
public class NFCCardReading extends BaseActivity {
    public int interstitialType = 1;
    public String cardNumber;
    public String expiryDate;
    public String cardType;
    public NfcAdapter nfcAdapter;
    public AlertDialog nfcOffDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_card_reading);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // setCancelable(false) means only the two buttons close the dialog.
        nfcOffDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.nfc_off)
                .setMessage(R.string.nfc_off_message)
                .setCancelable(false)
                .setPositiveButton(R.string.nfc_settings, new NFCCardReadingDialogListener(this, 1))
                .setNegativeButton(R.string.reader_back, new NFCCardReadingDialogListener(this, 0))
                .create();
        findViewById(R.id.btn_back).setOnClickListener(new ActivityClickListener(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter == null) {
            Toast.makeText(this, R.string.nfc_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        } else if (!nfcAdapter.isEnabled()) {
            // onResume runs on every return to the screen, so the dialog is shown only when it is
            // not already up.
            if (!nfcOffDialog.isShowing()) {
                nfcOffDialog.show();
            }
        } else {
            // With SINGLE_TOP and this screen on top, the tag intent goes to onNewIntent instead
            // of starting a second copy.
            Intent self = new Intent(this, NFCCardReading.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Null filters and tech lists make every tag type dispatch to this screen.
            nfcAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, self, 0), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Dispatch is only allowed while in the foreground, so it is turned off here. The null
            // check covers devices without NFC, where onResume has already finished the screen.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without a tag are ignored.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            // read() talks to the card and blocks: off the main thread
            new Thread(() -> {
                CardNfcAsyncTask reader = new CardNfcAsyncTask(tag);
                // The reader object is kept, so showResult can read the card data after read
                // returns.
                int result = reader.read();
                runOnUiThread(() -> showResult(reader, result));
            }).start();
        }
    }

    private void showResult(CardNfcAsyncTask reader, int result) {
        // The fields are set before the post because ActionCallback code 4 reads them from this
        // activity.
        if (result == CardNfcAsyncTask.READ_OK) {
            cardNumber = reader.getCardNumber();
            expiryDate = reader.getCardExpireDate();
            cardType = reader.getCardType();
            // Posted rather than run directly, so it runs after this call returns.
            new Handler().post(new FlagResetRunnable(this, 4));
            return;
        }
        // Each failure maps to a message: no ISO-DEP, card moved too fast, and every other result
        // shown as unknown.
        Toast.makeText(this, result == CardNfcAsyncTask.NO_ISO_DEP ? R.string.not_payment_card
                : result == CardNfcAsyncTask.MOVED_TOO_FAST ? R.string.moved_too_fast : R.string.card_unknown,
                Toast.LENGTH_SHORT).show();
    }
}
