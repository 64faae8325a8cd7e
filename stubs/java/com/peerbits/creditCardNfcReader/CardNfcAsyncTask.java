// Stand-in for the NFC credit-card reader library (com.peerbits.creditCardNfcReader), not served here.
package com.peerbits.creditCardNfcReader;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a contactless payment card over ISO-DEP: selects the payment directory (PPSE), then the first
 * payment application it lists, reads the records of SFI 1..3 until the track-2 equivalent data
 * (tag 57) turns up, and takes the card number and expiry from it and the scheme from the
 * application id.
 * <pre>
 * CardNfcAsyncTask task = new CardNfcAsyncTask(tag);
 * switch (task.read()) {          // blocks on the card: call it off the main thread, e.g. in
 *     case CardNfcAsyncTask.READ_OK:                  // NfcAdapter.ReaderCallback.onTagDiscovered
 *         task.getCardNumber();      // digits only, e.g. "4111111111111111"
 *         task.getCardExpireDate();  // "MM/YY"
 *         task.getCardType();        // one of the CARD_* names, e.g. CARD_VISA
 *         break;
 *     case CardNfcAsyncTask.NO_ISO_DEP:      // not a contactless payment card
 *     case CardNfcAsyncTask.UNKNOWN_CARD:    // no payment application, no track-2 data, or an unknown scheme
 *     case CardNfcAsyncTask.MOVED_TOO_FAST:  // the card left the field (TagLostException / IOException)
 * }
 * </pre>
 */
public class CardNfcAsyncTask {
    public static final String CARD_VISA = "VISA";
    public static final String CARD_NAB_VISA = "NAB_VISA";
    public static final String CARD_MASTER_CARD = "MASTER_CARD";
    public static final String CARD_AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
    public static final String CARD_JCB = "JCB";
    public static final String CARD_DANKORT = "DANKORT";
    public static final String CARD_DISCOVER = "DISCOVER";
    public static final String CARD_BANRISUL = "BANRISUL";
    public static final String CARD_INTERAC = "INTERAC";
    public static final String CARD_UNIONPAY = "UNIONPAY";
    public static final String CARD_VERVE = "VERVE";
    public static final String CARD_RUPAY = "RUPAY";
    public static final String CARD_BANKAXEPT = "BANKAXEPT";
    public static final String CARD_BRADESCO = "BRADESCO";
    public static final String CARD_MIDLAND = "MIDLAND";
    public static final String CARD_PBS = "PBS";

    public static final int READ_OK = 0;
    public static final int NO_ISO_DEP = 1;
    public static final int UNKNOWN_CARD = 2;
    public static final int MOVED_TOO_FAST = 3;

    /** Registered application id prefixes (RIDs) and the scheme each names. */
    private static final String[][] SCHEMES = {
            {"A000000003", CARD_VISA}, {"A000000004", CARD_MASTER_CARD}, {"A000000025", CARD_AMERICAN_EXPRESS},
            {"A000000065", CARD_JCB}, {"A000000152", CARD_DISCOVER}, {"A000000333", CARD_UNIONPAY},
            {"A000000524", CARD_RUPAY}, {"A000000121", CARD_DANKORT}, {"A000000371", CARD_VERVE},
            {"A000000277", CARD_INTERAC}, {"D578000002", CARD_BANKAXEPT}};

    private final Tag tag;
    private String cardNumber;
    private String cardExpireDate;
    private String cardType;

    public CardNfcAsyncTask(Tag tag) {
        this.tag = tag;
    }

    public int read() {
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            return NO_ISO_DEP;
        }
        try {
            isoDep.connect();
            byte[] directory = transceive(isoDep, select("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII)));
            byte[] aid = directory == null ? null : find(directory, 0, directory.length - 2, 0x4F);
            String scheme = aid == null ? null : scheme(hex(aid));
            if (scheme == null || transceive(isoDep, select(aid)) == null) {
                return UNKNOWN_CARD;
            }
            for (int sfi = 1; sfi <= 3; sfi++) {
                for (int number = 1; number <= 0xFF; number++) {
                    // READ RECORD; a status other than 9000 (6A83 no such record, 6A82 no such file) ends the file
                    byte[] record = transceive(isoDep, new byte[]{0, (byte) 0xB2, (byte) number, (byte) (sfi << 3 | 4), 0});
                    if (record == null) {
                        break;
                    }
                    byte[] track2 = find(record, 0, record.length - 2, 0x57);
                    if (track2 != null) {
                        // track 2: number, separator D, expiry YYMM, service code, ...
                        String data = hex(track2);
                        int separator = data.indexOf('D');
                        cardNumber = data.substring(0, separator);
                        cardExpireDate = data.substring(separator + 3, separator + 5) + "/" + data.substring(separator + 1, separator + 3);
                        cardType = scheme;
                        return READ_OK;
                    }
                }
            }
            return UNKNOWN_CARD;
        } catch (IOException e) {
            return MOVED_TOO_FAST;
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
                // the card is gone already
            }
        }
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    public String getCardType() {
        return cardType;
    }

    /** SELECT by name. */
    private static byte[] select(byte[] name) {
        byte[] command = new byte[name.length + 6];
        command[1] = (byte) 0xA4;
        command[2] = 4;
        command[4] = (byte) name.length;
        System.arraycopy(name, 0, command, 5, name.length);
        return command;
    }

    /** The card's answer with its status word, or null unless the status is 9000. */
    private static byte[] transceive(IsoDep isoDep, byte[] command) throws IOException {
        byte[] answer = isoDep.transceive(command);
        int length = answer.length;
        return length >= 2 && answer[length - 2] == (byte) 0x90 && answer[length - 1] == 0 ? answer : null;
    }

    /** The value of the first BER-TLV object with this tag in data[from, to), searching nested templates. */
    private static byte[] find(byte[] data, int from, int to, int wanted) {
        int i = from;
        while (i < to) {
            int tag = data[i++] & 0xFF;
            boolean constructed = (tag & 0x20) != 0;
            if ((tag & 0x1F) == 0x1F) {
                do {
                    tag = tag << 8 | data[i] & 0xFF;
                } while ((data[i++] & 0x80) != 0);
            }
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int bytes = length & 0x7F;
                length = 0;
                while (bytes-- > 0) {
                    length = length << 8 | data[i++] & 0xFF;
                }
            }
            if (tag == wanted) {
                byte[] value = new byte[length];
                System.arraycopy(data, i, value, 0, length);
                return value;
            }
            byte[] nested = constructed ? find(data, i, i + length, wanted) : null;
            if (nested != null) {
                return nested;
            }
            i += length;
        }
        return null;
    }

    private static String scheme(String aid) {
        for (String[] scheme : SCHEMES) {
            if (aid.startsWith(scheme[0])) {
                return scheme[1];
            }
        }
        return null;
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
