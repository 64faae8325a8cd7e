// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.FirebaseRemoteConfig: the remote values come from the JSON file named by the system property firebase.remoteconfig.file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final String VALUES_FILE = "firebase.remoteconfig.file";
    private static FirebaseRemoteConfig instance;
    private volatile Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * A file read neither times out nor is throttled, so the settings change nothing here.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fetches the remote values off the main thread and makes them the active ones. The task
     * gives true when the fetched values differ from the active ones, and fails as offline when
     * no values file is named.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> fetched = fetch();
                    boolean changed = !fetched.equals(activeValues);
                    activeValues = fetched;
                    source.setResult(changed);
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    /**
     * The active value of the key, or "" when it has none.
     */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    private static Map<String, String> fetch() throws IOException {
        String file = System.getProperty(VALUES_FILE);
        if (file == null) {
            throw new IOException("Offline: no remote config values (system property " + VALUES_FILE + ")");
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Map<String, String> values = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
            }.getType());
            return values != null ? values : new HashMap<>();
        }
    }
}
