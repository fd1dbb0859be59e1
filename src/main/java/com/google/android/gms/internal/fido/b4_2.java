/*
 * Merge function that keeps the existing byte array when its contents equal `a` and otherwise
 * returns `a`; the key is ignored.
 */
package com.google.android.gms.internal.fido;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class b4_2 implements BiFunction {
    public final byte[] a;

    public b4_2(byte[] bArr) {
        this.a = bArr;
    }

    @Override
    public final Object apply(Object key, Object value) {
        byte[] bArr = (byte[]) value;
        byte[] bArr2 = this.a;
        return Arrays.equals(bArr, bArr2) ? bArr : bArr2;
    }
}
