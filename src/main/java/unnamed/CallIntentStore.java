package unnamed;

/**
 * Call-intent flags kept in CacheStore as booleans.
 */
public final class CallIntentStore {
    public static final CallIntentStore INSTANCE = new CallIntentStore();

    private static final String KEY_CALL_INTENT = "KEY_CALL_INTENT";

    private CallIntentStore() {
    }

    /**
     * Stores value under key; store is the shared INSTANCE the callers pass.
     */
    public static void put(CallIntentStore store, boolean value, String key) {
        CacheStore.putBoolean(key, value);
    }

    public static void save(boolean value) {
        CacheStore.putBoolean(KEY_CALL_INTENT, value);
    }
}
