package com.obrorix.nfc.databinding;

import android.view.View;

public final class ActivityHelpIntroBinding {
    public View rlLastPage;
}
