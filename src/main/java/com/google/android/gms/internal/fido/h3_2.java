/*
 * Message type with a long, a map-like i0_2, two strings and an f_2 field, built around one shared
 * default instance zzj registered with v_2 in the static block. y parses a fresh instance derived
 * from zzj through the schema that q0.c finds for its class, turning failures into e0_2 where it
 * can. n hands out a marker, schema info, new instances, f3_2 objects, zzj itself and a lazily
 * created parser. The getters return fields as stored, except x, which wraps the map read-only.
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class h3_2 extends v_2 {
    private static volatile p0 zzk;
    private static final h3_2 zzj = new h3_2();
    private int zzb;
    private long zzh;
    private i0_2 zzi = i0_2.s;
    private String zze = "";
    private f_2 zzf = f_2.s_3;
    private String zzg = "";

    static {
        v_2.i(h3_2.class, zzj);
    }

    public static h3_2 y(i_2 input, n_2 registry) throws e0_2 {
        v_2 message = zzj.c();
        try {
            t0_2 schema = q0.c.a(message.getClass());
            androidx.media3.common.util.d_2 reader = input.c;
            // Reuses the input's own reader when it has one; otherwise it wraps the input in a new
            // d_2.
            schema.f(message, reader == null ? new androidx.media3.common.util.d_2(input) : reader, registry);
            schema.e(message);
        } catch (e0_2 e) {
            // An e0_2 with its a flag set is rewrapped in a new e0_2 that carries the old one as
            // cause; otherwise it propagates as is.
            if (e.a) {
                throw new e0_2(e.getMessage(), e);
            }
            throw e;
        } catch (z0_2 e) {
            throw e.a();
        } catch (IOException e) {
            // IOException and RuntimeException rethrow an e0_2 cause when one is present. Other
            // IOExceptions become e0_2, and other RuntimeExceptions propagate unchanged.
            if (e.getCause() instanceof e0_2) {
                throw (e0_2) e.getCause();
            }
            throw new e0_2(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof e0_2) {
                throw (e0_2) e.getCause();
            }
            throw e;
        }
        v_2.p(message);
        return (h3_2) message;
    }

    public static h3_2 z() {
        return zzj;
    }

    // Generated-message operations selected by the given method number.
    @Override
    public final Object n(int method) {
        // Method numbers map as follows: 1 gives byte 1, 3 an s0_2 over zzj and the object table,
        // 4 a new instance, 5 an f3_2 over zzj, 6 zzj itself and 7 the parser. Method 2 and every
        // other number throw NullPointerException through throw null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            if (step != 6) {
                                throw null;
                            }
                            p0 parser = h3_2.zzk;
                            // Double-checked creation: zzk is volatile and is checked again inside
                            // the class lock, so only one u_2 is ever stored even when first calls
                            // race.
                            if (parser == null) {
                                p0 created;
                                synchronized (h3_2.class) {
                                    created = h3_2.zzk;
                                    if (created == null) {
                                        created = new u_2(h3_2.zzj);
                                        h3_2.zzk = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return h3_2.zzj;
                    }
                    return new f3_2(h3_2.zzj);
                }
                return new h3_2();
            }
            Object[] objects = {"", "", "", "", "", "", g3_2.a};
            h3_2 defaultInstance = h3_2.zzj;
            return new s0_2(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final String s() {
        return zze;
    }

    public final f_2 t() {
        return zzf;
    }

    public final String u() {
        return zzg;
    }

    public final long v() {
        return zzh;
    }

    public final int w() {
        return zzi.size();
    }

    public final Map x() {
        // Callers get a read-only view of zzi, and later changes made to zzi show through it.
        return Collections.unmodifiableMap(zzi);
    }
}
