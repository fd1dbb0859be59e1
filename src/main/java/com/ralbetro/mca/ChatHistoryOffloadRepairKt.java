/*
 * Finds text values in a fixed list of chat history columns whose SQLite length exceeds 196608
 * characters. Each value is read back in 32768-character chunks, passed to
 * ImageSupport.externalizeRowText, and the returned reference is written into the same row.
 * repairLargeRows drives the work: for each listed column it checks the schema with
 * getTableColumns, collects candidates with findLargeRows and converts them one by one with
 * offloadRow, all in a single transaction. Table and column names are concatenated into the SQL
 * text, while values and row ids are bound as parameters.
 */
package com.ralbetro.mca;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

/**
 * Moves oversized text values of the chat history tables into the offload store and replaces them
 * with references to the stored text.
 */
public final class ChatHistoryOffloadRepairKt {

    /* Text columns that are checked for oversized values. */
    public static final List<Column> offloadColumns = ad.n0_2.P(new Column[]{
            new Column("chat_sessions", "assistantSnapshotJson"),
            new Column("chat_sessions", "appearanceJson"),
            new Column("chat_sessions", "contextSummariesJson"),
            new Column("assistants", "systemPrompt"),
            new Column("assistants", "paramsJson"),
            new Column("assistants", "characterCardJson"),
            new Column("assistants", "appearanceJson"),
            new Column("chat_messages", "content"),
            new Column("chat_messages", "reasoningContent"),
            new Column("memories", "content"),
            new Column("assistant_memory_turns", "userText"),
            new Column("assistant_memory_turns", "assistantText"),
            new Column("file_assets", "text"),
            new Column("file_assets", "preview")
    });

