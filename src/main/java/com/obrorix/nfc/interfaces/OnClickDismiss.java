/*
 * Single-method callback through which a caller asks an implementer to dismiss.
 */
package com.obrorix.nfc.interfaces;

public interface OnClickDismiss {
    void dismiss();
}
