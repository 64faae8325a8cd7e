// Stand-in for a contactless payment card: an android.nfc.Tag with ISO-DEP whose tag service answers the reader's commands.
package com.obrorix.nfc.stubs;

import android.nfc.INfcTag;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

/**
 * The card holds one payment application: it answers SELECT of the payment directory
 * ("2PAY.SYS.DDF01") with the application id, SELECT of that id, and READ RECORD of SFI 1 record 1
 * with the track-2 data (tag 57) built from the number and expiry; other records 6A83, other files
 * 6A82, other commands 6D00.
 */
public final class StandInCard {
    private final String aid;
    private final String track2;
    private boolean selected;

    private StandInCard(String aid, String track2) {
        this.aid = aid;
        this.track2 = track2;
    }

    /** A payment card: number (digits), expiry (YYMM) and application id (hex, e.g. "A0000000031010" for Visa). */
    public static Tag tag(String number, String expiryYYMM, String aid) {
        String track2 = number + "D" + expiryYYMM + "2010000000000";
        return tag(new StandInCard(aid, track2.length() % 2 == 0 ? track2 : track2 + "F"));
    }

    /** A contactless card with no payment application: it answers 6A82 (file not found) to every SELECT. */
    public static Tag unknownCard() {
        return tag(new StandInCard(null, null));
    }

    private static Tag tag(StandInCard card) {
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "transceive":
                            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, bytes(card.answer((byte[]) args[1])));
                        case "isTagUpToDate":
                        case "isPresent":
                            return true;
                        default:
                            // connect, reconnect, resetTimeouts, ...: done (0 is success)
                            return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        return new Tag(new byte[]{4, 0x12, 0x34, 0x56}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 1, 0, service);
    }

    /** The answer to one command APDU, in hex, ending with the status word. */
    private String answer(byte[] command) {
        int ins = command[1] & 0xFF;
        if (ins == 0xA4 && command[2] == 4) {
            String name = hex(command, 5, command[4] & 0xFF);
            String directory = hex("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII), 0, 14);
            if (aid != null && name.equals(directory)) {
                selected = false;
                return tlv("6F", tlv("84", directory) + tlv("A5", tlv("BF0C", tlv("61", tlv("4F", aid) + tlv("87", "01"))))) + "9000";
            }
            if (aid != null && name.equals(aid)) {
                selected = true;
                return tlv("6F", tlv("84", aid) + tlv("A5", tlv("50", hex("CARD".getBytes(StandardCharsets.US_ASCII), 0, 4)))) + "9000";
            }
            return "6A82";
        }
        if (ins == 0xB2) {
            int sfi = (command[3] & 0xFF) >> 3;
            return !selected ? "6985" : sfi != 1 ? "6A82" : command[2] != 1 ? "6A83" : tlv("70", tlv("57", track2)) + "9000";
        }
        return "6D00";
    }

    private static String tlv(String tag, String value) {
        int length = value.length() / 2;
        return tag + (length < 0x80 ? "" : "81") + String.format("%02X", length) + value;
    }

    private static String hex(byte[] bytes, int from, int length) {
        StringBuilder hex = new StringBuilder();
        for (int i = from; i < from + length; i++) {
            hex.append(String.format("%02X", bytes[i]));
        }
        return hex.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Robolectric's own shadows of IsoDep answer canned bytes and never ask the tag service:
     * these two, named in robolectric.properties, take their place and let the framework's own code run.
     */
    @Implements(IsoDep.class)
    public static class RealIsoDep {
    }

    @Implements(className = "android.nfc.tech.BasicTagTechnology")
    public static class RealBasicTagTechnology {
    }
}
