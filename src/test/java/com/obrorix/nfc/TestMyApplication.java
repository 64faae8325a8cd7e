package com.obrorix.nfc;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Robolectric runs "Test" + the manifest's application class when there is one. Android creates the
 * manifest's content providers (PicassoProvider, ProcessLifecycleOwnerInitializer) before
 * Application.onCreate; Robolectric creates none: this does it, in the same order.
 */
public class TestMyApplication extends MyApplication {
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                Robolectric.setupContentProvider(
                        (Class<? extends ContentProvider>) Class.forName(info.name), info.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
