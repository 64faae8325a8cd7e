/*
 * Holds two constant arrays of attribute resource ids; the first opens with the framework
 * orientation and background attributes, and the rest are numeric ids.
 */
package com.obrorix.nfc;

public abstract class StyleableIds {
    public static final int[] attrsFirst = {android.R.attr.orientation, android.R.attr.background,
            2130968752, 2130969059, 2130969480, 2130969520, 2130969595,
            2130969628, 2130969629};

    public static final int[] attrsSecond = {2130968737, 2130968738, 2130968739, 2130968740, 2130968754, 2130968947, 2130969578,
            2130969579};
}
