package app.ui;

import android.view.View;
import android.widget.TextView;

import o1.c1_2;

/**
 * The constructor leaves both fields null; nothing in this class assigns them.
 */
public final class FeatureViewHolder extends c1_2 {
    public TextView descriptionList;
    public TextView title;

    public FeatureViewHolder( View view) {
        super(view);
    }
}
