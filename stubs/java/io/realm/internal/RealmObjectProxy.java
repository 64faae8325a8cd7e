// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): no managed proxies exist here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
