/*
 * Finds the help screen's views in activity_help_intro once, at inflation: the pager, the done
 * button and the last-page container. Implementing ViewBinding lets callers treat it like any
 * other binding through getRoot.
 */
package com.obrorix.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrorix.nfc.R;

/**
 * The view binding of res/layout/activity_help_intro.xml, written by hand as the generator would.
 */
public final class ActivityHelpIntroBinding implements ViewBinding {
    private final View rootView;
    public View rlLastPage;
    public final ViewPager helpPager;
    public final Button btnHelpDone;

    private ActivityHelpIntroBinding(View rootView) {
        this.rootView = rootView;
        this.rlLastPage = rootView.findViewById(R.id.rl_last_page);
        this.helpPager = rootView.findViewById(R.id.help_pager);
        this.btnHelpDone = rootView.findViewById(R.id.btn_help_done);
    }

    public static ActivityHelpIntroBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must pass getRoot to setContentView or add it to
        // a container.
        return new ActivityHelpIntroBinding(inflater.inflate(R.layout.activity_help_intro, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
