// Stand-in for the ad SDK's bridge interface (com.bykv.vk.openvk.api.proto.Bridge): answers a numbered call
// with a value of the requested class.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface Bridge {
    <T> T call(int code, SparseArray<Object> values, Class<T> cls);
}
