// Stands in for the Facebook SDK's utility class under its R8 name: v tells a null or empty string.
package com.facebook.internal;

public final class d0_2 {
    public static boolean v(String text) {
        return text == null || text.isEmpty();
    }
}
