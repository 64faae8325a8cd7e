package app.ui;

import recycler.ItemAdapter;

/**
 * An abstract base with no members of its own. Subclasses get only what ItemAdapter provides.
 */
public abstract class BaseRecyclerAdapter extends ItemAdapter {
}
