package com.obrorix.nfc.utils;

import android.app.Activity;

import com.obrorix.nfc.interfaces.OnClickDismiss;
import com.obrorix.nfc.modal.CountryModel;

import java.util.ArrayList;

public class CountryBottomSheetDialog {
    public static void showBottomSheet(Activity activity, ArrayList<CountryModel> countries, OnClickDismiss onClickDismiss) {
    }
}
