/*
 * Turns raw table rows into portable rows and checks a planned backup against its envelope before
 * restore. buildTableRows drops sensitive columns and coerces each cell to a small set of value
 * types. validate runs a fixed sequence of checks on the tables it receives, and the first failing
 * check decides the RestoreRejected reason. If every check passes, it returns a RestoreReady
 * holding a sorted copy of the tables, the total row count, and the redacted column names for each
 * table.
 */
package app.taldanex;

import app.importer.SharedHelpers;

import androidx.media3.exoplayer.q0;

import com.ralbetro.mca.MappedIterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.task.MapCapacity;
import app.task.SetFactory;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;

import app.ui2.DispatchFunction;

import app.download.SortComparator;

import app.metadata.MetadataUtils;

import app.localapi.Utils;

import app.runtime3.StringFormatter;

import app.labels.BooleanLabelAppender;

/**
 * Builds the rows of backed-up tables and validates a backup against its envelope
 * and scope before it is restored. Touches no database, connection, or file.
 */
public abstract class BackupPlanner {

    public static final Object LOCK;

    static {
        // Value types a backed-up cell can hold.
        SetFactory.setOf(new Class[]{String.class, int.class, long.class, double.class, boolean.class});
        LOCK = new Object();
    }

    // Checks a backup's tables against its envelope and scope; returns the rows to restore or why it was rejected.
    public static ValidatedBackup validate(TaldaNexEnvelope envelope,
                                           List<BackedUpTable> plannedTables) {
        // The scope's ordinal chooses both the rejection messages and the set of allowed tables
        // below, so these switches depend on the order of its constants.
        RunHistoryContinuation scope = envelope.scope;
        String payloadMissing = "插件备份只记录清单：DSH 插件在官方运行目录，不在本机数据库，无法从这里恢复";
        // With no tables at all, scopes 2 and 3 get their own explanation and every other scope
        // gets the generic manifest-only message.
        if (plannedTables == null || plannedTables.isEmpty()) {
            CacheError cs = CacheError.PAYLOAD_MISSING;
            String reason = switch (scope.ordinal()) {
                case 2 -> payloadMissing;
                case 3 -> "设置备份只包含非敏感设置项，不写入数据库；恢复请使用全量或只对话备份";
                default -> null;
            };
            return new RestoreRejected(cs, Objects.requireNonNullElse(reason, "备份包只包含清单，没有可恢复的行数据"));
        }

        Map<FontFamily, Integer> countByTable = androidx.media3.common.audio.k_2.U(new MappedIterable(plannedTables, 2));
        LinkedHashMap<FontFamily, Integer> duplicates = new LinkedHashMap<>();
        // Only tables counted more than once are kept, and LinkedHashMap keeps them in the
        // iteration order of countByTable.
        for (Map.Entry<FontFamily, Integer> entry : countByTable.entrySet()) {
            if (entry.getValue().intValue() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        Set<FontFamily> duplicateSet = duplicates.keySet();
        // A duplicate table is rejected before any scope check, so a backup that is both
        // duplicated and out of scope reports the duplicate.
        if (!duplicateSet.isEmpty()) {
            CacheError cs = CacheError.TABLE_DUPLICATE;
            String summarized = CollectionUtils.joinToString(
                    duplicateSet, ", ", null, null,
                    new DispatchFunction(11), 30
            );
            String reason = Utils.concat("重复的数据表：", summarized);
            return new RestoreRejected(cs, reason);
        }

        // The tables captured must fit the scope chosen.
        List allowed = switch (scope.ordinal()) {
            case 0 -> FontFamily.ALL_TABLES;
            case 1 -> SharedHelpers.listOfElements(new FontFamily[]{FontFamily.DIALOGUE_PRIMARY, FontFamily.DIALOGUE_SECONDARY, FontFamily.DIALOGUE_TERTIARY});
            case 2, 3 -> EmptyList.INSTANCE;
            default -> throw new q0(false);
        };

        // The tables are non-empty at this point, so this branch handles a scope that permits no
        // restorable rows. It reuses the scope-specific messages but falls back to a different
        // default.
        if (allowed.isEmpty()) {
            CacheError cs = CacheError.PAYLOAD_MISSING;
            String reason = switch (scope.ordinal()) {
                case 2 -> payloadMissing;
                case 3 -> "设置备份只包含非敏感设置项，不写入数据库；恢复请使用全量或只对话备份";
                default -> null;
            };
            return new RestoreRejected(cs, Objects.requireNonNullElse(reason, "备份没有可恢复的行数据"));
        }

        List<BackedUpTable> outOfScope = new ArrayList<>();
        for (BackedUpTable t : plannedTables) {
            FontFamily u = t.table;
            // Tables that are not restorable are ignored here, so only restorable tables can cause
            // a scope mismatch.
            if (u.restorable && !allowed.contains(u)) {
                outOfScope.add(t);
            }
        }
        if (!outOfScope.isEmpty()) {
            CacheError cs = CacheError.SCOPE_MISMATCH;
            String reason = MetadataUtils.concatStrings(
                    "备份范围「", scope.displayName, "」不含：",
                    CollectionUtils.joinToString(
                    outOfScope, ", ", null, null, new DispatchFunction(12), 30)
            );
            return new RestoreRejected(cs, reason);
        }

        // Every allowed table must appear among the planned tables, matched by reference. For
        // scope 1, a backup holding only two of the three dialogue tables reports the third as
        // missing.
        List<FontFamily> missing = new ArrayList<>();
        Iterator<FontFamily> it1 = allowed.iterator();
        while (it1.hasNext()) {
            FontFamily expected = it1.next();
            boolean found = false;
            // plannedTables cannot be empty here because of the first check, so this guard always
            // passes.
            if (!plannedTables.isEmpty()) {
                Iterator<BackedUpTable> it2 = plannedTables.iterator();
                while (it2.hasNext()) {
                    if ((it2.next()).table == expected) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                missing.add(expected);
            }
        }
        if (!missing.isEmpty()) {
            CacheError cs = CacheError.TABLE_MISSING;
            String reason = Utils.concat("缺少数据表：", CollectionUtils.joinToString(
                    missing,
                    ", ", null, null,
                    new DispatchFunction(13), 30));
            return new RestoreRejected(cs, reason);
        }

        // Backed-up rows must match the count the envelope declared, per backed-up table.
        List<BackedUpTable> restorableTables = new ArrayList<>();
        Iterator<BackedUpTable> it3 = plannedTables.iterator();
        while (it3.hasNext()) {
            BackedUpTable t = it3.next();
            if (t.table.restorable) restorableTables.add(t);
        }
        // Each restorable table must match the first envelope entry for the same table. With no
        // entry, the declared count is 0, so a table with 5 rows and no entry is rejected, while
        // an empty table with no entry passes.
        for (BackedUpTable table : restorableTables) {
            FontFamily u = table.table;
            List<List<Object>> dataRows = table.rows;
            TableRowCount manifestEntry = null;
            Iterator<TableRowCount> it4 = envelope.tables.iterator();
            while (it4.hasNext()) {
                TableRowCount entry = it4.next();
                if (entry.table == u) {
                    manifestEntry = entry;
                    break;
                }
            }
            int declaredCount = manifestEntry != null ? manifestEntry.rows : 0;
            int dataRowCount = dataRows.size();
            if (dataRowCount != declaredCount) {
                CacheError cs = CacheError.ROW_COUNT_MISMATCH;
                String reason = BooleanLabelAppender.build(dataRowCount, " 行",
                        StringFormatter.newBuilder(declaredCount, "表 ", u.displayName, " 行数不一致：清单 ", " 行，数据 "));
                return new RestoreRejected(cs, reason);
            }
        }

        // Per-table row limit and per-cell size limit.
        for (BackedUpTable backedUp : plannedTables) {
            List<List<Object>> dataRows2 = backedUp.rows;
            String name = backedUp.table.displayName;
            if (dataRows2.size() > 200000) {
                CacheError cs = CacheError.ROW_COUNT_INVALID;
                String reason = StringFormatter.concat("表 ", name, " 超过 200000 行上限");
                return new RestoreRejected(cs, reason);
            }
            Iterator<List<Object>> it5 = dataRows2.iterator();
            while (it5.hasNext()) {
                List<Object> row = it5.next();
                Iterator<Object> it6 = row.iterator();
                while (it6.hasNext()) {
                    Object cell = it6.next();
                    // Only string cells are measured, and numbers, booleans and nulls are never
                    // size-checked.
                    String textCell = (cell instanceof String) ? (String) cell : null;
                    if (textCell != null && textCell.length() > 1000000) {
                        CacheError cs = CacheError.CELL_TOO_LARGE;
                        String reason = StringFormatter.concat("表 ", name, " 存在超过 1000000 字符的单元格");
                        return new RestoreRejected(cs, reason);
                    }
                }
            }
        }

        // The result carries a sorted copy, while the total below is summed from the unsorted
        // input. For tables of 3 and 4 rows it is 7, non-restorable tables included.
        List<BackedUpTable> normalized = CollectionUtils.sortedWith(plannedTables, new SortComparator(14));
        int totalRows = 0;
        Iterator<BackedUpTable> sumRows = plannedTables.iterator();
        while (sumRows.hasNext()) {
            totalRows += sumRows.next().rows.size();
        }

        // Redacted column names, keyed by table name.
        List<BackedUpTable> withRedactions = new ArrayList<>();
        Iterator<BackedUpTable> itA = plannedTables.iterator();
        while (itA.hasNext()) {
            BackedUpTable v = itA.next();
            if (!v.redactedColumns.isEmpty()) withRedactions.add(v);
        }
        // The capacity is raised to at least 16, the usual HashMap default, so small inputs do not
        // allocate a tiny table.
        int capacity = MapCapacity.mapCapacity(CollectionUtils2.collectionSizeOrDefault(withRedactions, 10));
        LinkedHashMap<Object, ArrayList> redactionsByTable2 = new LinkedHashMap<>(
                capacity < 16 ? 16 : capacity
        );
        Iterator<BackedUpTable> itB = withRedactions.iterator();
        while (itB.hasNext()) {
            BackedUpTable v = itB.next();
            Object key = v.table.tableName;
            ArrayList value = v.redactedColumns;
            // Entries are keyed by tableName, so two tables sharing a tableName would keep only
            // the later one's column list.
            redactionsByTable2.put(key, value);
        }
        return new RestoreReady(normalized, totalRows, (LinkedHashMap) redactionsByTable2);
    }

    // Sensitive columns are left out of the rows; only their names are kept.
    public static BackedUpTable buildTableRows(FontFamily table,
                                               ArrayList columns,
                                               ArrayList rows) {
        // The column indices are split into kept and redacted sets by testing each column name,
        // and each set stays in original column order.
        Iterator<Integer> iterator = SharedHelpers.indicesOf(columns).iterator();
        ArrayList<Integer> portableIndexes = new ArrayList<>();
        while (iterator.hasNext()) {
            int index = ((Number) iterator.next()).intValue();
            if (!SensitiveKeys.isSensitiveKey((String) columns.get(index))) {
                portableIndexes.add(index);
            }
        }

        Iterator<Integer> iterator2 = SharedHelpers.indicesOf(columns).iterator();
        ArrayList<Integer> redactedIndexes = new ArrayList<>();
        while (iterator2.hasNext()) {
            int index = ((Number) iterator2.next()).intValue();
            if (SensitiveKeys.isSensitiveKey((String) columns.get(index))) {
                redactedIndexes.add(index);
            }
        }

        // The redacted names are recorded so the result can show which columns were dropped
        // without holding their values.
        ArrayList<String> redactedColumns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(redactedIndexes, 10));
        Iterator<Integer> iterator3 = redactedIndexes.iterator();
        while (iterator3.hasNext()) {
            redactedColumns.add((String) columns.get(((Number) iterator3.next()).intValue()));
        }

        ArrayList<String> columnNames = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(portableIndexes, 10));
        Iterator<Integer> iterator4 = portableIndexes.iterator();
        while (iterator4.hasNext()) {
               columnNames.add((String) columns.get(((Number) iterator4.next()).intValue()));
        }

        // Each row is projected onto the kept indices. getOrNull fills positions past a short
        // row's end with null, so every projected row matches the kept column count.
        ArrayList<List<Object>> tableRows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rows, 10));
        Iterator<List<Object>> iterator5 = rows.iterator();
        while (iterator5.hasNext()) {
            List<Object> row = iterator5.next();
               ArrayList<Object> portableRow = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(portableIndexes, 10));
                Iterator<Integer> iterator6 = portableIndexes.iterator();
                while (iterator6.hasNext()) {
                    Object value;
                    Object value2 = CollectionUtils.getOrNull(row, ((Number) iterator6.next()).intValue());
                    if (value2 == null) {
                        value = null;
                    } else {
                        if (value2 instanceof String) {
                            value = value2;
                            // Strings over 1000000 characters become null, so rows built here
                            // never trip the cell-size check in validate.
                            if (((String) value2).length() > 1000000) {
                                value = null;
                            }
                        } else if ((value2 instanceof Byte) || (value2 instanceof Short) || (value2 instanceof Integer)) {
                            // Smaller integral types widen to Integer and floats widen to Double;
                            // for example, a Short 7 becomes Integer 7 and a Float 1.5f becomes
                            // Double 1.5.
                            value = Integer.valueOf(((Number) value2).intValue());
                        } else if (value2 instanceof Long) {
                            value = value2;
                        } else if ((value2 instanceof Float) || (value2 instanceof Double)) {
                            value = Double.valueOf(((Number) value2).doubleValue());
                        } else {
                            value = value2;
                            // Booleans are kept as they are, and any other type, such as a
                            // Character, is stored as its toString text.
                            if (!(value2 instanceof Boolean)) {
                                value = value2.toString();
                            }
                        }
                    }
                    portableRow.add(value);
                }
               tableRows.add(portableRow);
        }
        return new BackedUpTable(table, columnNames, tableRows, redactedColumns);
    }
}
