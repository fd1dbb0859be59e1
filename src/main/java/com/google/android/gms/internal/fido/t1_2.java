/*
 * Abstract comparable value type. d() reads a value from a private copy of the given bytes through
 * a v1_2 stream and jb_2.f, then closes the stream. e() extracts the top three bits of an initial
 * byte. c() casts this value to a requested class, or throws s1_2 naming both the expected and the
 * actual class.
 */
package com.google.android.gms.internal.fido;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import app.runtime3.StringFormatter;

public abstract class t1_2 implements Comparable {
    public static t1_2 d(byte... bytes) throws n1_2 {
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(copyOf);
        v1_2 input = new v1_2(byteArrayInputStream);
        try {
            return jb_2.f(input);
        } finally {
            // A failure to close is swallowed so that it cannot replace the parse result or the
            // parse exception.
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int a() {
        return 0;
    }

    public abstract int b();

    public static int e(byte initialByte) {
        // The shift sign-extends a negative byte and the mask keeps three bits; for example, 0xA2
        // (binary 10100010) gives 5.
        return (initialByte >> 5) & 7;
    }

    public final t1_2 c(Class cls) throws s1_2 {
        if (cls.isInstance(this)) {
            return (t1_2) cls.cast(this);
        }
        String name = cls.getName();
        String actualName = getClass().getName();
        int length = name.length();
        int actualLength = actualName.length();
        // The 27 is the combined length of the literals "Expected a " (11) and " value, but got "
        // (16).
        StringBuilder sb = new StringBuilder(length + 27 + actualLength);
        String message = StringFormatter.concat(sb, "Expected a ", name, " value, but got ", actualName);
        throw new s1_2(message);
    }
}
