/*
 * Holds a name string plus one value chosen from a long, boolean, double, String or e_2. The value
 * sits in the single Object field `zzf`, and `zze` tracks its kind. Each setter overwrites
 * whatever value was held before. The typed getters return the stored value only when `zze`
 * matches, and a zero-like default otherwise. The shared default instance `zzh` is registered with
 * v_2 when the class loads; `n()` also uses it as the template for builders and for the lazily
 * created parser.
 */
package com.google.android.gms.internal.fido;

public final class b3_2 extends v_2 {
    private static final b3_2 zzh = new b3_2();
    /**
     * Volatile so that the double-checked initialisation in `n()` publishes a fully built parser
     * to other threads.
     */
    private static volatile p0 zzi;
    /**
     * Bit 0x1 records that `A()` has set the name.
     */
    private int zzb;
    private String zzg = "";
    private Object zzf;
    /**
     * Kind held in `zzf`: 0 none, 1 long, 2 boolean, 3 double, 4 String, 5 e_2.
     */
    private int zze = 0;

    public static a3_2 y() {
        return (a3_2) zzh.d();
    }

    public static b3_2 z() {
        return zzh;
    }

    public final void A(String value) {
        // `getClass()` rejects null with a NullPointerException before any state changes.
        value.getClass();
        this.zzb |= 1;
        this.zzg = value;
    }

    /**
     * Boxes `j` into `zzf`, replacing any value of another kind set earlier.
     */
    public final void B(long j) {
        this.zze = 1;
        this.zzf = j;
    }

    public final void C(boolean z) {
        this.zze = 2;
        this.zzf = z;
    }

    public final void D(double d) {
        this.zze = 3;
        this.zzf = d;
    }

    public final void E(String value) {
        value.getClass();
        this.zze = 4;
        this.zzf = value;
    }

    public final void F(e_2 value) {
        value.getClass();
        this.zze = 5;
        this.zzf = value;
    }

    /**
     * Maps `zze` to a case number: 1 to 5 pass through unchanged, 0 (nothing set) gives 6, and any
     * other value gives 0. For example, after `C(true)` it returns 2.
     */
    public final int G() {
        int valueCase = this.zze;
        if (valueCase != 0) {
            int result = 1;
            if (valueCase != 1) {
                result = 2;
                if (valueCase != 2) {
                    result = 3;
                    if (valueCase != 3) {
                        result = 4;
                        if (valueCase != 4) {
                            result = 5;
                            if (valueCase != 5) {
                                return 0;
                            }
                        }
                    }
                }
            }
            return result;
        }
        return 6;
    }

    @Override
    public final Object n(int i) {
        // Method codes are shifted down by one, so i = 1 becomes 0 and returns the byte 1. i = 2
        // and values outside 1..7 fall through to throw null, which raises NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                throw null;
                            }
                            // Double-checked: the lock is taken only while `zzi` is null, and the
                            // field is re-read inside it so just one parser is created.
                            p0 parser = b3_2.zzi;
                            if (parser == null) {
                                p0 created;
                                synchronized (b3_2.class) {
                                    created = b3_2.zzi;
                                    if (created == null) {
                                        created = new u_2(b3_2.zzh);
                                        b3_2.zzi = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return b3_2.zzh;
                    }
                    return new a3_2(b3_2.zzh);
                }
                return new b3_2();
            }
            Object[] objects = {"", "", "", ""};
            b3_2 defaultInstance = b3_2.zzh;
            return new s0_2(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    public final String s() {
        return this.zzg;
    }

    /**
     * Returns 0 unless a long is held, so a 0 result cannot distinguish an unset value from a
     * stored 0.
     */
    public final long t() {
        if (this.zze == 1) {
            return (Long) this.zzf;
        }
        return 0L;
    }

    public final boolean u() {
        if (this.zze == 2) {
            return (Boolean) this.zzf;
        }
        return false;
    }

    public final double v() {
        if (this.zze == 3) {
            return (Double) this.zzf;
        }
        return 0.0d;
    }

    public final String w() {
        if (this.zze == 4) {
            return (String) this.zzf;
        }
        return "";
    }

    /**
     * Falls back to `f_2.s_3` when the held value is not kind 5.
     */
    public final f_2 x() {
        if (this.zze == 5) {
            return (f_2) this.zzf;
        }
        return f_2.s_3;
    }

    static {
        // Registers the default instance with v_2 at class load, before `y()`, `z()` or `n()` can
        // use it.
        v_2.i(b3_2.class, zzh);
    }
}
