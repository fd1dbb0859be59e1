/*
 * Restores backed-up tables into the live database in one guarded pass. restore first claims a
 * static flag shared by all instances, keeps only tables marked restorable, and checks each one
 * against the live column list before touching any data. It then begins a transaction, deletes and
 * re-inserts every table with its columns reordered to the live layout, recounts the rows, asks
 * the source provider for a commit note, and commits. Checks that fail return a FailedResult with
 * a DiagnosisSummary category, and the finally block releases the flag once it has been claimed.
 */
package app.taldanex;

import a.ResultKt;
import nd.Failure;
import nd.Result;
import sqlite.SqliteDatabase;
import app.task.CollectionsKt;
import app.task.CollectionsKt__IterablesKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 从备份载荷恢复数据表：先核对表与列是否与当前数据库相符，再在同一事务内清空并重写各表，
 * 核对行数后提交。同一时间只允许一次恢复。
 */
public final class TaldaNexRestorer {
    /**
     * Called once per restore, after the row counts are verified and before commit, to produce the
     * note passed to RestoredSummary.
     */
    public final de.a_2 sourceProvider;
    /**
     * Supplies the SQLite handle, the open-transaction flag and the listColumns, insertRow,
     * countRows and close helpers used below.
     */
    public final DatabaseWriter database;

    public TaldaNexRestorer(DatabaseWriter database, de.a_2 provider) {
        this.database = database;
        this.sourceProvider = provider;
    }

    /**
     * 全局标志：防止多次恢复同时进行。
     */
    public static final AtomicBoolean restoreInProgress = new AtomicBoolean(false);

