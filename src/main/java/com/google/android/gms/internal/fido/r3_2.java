/*
 * Message holding a long, an int and a String, with one shared default instance that the static
 * block registers through i. n dispatches on a method code and returns objects built around that
 * default: a marker byte, an s0_2, a fresh instance, an f3_2, the default itself, or a lazily
 * created u_2.
 */
package com.google.android.gms.internal.fido;

public final class r3_2 extends v_2 {
  private static final r3_2 zzg;
  private long zzf;
  private int zzb;
  private String zze = "";
  private static volatile p0 zzh;

  static {
    r3_2 defaultInstance = new r3_2();
    zzg = defaultInstance;
    i(r3_2.class, defaultInstance);
  }

  public static r3_2 u() {
    return zzg;
  }

  @Override
  public final Object n(int methodToInvoke) {
    // Codes are one-based, so code 1 maps to case 0 and code 7 to case 6.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objectInfoFields = new Object[]{"", "", ""};
        return new s0_2(zzg, "", objectInfoFields);
      case 3:
        return new r3_2();
      case 4:
        return new f3_2(zzg);
      case 5:
        return zzg;
      case 6:
        // Double-checked locking on the volatile zzh means only one u_2 is created, even under
        // concurrent calls.
        p0 parser = zzh;
        if (parser == null) {
          synchronized (r3_2.class) {
            parser = zzh;
            if (parser == null) {
              parser = new u_2(zzg);
              zzh = parser;
            }
          }
        }
        return parser;
      default:
        // Code 2 and any unlisted code land here, and throwing null raises a NullPointerException.
        throw null;
    }
  }

  public final String s() {
    return this.zze;
  }

  public final long t() {
    return this.zzf;
  }
}
