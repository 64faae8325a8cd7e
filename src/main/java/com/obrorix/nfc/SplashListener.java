package com.obrorix.nfc;

/**
 * Method-less type for splash callbacks; FullScreenCallback and AppOpenManager cast it to
 * BoundCallback to reach its target.
 */
public interface SplashListener {
}