    /**
     * 恢复：预检 → 单事务内逐表清空并写入 → 核对行数 → 提交。
     */
    public final DiscardPopupTask restore(RestoreReady ready) throws IOException {
        final AtomicBoolean lock = restoreInProgress;
        // compareAndSet claims the flag atomically; if it is already set, the call returns
        // IN_PROGRESS at once, before the try, so the finally never clears a flag that another
        // restore owns.
        if (!lock.compareAndSet(false, true)) {
            //noinspection UnnecessaryLocalVariable
            final FailedResult failed = new FailedResult(DiagnosisSummary.IN_PROGRESS, "上一次恢复尚未结束");
            return failed;
        }
        try {
            //noinspection UnnecessaryLocalVariable
            final List<BackedUpTable> backedUpTables = ready.tables;
            final ArrayList<BackedUpTable> restorableTables = new ArrayList<BackedUpTable>();
            final Iterable filterSource = backedUpTables;
            //noinspection UnnecessaryLocalVariable
            final Iterator<BackedUpTable> filterIterator = filterSource.iterator();
            while (filterIterator.hasNext()) {
                //noinspection UnnecessaryLocalVariable
                final BackedUpTable filterElement = filterIterator.next();
                //noinspection UnnecessaryLocalVariable
                final BackedUpTable tableElement = filterElement;
                //noinspection UnnecessaryLocalVariable
                final BackedUpTable tableEntry = tableElement;
                final BackedUpTable element = tableEntry;
                // Tables whose restorable flag is false are skipped entirely: they are not
                // checked, cleared or counted.
                if (element.table.restorable) {
                    restorableTables.add(tableElement);
                }
            }
            // If nothing is restorable, PAYLOAD_INVALID is returned before any database access.
            if (restorableTables.isEmpty()) {
                //noinspection UnnecessaryLocalVariable
                final FailedResult failed = new FailedResult(DiagnosisSummary.PAYLOAD_INVALID, "备份不含本机可恢复的数据表");
                return failed;
            }

            // 预检：表须存在，备份中的列须都在当前表中；不符则拒绝，不改动数据库
            final LinkedHashMap<FontFamily, List<String>> liveColumns = new LinkedHashMap<FontFamily, List<String>>();
            for (final BackedUpTable backedTable : restorableTables) {
                //noinspection UnnecessaryLocalVariable
                final BackedUpTable backedTable2 = backedTable;
                final FontFamily table = backedTable2.table;
                final String tableName = table.name;
                // A null table name throws instead of producing a FailedResult; the finally still
                // clears the flag.
                if (tableName == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                final ArrayList<String> columns = this.database.listColumns(tableName);
                //noinspection UnnecessaryLocalVariable
                final List<String> liveCols = columns;
                // An empty column list is taken to mean that the table does not exist.
                if (liveCols.isEmpty()) {
                    //noinspection UnnecessaryLocalVariable
                    final FailedResult failed = new FailedResult(DiagnosisSummary.SCHEMA_MISMATCH, "数据库缺少表 " + tableName);
                    return failed;
                }
                final List<String> backupColumns = backedTable2.columns;
                final ArrayList<String> unknownColumns = new ArrayList<String>();
                final Iterable columnSource = backupColumns;
                //noinspection UnnecessaryLocalVariable
                final Iterator<String> unknownIterator = columnSource.iterator();
                while (unknownIterator.hasNext()) {
                    //noinspection UnnecessaryLocalVariable
                    final String unknownElement = unknownIterator.next();
                    //noinspection UnnecessaryLocalVariable
                    final String columnName = unknownElement;
                    //noinspection UnnecessaryLocalVariable
                    final String columnEntry = columnName;
                    final String element2 = columnEntry;
                    // Only backup columns absent from the live table count as unknown; live
                    // columns missing from the backup are allowed and later receive null.
                    if (!liveCols.contains(element2)) {
                        unknownColumns.add(columnName);
                    }
                }
                if (unknownColumns.isEmpty()) {
                    // The live column list is kept per table so that the insert phase uses exactly
                    // the layout checked here.
                    liveColumns.put(table, liveCols);
                } else {
                    //noinspection UnnecessaryLocalVariable
                    final FailedResult failed = new FailedResult(
                        DiagnosisSummary.SCHEMA_MISMATCH,
                        "表 " + tableName + " 含当前数据库没有的列：" + CollectionsKt.T0(unknownColumns, ", ", null, null, null, 62)
                    );
                    return failed;
                }
            }

            // 开启事务
            try {
                this.database.database.beginTransaction();
                // open records that this restorer owns a transaction; the commit step finalises it
                // only while open is true.
                this.database.open = true;
            } catch (Throwable beginError) {
                //noinspection UnnecessaryLocalVariable
                final FailedResult failed = new FailedResult(
                    DiagnosisSummary.TRANSACTION_FAILED,
                    Objects.requireNonNullElse(beginError.getMessage(), beginError.getClass().getSimpleName())
                );
                // The message is the exception's text, or its simple class name when that text is
                // null, here and in the other failure branches.
                return failed;
            }
            try {
                for (final BackedUpTable backedUpTable : restorableTables) {
                    //noinspection UnnecessaryLocalVariable
                    final BackedUpTable backedUpTable2 = backedUpTable;
                    final FontFamily table2 = backedUpTable2.table;
                    final String tableName2 = table2.name;
                    if (tableName2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    final List<String> list = liveColumns.get(table2);
                    if (list == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    final List<String> destCols = list;
                    // mapping[i] is the position of live column i in the backup's columns, or -1
                    // when the backup lacks it. Example: live [id, name, note] and backup [name,
                    // id] give [1, 0, -1].
                    final ArrayList files = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(destCols, 10));
                    for (final String liveColumn : destCols) {
                        //noinspection UnnecessaryLocalVariable
                        final String liveCol = liveColumn;
                        final List<String> backupColumns2 = backedUpTable2.columns;
                        files.add(Integer.valueOf(backupColumns2.indexOf(liveCol)));
                    }
                    //noinspection UnnecessaryLocalVariable
                    final List<Integer> mapping = files;
                    // Each table is emptied before its rows are written inside the open
                    // transaction, so the restore replaces the table's contents rather than
                    // merging with them.
                    this.database.database.execSQL("DELETE FROM " + SqlNames.quoteTableName(tableName2));
                    for (final List<Object> row : backedUpTable2.rows) {
                        //noinspection UnnecessaryLocalVariable
                        final List<Object> values = row;
                        final List<Integer> list2 = mapping;
                        final ArrayList reordered = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(list2, 10));
                        final Iterator reorderedIterator = list2.iterator();
                        while (reorderedIterator.hasNext()) {
                            int columnIndex = ((Number) reorderedIterator.next()).intValue();
                            int n = columnIndex;
                            // Continuing the example, backup row ["Ann", 7] becomes [7, "Ann",
                            // null] to match destCols; a row shorter than the backup columns makes
                            // get throw, which ends in INSERT_FAILED.
                            reordered.add(n >= 0 ? values.get(n) : null);
                        }
                        this.database.insertRow(tableName2, reordered, destCols);
                    }
                }
            } catch (Throwable insertError) {
                // On any error in the delete or insert loop, close is called and its own error is
                // wrapped and dropped, so the insert failure is the one reported.
                try {
                    this.database.close();
                } catch (Throwable rollbackError) {
                    ResultKt.createFailure(rollbackError);
                }
                //noinspection UnnecessaryLocalVariable
                final FailedResult failed = new FailedResult(
                    DiagnosisSummary.INSERT_FAILED,
                    Objects.requireNonNullElse(insertError.getMessage(), insertError.getClass().getSimpleName())
                );
                return failed;
            }
            // 事务内核对：每表行数须与备份一致，读取失败记为 -1
            for (final BackedUpTable backedUpTable3 : restorableTables) {
                //noinspection UnnecessaryLocalVariable
                final BackedUpTable backedUpTable4 = backedUpTable3;
                final FontFamily table3 = backedUpTable4.table;
                final String tableName3 = table3.name;
                if (tableName3 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Object countResult;
                // countResult holds either the count or the failure created from the thrown error.
                try {
                    countResult = this.database.countRows(tableName3);
                } catch (Throwable countError) {
                    countResult = ResultKt.createFailure(countError);
                }
                if (Result.a(countResult) != null) {
                    // -1 can never equal a list size, so this path always ends in
                    // ROW_COUNT_MISMATCH.
                    countResult = -1;
                }
                final int actual = ((Number) countResult).intValue();
                // Verification runs before commit, so when a table's count differs from the
                // backup's row list the handle is closed without setTransactionSuccessful being
                // called for any table.
                if (actual != backedUpTable4.rows.size()) {
                    try {
                        this.database.close();
                    } catch (Throwable rollbackError) {
                        ResultKt.createFailure(rollbackError);
                    }
                    //noinspection UnnecessaryLocalVariable
                    final FailedResult failed = new FailedResult(
                        DiagnosisSummary.ROW_COUNT_MISMATCH,
                        "表 " + tableName3 + " 期望 " + backedUpTable4.rows.size() + " 行，实际 " + (actual < 0 ? "读取失败" : actual + " 行")
                    );
                    return failed;
                }
            }
            Object providerResult;
            try {
                // The provider call is wrapped so that its error cannot stop the commit; a Failure
                // result gives a null note.
                providerResult = (String) this.sourceProvider.b();
            } catch (Throwable providerError) {
                providerResult = ResultKt.createFailure(providerError);
            }
            final String commitNote = (String) (providerResult instanceof Failure ? null : providerResult);
            try {
                SqliteDatabase db = this.database.database;
                // The commit calls run only while open is true, and open is cleared once the
                // transaction has ended.
                if (this.database.open) {
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    this.database.open = false;
                }
                final int tables = restorableTables.size();
                int rows = 0;
                for (final BackedUpTable backedUpTable5 : restorableTables) {
                    //noinspection UnnecessaryLocalVariable
                    final BackedUpTable backedUpTable6 = backedUpTable5;
                    // The totals come from the backup lists: for example, tables with 3 and 5 rows
                    // give RestoredSummary(2, 8, note).
                    rows += backedUpTable6.rows.size();
                }
                //noinspection UnnecessaryLocalVariable
                final RestoredSummary restored = new RestoredSummary(tables, rows, commitNote);
                return restored;
            } catch (Throwable commitError) {
                try {
                    // A commit error also closes the handle, drops any error from close, and
                    // reports TRANSACTION_FAILED.
                    this.database.close();
                } catch (Throwable rollbackError) {
                    ResultKt.createFailure(rollbackError);
                }
                //noinspection UnnecessaryLocalVariable
                final FailedResult failed = new FailedResult(
                    DiagnosisSummary.TRANSACTION_FAILED,
                    Objects.requireNonNullElse(commitError.getMessage(), commitError.getClass().getSimpleName())
                );
                return failed;
            }

        } finally {
            // Reached on every exit after the flag was claimed, including the early FailedResult
            // returns and thrown exceptions.
            lock.set(false);  // 释放全局标志
        }
    }
}
