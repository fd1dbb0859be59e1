package app.taldanex;

import app.task.CollectionUtils2;
import app.task.MapCapacity;
import app.task.MapUtils;
import com.ralbetro.mca.AppServiceFactory;
import ee.Intrinsics;
import sqlite.SqliteDatabase;
import app.util2.CloseableKt;

import android.app.Application;
import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;

public final class RawTableReader {
    public final AppServiceFactory databaseProvider;

    public RawTableReader(Application application) {
        this.databaseProvider = new AppServiceFactory(application, 2);
    }

    public final RawTable readTable(String str) throws IOException {
        Intrinsics.checkNotNullParameter("table", str);
        AppServiceFactory appServiceFactory = this.databaseProvider;
        SqliteDatabase sqliteDatabase = (SqliteDatabase) appServiceFactory.get();
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = sqliteDatabase.rawQuery("PRAGMA table_info(" + SqlNames.quoteTableName(str) + ")");
        try {
            int columnIndexOrThrow = rawQuery.getColumnIndexOrThrow("name");
            int columnIndexOrThrow2 = rawQuery.getColumnIndexOrThrow("type");
            while (rawQuery.moveToNext()) {
                String string = rawQuery.getString(columnIndexOrThrow);
                String string2 = rawQuery.getString(columnIndexOrThrow2);
                if (string2 == null) {
                    string2 = "";
                }
                // Upper-casing with Locale.ROOT keeps the BLOB match independent of the device
                // locale, so a declared type of blob or Blob is dropped too. Only an exact match
                // is excluded: a missing type becomes the empty string and, like a type such as
                // BLOBS, is kept.
                String upperCase = string2.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
                arrayList.add(new Pair(string, upperCase));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(rawQuery, th);
            }
        }
        rawQuery.close();
        // BLOB columns are left out of the export.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!Intrinsics.areEqual(((Pair) obj).getSecond(), "BLOB")) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList3.add((String) ((Pair) it.next()).getFirst());
        }
        ArrayList arrayList4 = new ArrayList();
        Cursor rawQuery2 = sqliteDatabase.rawQuery("SELECT * FROM " + SqlNames.quoteTableName(str));
        try {
            // Column indexes are looked up once, before the row loop, in a map whose capacity is
            // at least 16.
            int capacity = MapCapacity.forSize(CollectionUtils2.sizeOrDefault(arrayList3, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // getColumnIndexOrThrow throws if a name reported by table_info is absent from the
                // SELECT * result.
                linkedHashMap.put(next, Integer.valueOf(rawQuery2.getColumnIndexOrThrow((String) next)));
            }
            while (rawQuery2.moveToNext()) {
                ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    int intValue = ((Number) MapUtils.getValue((String) it3.next(), linkedHashMap)).intValue();
                    // Cursor field types: 0 null, 1 integer, 2 float, 3 string.
                    int type = rawQuery2.getType(intValue);
                    // Any other field type, such as blob data stored in a column not declared
                    // BLOB, leaves the value null. For example, a row (7, 2.5, 'x', NULL) becomes
                    // [7L, 2.5, "x", null].
                    Object obj2 = null;
                    if (type != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 3) {
                                    obj2 = rawQuery2.getString(intValue);
                                }
                            } else {
                                obj2 = Double.valueOf(rawQuery2.getDouble(intValue));
                            }
                        } else {
                            obj2 = Long.valueOf(rawQuery2.getLong(intValue));
                        }
                    }
                    arrayList5.add(obj2);
                }
                arrayList4.add(arrayList5);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(rawQuery2, th);
            }
        }
        rawQuery2.close();
        // Rows keep the order the cursor returns them in, since the query has no ORDER BY.
        return new RawTable(arrayList3, arrayList4);
    }
}
