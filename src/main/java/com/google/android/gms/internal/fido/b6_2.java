/*
 * Abstract FilterInputStream whose `read(byte[])` goes straight to the wrapped stream, bypassing
 * this stream's `read(byte[], int, int)`.
 */
package com.google.android.gms.internal.fido;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class b6_2 extends FilterInputStream {
    @Override
    public int read(byte[] bArr) throws IOException {
        return this.in.read(bArr);
    }

    public b6_2(InputStream inputStream) {
        super(inputStream);
    }
}
