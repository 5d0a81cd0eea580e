/*
 * Holds scalar and enum-coded fields, plus a list of numbers in zzz, and each scalar or enum
 * setter marks its field in the bitmask zzu. Package-private static methods b0 through o0 forward
 * to the private setters, so code elsewhere in this package changes an instance only through them.
 * One default instance zzo is built and registered with w84 in the static block. W returns that
 * instance, new instances, a lazily built shared parser or a field table, chosen by method
 * ordinal. G0 builds an instance from bytes through w84.M using that default.
 */
package com.google.android.gms.internal.ads;

public final class fs extends w84 implements z94 {
  public static final int zza = 1;
  public static final int zzb = 2;
  public static final int zzc = 3;
  public static final int zzd = 4;
  public static final int zze = 5;
  public static final int zzf = 6;
  public static final int zzg = 7;
  public static final int zzh = 8;
  public static final int zzi = 9;
  public static final int zzj = 10;
  public static final int zzk = 11;
  public static final int zzl = 12;
  public static final int zzm = 13;
  /**
   * Bitmask of set fields: 0x1 zzv, 0x2 zzw, 0x4 zzx, 0x8 zzy, 0x10 zzA, 0x20 zzB, 0x40 zzC, 0x80
   * zzD, 0x100 zzE, 0x200 zzF, 0x400 zzG, 0x800 zzH.
   */
  private int zzu;
  /**
   * Stores the number from uu.a(), not the uu itself, and D0 maps it back.
   */
  private int zzw;
  private long zzx;
  private long zzy;
  private cs zzA;
  private int zzF;
  private int zzC;
  private int zzD;
  private b94 zzz = w84.r();
  private int zzG;
  private int zzE;
  private int zzB;
  private long zzv;
  private long zzH;

  private fs() {}

  public long C0() {
    return zzv;
  }

  public uu D0() {
    uu result = uu.b(zzw);
    // A number that uu.b does not recognize yields null, so callers get ENUM_FALSE instead of
    // null.
    return result == null ? uu.ENUM_FALSE : result;
  }

  private void A0(long value) {
    zzu |= 0x00000800;
    zzH = value;
  }

  private void B0(uu value) {
    // Enum setters read value.a() first, so a null value throws NullPointerException before the
    // bit is set.
    zzB = value.a();
    zzu |= 0x00000020;
  }

  public static gs E0() {
    return (gs) zzo.q();
  }

  static fs F0() {
    return zzo;
  }

  /** Dispatches the generated-message operations by the ordinal of the requested method. */
  @Override
  protected final Object W(v84 method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2:
      {
        Object[] objects =
            new Object[] {
              "",
              "",
              "",
              uu.c(),
              "",
              "",
              "",
              eu.c(),
              "",
              "",
              uu.c(),
              "",
              uu.c(),
              "",
              uu.c(),
              "",
              "",
              uu.c(),
              "",
              is.c(),
              "",
            };
        String info = "";
        return w84.A(zzo, info, objects);
      }
      case 4:
        {
          return new gs();
        }
      case 3:
        {
          return new fs();
        }
      case 5:
        {
          return zzo;
        }
      case 6:
        {
          fa4 parser = zzp;
          // zzp is volatile, so a parser published by one thread is seen whole by others, and the
          // lock with the second check lets only one t84 be built.
          if (parser == null) {
            synchronized (fs.class) {
              parser = zzp;
              if (parser == null) {
                parser = new t84(zzo);
                zzp = parser;
              }
            }
          }
          return parser;
        }
      case 0:
        {
          // Case 0 answers 1 every time.
          return (byte) 1;
        }
    }
    // Throwing null raises NullPointerException for any ordinal not handled above.
    throw null;
  }

  private static final d94 zzn = new d94() {};

  private volatile static fa4 zzp;
  /**
   * Static fields initialize in textual order, so zzo exists before the static block registers it.
   */
  private static final fs zzo = new fs();
  static {
    w84.F(fs.class, zzo);
  }

  public static fs G0(byte[] bytes) throws i94 {
    return (fs) w84.M(zzo, bytes);
  }

  static void b0(fs instance, Iterable items) {
    instance.p0(items);
  }

  private void c0() {
    b94 tmp = this.zzz;
    // When tmp.d() is false, zzz is replaced by w84.s(tmp), and the appends in p0 then go to the
    // list left in zzz.
    if (!tmp.d()) {
      zzz = w84.s(tmp);
    }
  }

  static void d0(fs instance, uu value) {
    instance.q0(value);
  }

  static void e0(fs instance, uu value) {
    instance.r0(value);
  }

  static void f0(fs instance, int value) {
    instance.s0(value);
  }

  static void g0(fs instance, is value) {
    instance.t0(value);
  }

  static void h0(fs instance, cs value) {
    instance.u0(value);
  }

  static void i0(fs instance, uu value) {
    instance.v0(value);
  }

  static void j0(fs instance, long value) {
    instance.w0(value);
  }

  static void k0(fs instance, long value) {
    instance.x0(value);
  }

  static void l0(fs instance, uu value) {
    instance.y0(value);
  }

  static void m0(fs instance, long value) {
    instance.z0(value);
  }

  static void n0(fs instance, long value) {
    instance.A0(value);
  }

  static void o0(fs instance, uu value) {
    instance.B0(value);
  }

  @SuppressWarnings("unchecked")
  private void p0(Iterable items) {
    // c0 must run before the loop, since appending first would write to a list that c0 may then
    // replace.
    c0();
    for (eu item : (Iterable<eu>) items) {
      // Only the number from item.a() is kept, and a null item throws NullPointerException here
      // after c0 has already run.
      zzz.G(item.a());
    }
  }

  private void q0(uu value) {
    zzC = value.a();
    zzu |= 0x00000040;
  }

  private void r0(uu value) {
    zzD = value.a();
    zzu |= 0x00000080;
  }

  private void s0(int value) {
    // Any int is stored as given, with no range check.
    zzu |= 0x00000100;
    zzE = value;
  }

  private void t0(is value) {
    zzG = value.a();
    zzu |= 0x00000400;
  }

  private void u0(cs value) {
    // Calling getClass forces a NullPointerException on null before zzA or the bitmask change.
    value.getClass();
    zzA = value;
    zzu |= 0x00000010;
  }

  private void v0(uu value) {
    zzF = value.a();
    zzu |= 0x00000200;
  }

  private void w0(long value) {
    zzu |= 0x00000008;
    zzy = value;
  }

  private void x0(long value) {
    zzu |= 0x00000004;
    zzx = value;
  }

  private void y0(uu value) {
    zzw = value.a();
    zzu |= 0x00000002;
  }

  private void z0(long value) {
    zzu |= 0x00000001;
    zzv = value;
  }
}
