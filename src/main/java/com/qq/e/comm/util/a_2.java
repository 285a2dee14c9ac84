/*
 * Answers whether a class itself declares a given method and stores each reflective answer in a
 * static map. a and b apply this to an object's runtime class, for onRenderFail and
 * onRenderSuccess with no parameters.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    // Cache of "Class#method_paramTypes" -> whether the class declares that method
    public static final Map<String, Boolean> 跚牖稬 = new HashMap<>();

    /**
     * Builds a key such as com.x.Foo#m_int_java.lang.String for parameter types int and String,
     * then checks the cache. Only on a miss does it call getDeclaredMethod, which ignores
     * inherited methods. Both outcomes are stored, so a repeat key skips reflection.
     */
    public static boolean 跚牖稬(Class<?> c, String methodName, Class<?>... paramClasses) {
        String key = "";
        if (c != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(c.getName());
            sb.append("#");
            sb.append(methodName);
            for (Class<?> t : paramClasses) {
                sb.append("_");
                sb.append(t.getName());
            }
            key = sb.toString();
        }
        Boolean hasMethod = 跚牖稬.get(key);
        if (hasMethod == null) {
            try {
                c.getDeclaredMethod(methodName, paramClasses);
                跚牖稬.put(key, Boolean.TRUE);
                return true;
            } catch (NoSuchMethodException e) {
                跚牖稬.put(key, Boolean.FALSE);
                return false;
            }
        }
        return Boolean.TRUE.equals(hasMethod);
    }

    /**
     * A null object yields false without touching the cache.
     */
    public static boolean a(Object obj) {
        if (obj == null) {
            return false;
        }
        return 跚牖稬(obj.getClass(), "onRenderFail");
    }

    public static boolean b(Object obj) {
        if (obj == null) {
            return false;
        }
        return 跚牖稬(obj.getClass(), "onRenderSuccess");
    }
}
