/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.google.android.gms.internal.ads;

public abstract class pr4 {
}
