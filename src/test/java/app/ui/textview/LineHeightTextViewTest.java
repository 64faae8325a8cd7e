/*
 * Robolectric tests of LineHeightTextView under Material's test themes: a text appearance carrying
 * a line height sets the view's line height to its 200px, while a theme that turns the feature off
 * leaves the line height as it was before that appearance.
 */
package app.ui.textview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Material's own test styles and themes: TestStyleWithLineHeight has a line height of 200px. */
@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {

    @Test
    public void textAppearanceSetsTheLineHeight() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeight);
        LineHeightTextView view = new LineHeightTextView(context, null, android.R.attr.textViewStyle);

        view.setTextAppearance(context, R.style.TestStyleWithLineHeight);

        assertEquals(200, view.getLineHeight());
    }

    @Test
    public void themeThatTurnsItOffKeepsTheLineHeight() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeightDisabled);
        LineHeightTextView view = new LineHeightTextView(context, null, android.R.attr.textViewStyle);
        // The height under a style without a line height is the baseline that the second
        // appearance, which has one, must not change.
        view.setTextAppearance(context, R.style.TestStyleWithoutLineHeight);
        int lineHeight = view.getLineHeight();

        view.setTextAppearance(context, R.style.TestStyleWithLineHeight);

        assertEquals(lineHeight, view.getLineHeight());
    }
}
