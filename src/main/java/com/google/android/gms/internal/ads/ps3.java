/*
 * Defines exactly two ps3 values, b and c, each of which prints its fixed name through toString.
 * The private constructor allows no other instances.
 */
package com.google.android.gms.internal.ads;

public final class ps3 {
    public static final ps3 b = new ps3("TINK");
    public static final ps3 c = new ps3("NO_PREFIX");
    private final String a;

    private ps3(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return this.a;
    }
}
