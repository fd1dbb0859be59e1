/*
 * Declares Uri-based operations: one returns a String, others map a Uri to a File, an OutputStream
 * or a z5_2, and one takes two Uris.
 */
package com.google.android.gms.internal.fido;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface f6_2 {
    String g();

    File c(Uri uri) throws IOException;

    z5_2 a(Uri uri);

    boolean b(Uri uri) throws k_2, y5_2;

    OutputStream d(Uri uri);

    void e(Uri uri) throws IOException;

    void f(Uri input, Uri output) throws IOException;
}
