package com.obrorix.nfc.activity;

public class NFCCardReading extends BaseActivity {
    public int interstitialType;
    public String cardNumber;
    public String expiryDate;
    public String cardType;
}
