// Stand-in for the ad SDK's bridge value set builder, plus EMPTY: the bridge used when no ad SDK is present.
// EMPTY answers every call with an empty value (false for boolean, null otherwise), so there is never an ad.
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

public final class BridgeValues {
    public static final Bridge EMPTY = new Bridge() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T call(int code, SparseArray<Object> values, Class<T> cls) {
            if (cls == boolean.class || cls == Boolean.class) {
                return (T) Boolean.FALSE;
            }
            return null;
        }
    };

    private final SparseArray<Object> values;

    private BridgeValues(int capacity) {
        values = new SparseArray<>(capacity);
    }

    public static BridgeValues of(int capacity) {
        return new BridgeValues(capacity);
    }

    public SparseArray<Object> get() {
        return values;
    }
}
