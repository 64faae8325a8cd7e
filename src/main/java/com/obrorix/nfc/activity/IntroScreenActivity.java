package com.obrorix.nfc.activity;

import androidx.viewpager.widget.ViewPager;

public class IntroScreenActivity extends BaseActivity {
    public static ViewPager introPager;
}
