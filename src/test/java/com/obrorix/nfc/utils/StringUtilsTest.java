/*
 * Opens the progress dialog on a Robolectric activity and checks that its data-bound LoadingWavy
 * holds three wrappers with one Dot each. It then checks that the wavy's animators are made anew
 * after setColor and after a re-attach, and that setProgress(false) hides the dialog. The main
 * looper is idled after each step, because work posted to it runs only then.
 */
package com.obrorix.nfc.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obrorix.nfc.databinding.DialogProgressBinding;
import com.renmenex.dotsloading.linear.LoadingWavy;

import dots.Dot;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// setProgress shows and hides the dialog_progress dialog with its LoadingWavy.
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void setProgressShowsAndHidesTheWavyDialog() {
        // setup() moves the activity through create, start and resume, so a dialog can attach to
        // its window.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();

        StringUtils.setProgress(activity, true);
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LoadingWavy wavy = (LoadingWavy) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(wavy) instanceof DialogProgressBinding);
        assertEquals(3, wavy.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(((ViewGroup) wavy.getChildAt(i)).getChildAt(0) instanceof Dot);
        }
        // the dots that a setter rebuilds are animated by the next layout
        wavy.setColor(Color.RED);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Identity with the current first child shows that the animators were made after setColor
        // rebuilt the children, not kept from before.
        assertSame(wavy.getChildAt(0), wavy.animators[0].getTarget());
        // and animated anew when the view, whose animators a detach ends, is attached again
        ObjectAnimator[] ended = wavy.animators;
        ViewGroup parent = (ViewGroup) wavy.getParent();
        parent.removeView(wavy);
        parent.addView(wavy);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotSame(ended, wavy.animators);

        StringUtils.setProgress(activity, false);
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // the process lifecycle outlives the test: let it see this activity stop
        controller.pause().stop().destroy();
        // idleFor moves the clock a full second, so posts with a delay also run, not only those
        // due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
