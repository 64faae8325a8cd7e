package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract base with no members of its own. Subclasses get only what RecyclerView.Adapter provides.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {
}
