package com.obrorix.nfc.activity;

import com.obrorix.nfc.databinding.ActivityHelpIntroBinding;

public class HelpIntroActivity extends BaseActivity {
    public ActivityHelpIntroBinding binding;
}
