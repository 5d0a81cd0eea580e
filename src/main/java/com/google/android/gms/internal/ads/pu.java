/*
 * Message class with one shared default instance, zzi, registered through w84.F at class load. The
 * static b0 and c0 let package code set zzl and zzo, and each also sets a presence bit in zzk. W
 * dispatches on the v84 ordinal to return a flag byte, a table built by w84.A, a new instance, an
 * ou, the default instance, or a lazily created shared parser.
 */
package com.google.android.gms.internal.ads;

public final class pu extends w84 implements z94 {
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zzd = 4;
    public static final int zze = 5;
    public static final int zzf = 6;
    public static final int zzg = 7;
    public static final int zzh = 8;
    private int zzk;
    private String zzl = "";
    private int zzn;
    private us zzm;
    private int zzp;
    private ws zzo;
    private int zzu = 1000;
    private int zzv = 1000;
    private int zzw = 1000;
    private static volatile fa4 zzj;
    private static final pu zzi;

    static {
        zzi = new pu();
        w84.F(pu.class, zzi);
    }

    static void b0(pu message, String value) {
        message.d0(value);
    }

    static void c0(pu message, ws value) {
        message.e0(value);
    }

    private void d0(String value) {
        // getClass() throws NullPointerException on null before zzk or zzl changes.
        value.getClass();
        // Bit 1 of zzk marks zzl as set; e0 uses bit 8 for zzo.
        this.zzk |= 1;
        this.zzl = value;
    }

    private void e0(ws value) {
        value.getClass();
        this.zzo = value;
        this.zzk |= 8;
    }

    /**
     * f0 and g0 both return the same zzi instance.
     */
    static pu f0() {
        return zzi;
    }

    public static pu g0() {
        return zzi;
    }

    @Override
    protected final Object W(v84 method, Object arg, Object extra) {
        // Ordinal 1 and any ordinal above 6 reach default, where throw null raises a
        // NullPointerException.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", "", uu.c(), "", uu.c(), "", uu.c()};
                return w84.A(zzi, "", objects);
            }
            case 3: {
                return new pu();
            }
            case 4: {
                return new ou();
            }
            case 5: {
                return zzi;
            }
            case 6: {
                break;
            }
            default: {
                throw null;
            }
        }
        // Double-checked locking: the volatile zzj is read outside the lock and read again inside
        // it, so only one t84 is created even with concurrent callers.
        fa4 parser = zzj;
        if (parser == null) {
            synchronized (pu.class) {
                parser = zzj;
                if (parser == null) {
                    zzj = parser = new t84(zzi);
                }
            }
        }
        return parser;
    }

    private pu() {
    }
}
