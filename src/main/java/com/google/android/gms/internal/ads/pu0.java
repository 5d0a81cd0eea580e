/*
 * Holds one qu0 created at class load, and a() returns that same instance on every call.
 */
package com.google.android.gms.internal.ads;

abstract class pu0 {
    private static final qu0 a = new qu0();

    static qu0 a() {
        return a;
    }
}
