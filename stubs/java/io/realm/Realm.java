// Stand-in for io.realm.Realm (Realm Java), whose native library can't load here: objects live in memory.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the objects of each Realm file (one per configuration path) in memory for the life of the
 * process. getDefaultInstance() hands out one reference-counted instance per thread and file; close()
 * releases one reference, and an instance closed for good throws IllegalStateException. Objects are
 * added (copyToRealm) and deleted (RealmResults.deleteAllFromRealm) only inside executeTransaction;
 * a transaction that throws leaves the stored objects as they were.
 */
public class Realm implements Closeable {
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, List<RealmObject>> stores = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> openInstances = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    private final List<RealmObject> store;
    private List<RealmObject> transaction;
    private int references = 1;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, List<RealmObject> store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        Realm realm = openInstances.get().get(defaultConfiguration.path);
        if (realm != null) {
            realm.references++;
            return realm;
        }
        List<RealmObject> store = stores.computeIfAbsent(defaultConfiguration.path, path -> new ArrayList<>());
        realm = new Realm(defaultConfiguration, store);
        openInstances.get().put(defaultConfiguration.path, realm);
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (!configuration.allowWritesOnUiThread && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Writes on the UI thread are disabled: set allowWritesOnUiThread(true).");
        }
        if (this.transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (store) {
            this.transaction = new ArrayList<>(store);
            try {
                transaction.execute(this);
                store.clear();
                store.addAll(this.transaction);
            } finally {
                this.transaction = null;
            }
        }
    }

    /** Stores the object itself (there are no managed proxies here) and returns it. */
    public <E extends RealmObject> E copyToRealm(E object) {
        objectsToWrite().add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            openInstances.get().remove(configuration.path);
        }
    }

    void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** The objects as this instance sees them: inside a transaction, with its changes. */
    List<RealmObject> objects() {
        checkOpen();
        return transaction != null ? transaction : store;
    }

    List<RealmObject> objectsToWrite() {
        checkOpen();
        if (transaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return transaction;
    }
}
