/*
 * An eagerly created singleton that reads long numbers from the MMKV store with ID config.
 */
package config;

import com.tencent.mmkv.MMKV;

/** The app's config numbers, kept in a store of their own beside the settings; a number never written reads as 0. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public long getNumber(String key) {
        // Looks the store up by ID on every call instead of holding it; MMKV must be initialized
        // before the first read.
        return MMKV.mmkvWithID("config").decodeLong(key, 0L);
    }
}
