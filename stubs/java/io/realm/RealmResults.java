// Stand-in for io.realm.RealmResults (Realm Java): a live list of the objects a query matches.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.matches().get(location);
    }

    @Override
    public int size() {
        return query.matches().size();
    }

    public boolean deleteAllFromRealm() {
        List<RealmObject> objects = query.realm.objectsToWrite();
        List<E> matches = query.matches();
        objects.removeAll(matches);
        return !matches.isEmpty();
    }
}
