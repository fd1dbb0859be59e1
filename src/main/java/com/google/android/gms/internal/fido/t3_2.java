/*
 * Message type with a single default instance, which the static initializer registers through
 * v_2.i. u() parses bytes against that default with a registry, and v() gets a builder through
 * zzg.d(). n() dispatches on op minus one to return a constant byte, a schema s0_2, a new
 * instance, a new s3_2 builder, the default, or a parser that is cached and created lazily. The
 * zzb bits record which fields have been set, and the getters fall back to defaults for unset
 * fields.
 */
package com.google.android.gms.internal.fido;

public final class t3_2 extends v_2 {
    private static final t3_2 zzg;
    private static volatile p0 zzh;
    private int zzb;
    private p3_2 zze;
    private q3 zzf;

    static {
        t3_2 instance = new t3_2();
        zzg = instance;
        v_2.i(t3_2.class, instance);
    }

    public static t3_2 u(byte[] bytes, n_2 registry) throws e0_2 {
        return (t3_2) v_2.k(zzg, bytes, registry);
    }

    public static s3_2 v() {
        return (s3_2) zzg.d();
    }

    @Override
    public final Object n(int op) {
        int index = op - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", ""};
            t3_2 instance = zzg;
            return new s0_2(instance, "", objects);
        } else if (index == 3) {
            return new t3_2();
        } else {
            if (index == 4) {
                return new s3_2(zzg);
            }
            if (index == 5) {
                return zzg;
            }
            if (index != 6) {
                // Throwing null raises a NullPointerException, and this happens for op 2 as well
                // as for any op outside 1 to 7.
                throw null;
            }
            // Double-checked locking on the volatile zzh creates a single u_2 parser even when
            // threads race for it, and reads that follow need no lock.
            p0 parser = zzh;
            if (parser == null) {
                synchronized (t3_2.class) {
                    parser = zzh;
                    if (parser == null) {
                        parser = new u_2(zzg);
                        zzh = parser;
                    }
                }
            }
            return parser;
        }
    }

    public final p3_2 s() {
        p3_2 value = this.zze;
        // When zze is unset, the value from p3_2.I() is returned rather than null.
        return value == null ? p3_2.I() : value;
    }

    public final q3 t() {
        q3 value = this.zzf;
        return value == null ? q3.s() : value;
    }

    public final void w(p3_2 value) {
        this.zze = value;
        // Bit 1 of zzb is set even when value is null.
        this.zzb |= 1;
    }
}
