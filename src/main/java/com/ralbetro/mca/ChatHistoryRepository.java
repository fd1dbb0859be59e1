/*
 * A callback bound to the Application whose `kind` picks the work: kind 0 asks the content
 * resolver for a URI's display name and returns a String or null, and any other kind passes the
 * resolver and URI to ChatModelDeleteConfig.readUri and returns its result. queryDisplayName only
 * forwards to c, so it follows the same switch.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ChatHistoryRepository implements app.callbacks.UnaryFunction {
    public final int kind;
    public final Application owner;

    public ChatHistoryRepository(Application application, int kind) {
        this.kind = kind;
        this.owner = application;
    }

    /** c under the name CoroutineWorker2 looks a file's display name up by (kind 0). */
    public final Object queryDisplayName(Uri uri) {
        return c(uri);
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = this.owner;
                Uri uri = (Uri) obj;
                ee.l_2.i("uri", uri);
                // Any failure while querying or closing yields a failure result, reported as null.
                Object result;
                try {
                    // Requesting just the _display_name column limits the cursor to the one value
                    // read below.
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor == null) {
                        result = null;
                    } else {
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            // A provider without that column gives index -1, and an empty cursor
                            // fails moveToFirst; either way the name is null.
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                result = cursor.getString(columnIndex);
                            } else {
                                result = null;
                            }
                        } catch (Throwable th) {
                            y0.a_2.e(cursor, th);
                            throw th;
                        }
                        // Close runs only after a successful read; a throw from the read goes
                        // through y0.a_2.e and is rethrown to the outer catch.
                        cursor.close();
                    }
                } catch (Throwable th) {
                    result = a.a_2.s(th);
                }
                return (String) (result instanceof nd.m_2 ? null : result);
            }
            default: {
                Uri uri = (Uri) obj;
                ee.l_2.i("uri", uri);
                ContentResolver contentResolver = this.owner.getContentResolver();
                ee.l_2.h("getContentResolver(...)", contentResolver);
                return ChatModelDeleteConfig.readUri(contentResolver, uri);
            }
        }
    }
}
