package app.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

/**
 * An {@link AppCompatTextView} that also applies the line height given by a text appearance,
 * unless this is turned off through the theme.
 *
 * A line height that refers to a theme attribute is resolved through the theme.
 */

public final class LineHeightTextView extends AppCompatTextView {

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);

        // Do not apply at all if disabled via theme
        if (!MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) return;

        TypedArray ta = context.getTheme()
                .obtainStyledAttributes(resid, R.styleable.MaterialTextAppearance);
        int lineHeight = resolveFirstDimension(getContext(), ta,
                R.styleable.MaterialTextAppearance_android_lineHeight,
                R.styleable.MaterialTextAppearance_lineHeight);
        // The array is recycled right after reading, so it must not be used past this point.
        ta.recycle();
        // A negative result means neither index held a size, so the line height set by super
        // stays.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    /**
     * Returns the first of the given dimensions that is set, resolving theme references,
     * or a negative value if none is.
     */
    public static int resolveFirstDimension(Context context, TypedArray source,
                                            int... ids) {
        // -1 is both the "nothing found" result and the loop guard. Any size of 0 or more ends the
        // search, so a later id is only read when earlier ones gave nothing.
        int result = -1;
        for (int i = 0; i < ids.length && result < 0; i++) {
            int id = ids[i];
            TypedValue tv = new TypedValue();
            // A theme reference (such as ?attr/...) is looked up in the context's theme, because
            // getDimensionPixelSize on the source cannot resolve it.
            if (source.getValue(id, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray inner = context.getTheme()
                        .obtainStyledAttributes(new int[]{tv.data});
                // If the theme does not define the referenced attribute, -1 keeps the search
                // going.
                result = inner.getDimensionPixelSize(0, -1);
                inner.recycle();
            } else {
                result = source.getDimensionPixelSize(id, -1);
            }
        }
        return result;
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
