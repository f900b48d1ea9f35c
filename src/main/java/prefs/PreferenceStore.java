/*
 * Wraps the default MMKV store that holds app settings. The static getters read the privacy and
 * language keys, and the singleton's instance methods read and write long and boolean flags under
 * any key. Every call fetches MMKV.defaultMMKV() again, so MMKV must be initialized before any
 * method here runs.
 */
package prefs;

import com.tencent.mmkv.MMKV;

/**
 * The app's settings, kept in the default MMKV store. The flags that other screens read through this class's own
 * methods are written under the visible keys below, so writer and reader meet.
 */
public final class PreferenceStore {
    public static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    public static final String KEY_LANGUAGE = "language";

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public static MMKV preferences() {
        return MMKV.defaultMMKV();
    }

    public static boolean isPrivacyAccepted() {
        return preferences().decodeBool(KEY_PRIVACY_ACCEPTED, false);
    }

    public static boolean isLanguageChosen() {
        // Only the key's presence is tested; the stored value is never read.
        return preferences().containsKey(KEY_LANGUAGE);
    }

    /** The saved language code, or null while none was chosen. */
    public static String getLanguage() {
        return preferences().decodeString(KEY_LANGUAGE, null);
    }

    public static String currentLanguage() {
        return getLanguage();
    }

    /**
     * The arguments come as (default, key), the reverse of MMKV's decodeLong(key, default). A
     * missing key yields defaultValue.
     */
    public long getLong(long defaultValue, String key) {
        return preferences().decodeLong(key, defaultValue);
    }

    /**
     * Also takes the value first and the key second, matching getLong.
     */
    public void putLong(long value, String key) {
        preferences().encode(key, value);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false; save writes true under the same key.
        return preferences().decodeBool(key, false);
    }

    /** Marks the flag under {@code key} as set. */
    public void save(String key) {
        preferences().encode(key, true);
    }

    /**
     * Identical to save. Nothing in this class writes a flag back to false.
     */
    public void markSeen(String key) {
        save(key);
    }
}
