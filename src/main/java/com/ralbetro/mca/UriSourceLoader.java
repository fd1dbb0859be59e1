/*
 * Supplies a value on demand through b(): a display file name or an input stream for a content
 * URI, both using the context held by a TextualInversionStore. The name path tries the content
 * resolver's _display_name column, then the URI's last path segment, and then a fixed default
 * name. The stream path opens the URI and throws IOException when it cannot. Any throwable from
 * either path leaves b() through rethrow, which lets checked exceptions escape undeclared.
 */
package com.ralbetro.mca;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

// Operation 0 resolves a file name for the URI; any other operation opens the URI for reading.
public final class UriSourceLoader implements app.callbacks.ValueSupplier {
    public final int operation;
    /**
     * Only its context is read. A null context makes the name path fall back to the URI and the
     * stream path throw IOException.
     */
    public final TextualInversionStore source;
    public final Uri uri;

    public UriSourceLoader(TextualInversionStore textualInversionStore, Uri uri, int i) {
        this.operation = i;
        this.source = textualInversionStore;
        this.uri = uri;
    }

    @Override
    public final Object b() {
        try {
            String string2;
            switch (this.operation) {
                case 0:
                    Uri uri = this.uri;
                    String str = null;
                    String str2 = null;
                    try {
                        Context context = this.source.context;
                        ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                        if (contentResolver != null) {
                            Cursor query = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                            if (query != null) {
                                Cursor cursor = query;
                                String displayName = null;
                                try {
                                    int columnIndex = cursor.getColumnIndex("_display_name");
                                    // A missing column, with index -1, or an empty cursor leaves
                                    // the name null and leads to the fallbacks.
                                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                                        displayName = cursor.getString(columnIndex);
                                    }
                                } catch (Throwable th) {
                                    // A throwable while reading is rethrown after y0.a_2.e
                                    // receives the cursor and the error. The outer handler below
                                    // then treats an Exception as a missing name.
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        y0.a_2.e(cursor, th);
                                        throw th2;
                                    }
                                }
                                cursor.close();
                                str2 = displayName;
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so that it is not mistaken for a missing name.
                        // Any other Exception falls through to the URI-based fallbacks.
                        throw e;
                    } catch (Exception unused) {
                        str2 = null;
                    }
                    // The resolver's name is used only when J0 does not hold for l1's result.
                    if (str2 != null && (string2 = ah.q_2.l1(str2).toString()) != null) {
                        if (ah.q_2.J0(string2)) {
                            string2 = null;
                        }
                        if (string2 != null) {
                            return string2;
                        }
                    }
                    // Uri.getLastPathSegment returns a decoded segment that can itself contain
                    // '/'. The value e1 derives from it with '/' is used only when J0 does not
                    // hold for it.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        String substringAfterLast = ah.q_2.e1('/', lastPathSegment, lastPathSegment);
                        if (!ah.q_2.J0(substringAfterLast)) {
                            str = substringAfterLast;
                        }
                    }
                    if (str != null) {
                        return str;
                    }
                    // The fixed default means operation 0 never returns null.
                    return "textual-inversion.safetensors";
                default:
                    Context context2 = this.source.context;
                    ContentResolver contentResolver2 = context2 != null ? context2.getContentResolver() : null;
                    InputStream stream;
                    // openInputStream can return null, and that case and a missing resolver both
                    // end in IOException. A returned stream is the caller's to close.
                    if (contentResolver2 != null && (stream = contentResolver2.openInputStream(this.uri)) != null) {
                        return stream;
                    }
                    throw new IOException("Unable to open textual inversion source URI.");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast do nothing at run time, so the original throwable, checked
        // or not, is thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
