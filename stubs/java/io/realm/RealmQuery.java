// Stand-in for io.realm.RealmQuery (Realm Java): conditions on the fields of one class, run over the stored objects.
package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Only this Integer form of equalTo exists in this stub; Realm Java has overloads for each
     * field type.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fields.add(field(fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (!realm.configuration.allowQueriesOnUiThread && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Queries on the UI thread are disabled: set allowQueriesOnUiThread(true).");
        }
        return new RealmResults<>(this);
    }

    /** The largest value of an integer field, or null when nothing matches. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Long max = null;
        for (E object : findAll()) {
            long value = ((Number) read(field, object)).longValue();
            if (max == null || value > max) {
                max = value;
            }
        }
        return max;
    }

    /** The matching objects as the Realm holds them now. */
    List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (RealmObject object : realm.objects()) {
            if (object.getClass() == clazz && matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return matches;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            // Objects.equals compares boxed types, so an Integer value matches only int or Integer
            // fields here, whereas Realm Java matches it on long fields too.
            if (!Objects.equals(read(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private Field field(String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
        }
    }

    private static Object read(Field field, RealmObject object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
