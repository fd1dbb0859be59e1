/*
 * Declares operations that act on message objects: merging a pair, reading from a reader with an
 * n_2 registry, reading a byte range with ff_2 registers, comparing and hashing v_2 values, and
 * writing to an o4_2 sink.
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;

public interface t0_2 {
    v_2 a();

    void b(Object message, Object other);

    int c(cf_2 target);

    boolean d(Object message);

    void e(Object message);

    void f(Object message, androidx.media3.common.util.d_2 reader, n_2 registry) throws IOException;

    void g(Object message, byte[] bytes, int position, int limit, ff_2 registers);

    int h(v_2 message);

    boolean i(v_2 first, v_2 second);

    void j(Object message, o4_2 sink);
}
