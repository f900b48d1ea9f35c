package config;

import prefs.PreferenceStore;

/** The app's numeric settings, read from its settings store; a setting never written reads as 0. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public long getNumber(String key) {
        return PreferenceStore.preferences().decodeLong(key, 0L);
    }
}