    /** Returns the column names of a table; any failure yields an empty set. */
    public static final Set<String> getTableColumns(SQLiteDatabase database, String table) {
        Object result;
        try {
            Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                pd.i_2 names = new pd.i_2();
                int nameIndex = cursor.getColumnIndex("name");
                if (nameIndex >= 0) {
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        if (name != null) {
                            names.add(name);
                        }
                    }
                }
                result = ci.d_2.g(names);
            } catch (Throwable th) {
                y0.a_2.e(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        return (Set) (result instanceof nd.m_2 ? od.y_2.a : result);
    }

    /** Offloads one oversized value and stores the reference in its place; returns whether the row was changed. */
    public static final boolean offloadRow(SQLiteDatabase database, Column column, long rowId, int length) throws IOException {
        String columnName = column.column;
        String tableName = column.table;
        String value = null;
        // A length of zero or less skips reading, so value stays null and the row is left
        // untouched.
        if (length > 0) {
            StringBuilder sb = new StringBuilder(length);
            int offset = 1;
            // Reads the value in chunks of 32768 characters; a missing chunk leaves the value unread.
            while (true) {
                // For length 400000 the loop reads 13 chunks: twelve full chunks reach offset
                // 393217, the thirteenth returns the last 6784 characters, and offset 400001 then
                // ends the loop.
                if (offset > length) {
                    value = sb.toString();
                    break;
                }
                Cursor cursor = database.rawQuery(a7.e_2.l("SELECT substr(", columnName, ", ?, ?) FROM ", tableName, " WHERE rowid = ?"), new String[]{String.valueOf(offset), "32768", String.valueOf(rowId)});
                String chunk;
                try {
                    if (cursor.moveToFirst()) {
                        chunk = cursor.getString(0);
                    } else {
                        chunk = null;
                    }
                } catch (Throwable th) {
                    y0.a_2.e(cursor, th);
                    throw th;
                }
                cursor.close();
                if (chunk == null || chunk.length() == 0) {
                    break;
                }
                sb.append(chunk);
                // SQLite substr starts at 1 and counts a character outside the Basic Multilingual
                // Plane as one, while Java counts it as two UTF-16 units. A chunk of 32768
                // characters holding one emoji therefore has length 32769 but moves the offset by
                // 32768.
                offset += chunk.codePointCount(0, chunk.length());
            }
        }
        // A string's UTF-16 length is never below its code point count, so a fully read value from
        // a row chosen by findLargeRows passes this check. A value cut short stays null and fails
        // it.
        if (value != null && value.length() > 196608) {
            String reference = ImageSupport.externalizeRowText(tableName + "-" + columnName, value);
            // The row is rewritten only when a reference comes back and isTextRef accepts it;
            // otherwise the original text stays.
            if (reference != null && ImageSupport.isTextRef(reference)) {
                database.execSQL(a7.e_2.l("UPDATE ", tableName, " SET ", columnName, " = ? WHERE rowid = ?"), new Object[]{reference, Long.valueOf(rowId)});
                return true;
            }
        }
        return false;
    }

    /** Returns row ids and lengths of values longer than 196608 characters; any failure yields an empty list. */
    public static final List<Pair<Long, Integer>> findLargeRows(SQLiteDatabase database, Column column) {
        Object result;
        try {
            String columnName = column.column;
            // The threshold is bound as a parameter, and SQLite length() counts characters of text
            // values.
            Cursor cursor = database.rawQuery("SELECT rowid, length(" + columnName + ") FROM " + column.table + " WHERE " + columnName + " IS NOT NULL AND length(" + columnName + ") > ?", new String[]{String.valueOf(196608)});
            try {
                pd.b_2 rows = ad.n0_2.r();
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    int length = cursor.getInt(1);
                    if (rowId >= 0 && length > 196608) {
                        Long boxedRowId = rowId;
                        Integer boxedLength = length;
                        rows.add(new Pair(boxedRowId, boxedLength));
                    }
                }
                result = ad.n0_2.l(rows);
            } catch (Throwable th) {
                y0.a_2.e(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        return (List) (result instanceof nd.m_2 ? od.w_2.a : result);
    }

    /** Offloads all oversized values of the listed columns in one transaction and reports the counts. */
    public static final RepairOutcome repairLargeRows(SQLiteDatabase database) {
        List<Column> columns = offloadColumns;
        // Without a configured offload store the method returns zero counts and
        // offload_store_not_configured before any transaction is opened.
        if (ImageSupport.textRefRoot == null) {
            return new RepairOutcome(0, 0, "offload_store_not_configured");
        }
        int repairedRows = 0;
        database.beginTransaction();
        int failedRows = 0;
        String failureReason;
        try {
            Iterator<Column> it = columns.iterator();
            while (it.hasNext()) {
                Column column = it.next();
                // A listed column that the table lacks is skipped rather than queried, so it adds
                // to neither count.
                if (getTableColumns(database, column.table).contains(column.column)) {
                    for (Pair<Long, Integer> largeRow : findLargeRows(database, column)) {
                        long rowId = largeRow.component1().longValue();
                        int length = largeRow.component2().intValue();
                        Object outcome;
                        try {
                            outcome = offloadRow(database, column, rowId, length);
                        } catch (Throwable t) {
                            outcome = a.a_2.s(t);
                        }
                        Boolean repaired = Boolean.FALSE;
                        if (outcome instanceof nd.m_2) {
                            outcome = repaired;
                        }
                        // A row whose reference was rejected counts as failed, not repaired.
                        if ((Boolean) outcome) {
                            repairedRows++;
                        } else {
                            failedRows++;
                        }
                    }
                }
            }
            // Android commits in endTransaction only if setTransactionSuccessful ran first. An
            // error leaving the loop skips this call, so every update made so far is rolled back.
            database.setTransactionSuccessful();
            failureReason = null;
        } catch (Throwable th) {
            String message = th.getMessage();
            // The reason falls back to the exception's simple class name when it has no message; a
            // null reason marks a committed run.
            failureReason = message == null ? th.getClass().getSimpleName() : message;
        } finally {
            try {
                database.endTransaction();
            } catch (Throwable th) {
                a.a_2.s(th);
            }
        }
        Log.i("MCA-ChatHistory", "large_row_offload repaired=" + repairedRows + " failed=" + failedRows + " reason=" + failureReason);
        return new RepairOutcome(repairedRows, failedRows, failureReason);
    }

}
