/*
 * Writes rows into the app's Room database and inspects its tables through one writable handle
 * taken when the object is built. insertRow maps a row's values onto named columns and throws when
 * SQLite rejects the insert. countRows and listColumns run raw queries whose table name first
 * passes SqlNames.quoteTableName, so a name with any character other than letters, digits and
 * underscore throws IllegalArgumentException before any SQL runs. The open flag gates close, which
 * marks the current transaction successful only while the flag is true.
 */
package app.taldanex;

import a.ResultUtils;
import kotlin.collections.CollectionsKt;
import app.localapi.Utils;
import app.task.CollectionUtils;
import ee.Intrinsics;
import sqlite.SqliteDatabase;
import sqlite.SupportSqliteDatabases;
import app.util2.CloseableKt;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralbetro.mca.McaRoomDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseWriter {
    public final SqliteDatabase database;
    public boolean open;

    public DatabaseWriter(Application application) {
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        SqliteDatabase writableDatabase = SupportSqliteDatabases.of(McaRoomDatabase.Companion.getDatabase(applicationContext).getOpenHelper().getWritableDatabase());
        Intrinsics.checkNotNullParameter("database", writableDatabase);
        this.database = writableDatabase;
    }

    /**
     * Values are matched to columns by position, and only the columns list drives the loop, so
     * values past the column count are ignored. For example, columns [a, b, c] with values [5,
     * true] store a=5, b=1 and c=NULL.
     */
    public final void insertRow(String str, ArrayList arrayList, List list) {
        Intrinsics.checkNotNullParameter("table", str);
        ContentValues contentValues = new ContentValues(list.size());
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // Guards against the index wrapping negative once there are more than
            // Integer.MAX_VALUE entries.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            // Columns without a matching value are stored as NULL.
            Object orNull = CollectionUtils.getOrNull(arrayList, i);
            if (orNull == null) {
                contentValues.putNull(str2);
            } else if (orNull instanceof Byte) {
                contentValues.put(str2, Long.valueOf(((Number) orNull).byteValue()));
            } else if (orNull instanceof Short) {
                contentValues.put(str2, Long.valueOf(((Number) orNull).shortValue()));
            } else if (orNull instanceof Integer) {
                contentValues.put(str2, Long.valueOf(((Number) orNull).intValue()));
            } else if (orNull instanceof Long) {
                contentValues.put(str2, (Long) orNull);
            } else if (orNull instanceof Float) {
                contentValues.put(str2, Double.valueOf(((Number) orNull).floatValue()));
            } else if (orNull instanceof Double) {
                contentValues.put(str2, (Double) orNull);
            } else if (orNull instanceof Boolean) {
                contentValues.put(str2, Long.valueOf(((Boolean) orNull).booleanValue() ? 1L : 0L));
            } else {
                contentValues.put(str2, orNull.toString());
            }
            i = i2;
        }
        // SQLite's insert reports failure by returning -1, and that case throws
        // IllegalStateException with a message that contains the table name.
        if (this.database.insert(str, contentValues) != -1) {
            return;
        }
        throw new IllegalStateException(Utils.concatThree("插入 ", str, " 失败"));
    }

    public final void close() {
        if (!this.open) {
            return;
        }
        try {
            // A failure while marking the transaction is logged rather than thrown, and the flag
            // is cleared either way, so a second close does nothing.
            this.database.setTransactionSuccessful();
        } catch (Throwable th) {
            ResultUtils.logError(th);
        }
        this.open = false;
    }

    public final int countRows(String str) throws IOException {
        int i;
        Intrinsics.checkNotNullParameter("table", str);
        Cursor rawQuery = this.database.rawQuery("SELECT COUNT(*) FROM " + SqlNames.quoteTableName(str));
        try {
            if (rawQuery.moveToFirst()) {
                i = rawQuery.getInt(0);
            } else {
                i = 0;
            }
        } catch (Throwable th) {
            // Rethrowing inside try/finally closes the cursor on the error path with the original
            // exception attached, and on success the cursor is closed just below.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(rawQuery, th);
            }
        }
        rawQuery.close();
        return i;
    }

    public final ArrayList listColumns(String str) throws IOException {
        Intrinsics.checkNotNullParameter("table", str);
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = this.database.rawQuery("PRAGMA table_info(" + SqlNames.quoteTableName(str) + ")");
        try {
            int columnIndexOrThrow = rawQuery.getColumnIndexOrThrow("name");
            while (rawQuery.moveToNext()) {
                arrayList.add(rawQuery.getString(columnIndexOrThrow));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(rawQuery, th);
            }
        }
        rawQuery.close();
        return arrayList;
    }
}
