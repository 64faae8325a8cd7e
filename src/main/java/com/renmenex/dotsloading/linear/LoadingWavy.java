package com.renmenex.dotsloading.linear;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import resolvers.SizeResolver;

import com.obrorix.nfc.R;

import dots.Dot;
import dots.DotDefaults;
import dots.DotSize;

import validators.ValueValidator;

/*
 * A View that contains one or more moving dots, followed by one each other.
 */
public class LoadingWavy extends LinearLayout {

    //pending parameters.
    public int pendingSize = 20, pendingCount = 3;
    public int pendingColor = DotDefaults.color;
    public int duration = 350;
    //current parameters.
    public int dotSize = 20, dotCount = 3;
    public int dotColor = DotDefaults.color;
    //is animation started
    public boolean started = false;
    //list of animators
    public ObjectAnimator[] animators;
    //Internal resolvers of values
    public SizeResolver sizeResolver;
    public ValueValidator countResolver;

    ////////////////////////////////////////
    //CONSTRUCTORS
    ////////////////////////////////////////
    public LoadingWavy(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each setter called from rebuild triggers another rebuild with null attrs, so the
        // recursion stops after one level and the dots are rebuilt several times here.
        rebuild(context, attrs);
    }

    ////////////////////////////////////////
    //EXTERNAL API
    ////////////////////////////////////////
    public void setColor(int color) {
        this.pendingColor = color;
        rebuild(getContext(), null);
    }

    /**
     * @param duration is duration properties of the wavy.
     */
    public void setDuration(int duration) {
        // Zero or negative durations are ignored and cause no rebuild.
        if (duration > 0) {
            this.duration = duration;
            rebuild(getContext(), null);
        }
    }

    public void setSize(int px) {
        this.pendingSize = px;
        rebuild(getContext(), null);
    }

    private void setSize(DotSize size) {
        // Maps the size preset to a pixel size.
        int ordinal = size.ordinal();
        // Maps ordinals 0→10, 1→15, 3→30 and 4→40 pixels; ordinal 2 and any other value fall back
        // to 20.
        this.pendingSize = ordinal != 0 ? ordinal != 1 ? ordinal != 3 ? ordinal != 4 ? 20 : 40 : 30 : 15 : 10;
        rebuild(getContext(), null);
    }

    public void setDotsCount(int count) {
        // Zero or negative counts are ignored, so there is always at least one dot.
        if (count > 0) {
            this.pendingCount = count;
            rebuild(getContext(), null);
        }

    }

    ////////////////////////////////////////
    //INTERNAL METHODS
    ////////////////////////////////////////

    /**
     * Reinitializes current item, from pending values.
     */
    public final void rebuild(Context context, AttributeSet attrs) {
        //re init particular object
        sizeResolver = new SizeResolver(23);
        countResolver = new ValueValidator(22);
        if (attrs != null) {
            // Attribute indexes are 0 color, 1 count, 2 duration and 3 size; the values go through
            // the setters, so the same positive-only checks apply.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingWavy);
            //attributes.
            setColor(a.getColor(R.styleable.LoadingWavy_dots_color, DotDefaults.color));
            setDuration(a.getInt(R.styleable.LoadingWavy_dots_duration, 350));
            setDotsCount(a.getInt(R.styleable.LoadingWavy_dots_count, 3));
            // getDimensionPixelSize returns an int, so this calls the public pixel overload, not
            // the preset one.
            setSize(a.getDimensionPixelSize(R.styleable.LoadingWavy_dots_size, 20));
            a.recycle();
        }
        // Current values are copied from pending ones before the dots are built, so every dot
        // below uses the same size and color.
        this.dotSize = this.pendingSize;
        this.dotCount = this.pendingCount;
        this.dotColor = this.pendingColor;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Only a view without a parent's params gets these; a setter called once the view sits in
        // a FrameLayout would otherwise give it params of the wrong class.
        if (getLayoutParams() == null)
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.TRANSPARENT);
        //build the dots.
        removeAllViews();
        // The old dots' animators stop, and the next layout animates the new dots.
        if (animators != null) {
            for (ObjectAnimator animator : animators) {
                animator.cancel();
            }
        }
        started = false;
        // One params object is shared by every dot container; a dotSize of 20 gives 10 px margins
        // on each side.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < dotCount; i++) {
            Dot dot = new Dot(getContext());
            dot.size = 20;
            dot.drawSize = 0.0F;
            Paint paint = new Paint();
            dot.paint = paint;
            dot.size = dotSize;
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dotColor);
            dot.drawSize = (float) dotSize;
            LinearLayout dotItem = new LinearLayout(getContext());
            params.setMargins(dotSize / 2, dotSize / 2, dotSize / 2, dotSize / 2);
            dotItem.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            dotItem.addView(dot);
            addView(dotItem, params);
        }

    }

    ////////////////////////////////////////
    //SYSTEM CALLBACKS

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        // Animators are created on the first layout pass after a rebuild or an attach; the flag
        // keeps later layouts from starting duplicates.
        if (!started) {
            started = true;
            //init animators.
            animators = new ObjectAnimator[pendingCount];
            // pendingCount matches the child count only while no count change has happened since
            // the last rebuild.
            for (int i = 0; i < pendingCount; i++) {
                // Integer division: a height of 120 starts each dot at +20 and animates it to -20.
                getChildAt(i).setTranslationY(getHeight() / 6);
                PropertyValuesHolder y = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -getHeight() / 6);

                // X is held at 0 so the dots move only vertically.
                PropertyValuesHolder x = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0);
                animators[i] = ObjectAnimator.ofPropertyValuesHolder(getChildAt(i), x, y);
                // Infinite repeats in REVERSE mode make each dot swing back and forth instead of
                // jumping back to the start.
                animators[i].setRepeatCount(ValueAnimator.INFINITE);
                animators[i].setRepeatMode(ValueAnimator.REVERSE);
                animators[i].setDuration(duration);

                // Staggers the dots. A 350 ms duration with 3 dots gives delays of 0, 116 and 232
                // ms.
                animators[i].setStartDelay((duration / pendingCount) * i);
                animators[i].start();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stays null if the view never went through a layout pass.
        if (animators == null) {
            return;
        }
        for (int i = 0; i < animators.length; i++) {
            // Listeners are removed first, so ending a running animator notifies nobody.
            if (animators[i].isRunning()) {
                animators[i].removeAllListeners();
                animators[i].end();
                animators[i].cancel();
            }
        }
        // A reattached view is animated again by its next layout.
        started = false;
    }
}
