/*
 * Holds one backup's metadata and optional table data and turns it into indented JSON text. toJson
 * wraps writeJson, which passes the settings through SensitiveKeys.withoutSensitiveKeys, sorts the
 * per-table row counts and the payload tables with their own SortComparator instances, and adds
 * the payload array only when the payload list has entries. Each payload row becomes an object
 * keyed by column name, so cells are matched to columns by position at write time. The root also
 * records version, createdAt, appVersion and the scope's value. Equality, hashing and toString
 * cover all seven fields.
 */
package app.taldanex;

import ee.Intrinsics;
import app.localapi.Utils;
import app.task.CollectionsKt;
import collections.MapsKt;
import app.download.SortComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 备份信封：版本、创建时间、应用版本、各表行数、设置、范围以及可选的表数据载荷，
 * 由 {@link #toJson()} 输出为 JSON。
 */
public final class TaldaNexEnvelope {
    public final int version;
    public final long createdAtMillis;
    public final String appVersionName;
    /**
     * Per-table row counts; each entry's table id and rows value become one element of the
     * "tables" array.
     */
    public final ArrayList<TableRowCount> tables;
    /**
     * Raw settings; the export writes only what SensitiveKeys.withoutSensitiveKeys returns for
     * this map, not the map itself.
     */
    public final Map<String, String> settings;
    public final RunHistoryContinuation scope;
    /**
     * 各表的列与行数据；为空时 JSON 中不输出 payload 字段。
     */
    public final List<BackedUpTable> payload;

    public TaldaNexEnvelope(
        int version,
        long createdAtMillis,
        String appVersionName,
        ArrayList<TableRowCount> tables,
        Map<String, String> settings,
        RunHistoryContinuation scope,
        List<BackedUpTable> payload
    ) {
        Objects.requireNonNull(appVersionName, "appVersionName");
        this.version = version;
        this.createdAtMillis = createdAtMillis;
        this.appVersionName = appVersionName;
        this.tables = tables;
        this.settings = settings;
        this.scope = scope;
        this.payload = payload;
    }

    /** 导出用：版本为 1，范围为 FULL。 */
    public TaldaNexEnvelope(long createdAtMillis, String appVersionName, ArrayList<TableRowCount> tables, Map<String, String> settings, List<BackedUpTable> payload) {
        this(1, createdAtMillis, appVersionName, tables, settings, RunHistoryContinuation.FULL, payload);
    }

    /** 输出缩进为 2 的 JSON 文本。 */
    public final String toJson() {
        try {
            return writeJson();
        } catch (org.json.JSONException e) {
            // Only a non-finite number makes org.json refuse a value.
            throw new IllegalStateException(e);
        }
    }

    private String writeJson() throws org.json.JSONException {
        // The raw cast lets the result be read as a String-to-String map; only this result is
        // exported, and the settings field is left as given.
        final Map<String, String> exportSettings = (Map) SensitiveKeys.withoutSensitiveKeys(settings);
        final JSONArray tableArray = new JSONArray();
        // 按固定顺序输出各表的行数
        final List<TableRowCount> sorted = CollectionsKt.sortedWith(this.tables, new SortComparator(12));
        for (final TableRowCount table : sorted) {
            //noinspection UnnecessaryLocalVariable
            final TableRowCount t = table;
            String idKey = "id";
            String tableId = t.table.id;
            final JSONObject tableObject = new JSONObject().put(idKey, tableId);
            final long rowCount = t.rows;
            // Each table becomes an object with "id" and "rows", and rows is written as a long.
            tableArray.put(tableObject.put("rows", rowCount));
        }
        final JSONObject settingsObject = new JSONObject();
        // Each remaining setting is written as a string property of the settings object.
        for (final Map.Entry<String, String> entry : new java.util.TreeMap<>(exportSettings).entrySet()) {
            settingsObject.put((String) entry.getKey(), (String) entry.getValue());
        }
        // payload：每表 id、columns、rows、redactedColumns
        final JSONObject root = Utils.newJsonString("kind", "mca-backup")
            .put("version", this.version)
            .put("createdAt", this.createdAtMillis)
            .put("appVersion", this.appVersionName)
            .put("tables", tableArray)
            .put("settings", settingsObject)
            .put("scope", this.scope.value);
        // The payload key is added only when there is at least one table, so a metadata-only
        // backup has no payload key rather than an empty array.
        if (!this.payload.isEmpty()) {
            final JSONArray payloadArray = new JSONArray();
            // Payload tables are sorted with their own comparator before writing, independent of
            // their order in this list.
            final List<BackedUpTable> payloadSorted = CollectionsKt.sortedWith(this.payload, new SortComparator(13));
            for (final BackedUpTable tablePayload : payloadSorted) {
                //noinspection UnnecessaryLocalVariable
                final BackedUpTable tp = tablePayload;
                final JSONArray columnArray = new JSONArray();
                // Column names are written in their stored order, which is also the order in which
                // row cells are read by position below.
                for (final String column : tp.columns) {
                    //noinspection UnnecessaryLocalVariable
                    final String c = column;
                    String columnValue = c;
                    columnArray.put(columnValue);
                }
                final JSONArray rowArray = new JSONArray();
                for (final List<Object> cells : tp.rows) {
                    //noinspection UnnecessaryLocalVariable
                    final List<Object> row = cells;
                    final JSONObject rowObject = new JSONObject();
                    // 按列序取值、以列名为键写入；行中缺少的位置写 null
                    int nextIndex = 0;
                    for (final String columnName : tp.columns) {
                        // Example: columns [a, b, c] with row [1, "x"] give
                        // {"a":1,"b":"x","c":null}; cells beyond the column count are never
                        // written, because the loop runs over columns.
                        int columnIndex = nextIndex++;
                        //noinspection UnnecessaryLocalVariable
                        final String colName = columnName;
                        final Object cell = CollectionsKt.getOrNull(row, columnIndex);
                        Object obj = cell;
                        String key = colName;
                        // Null becomes JSONObject.NULL because org.json removes a key when put is
                        // given a plain null, which would drop the column from the row object.
                        Object value = obj == null ? JSONObject.NULL : obj;
                        rowObject.put(key, value);
                    }
                    rowArray.put(rowObject);
                }
                final JSONArray redactedArray = new JSONArray();
                // Redacted column names are written as their own array, separate from columns, in
                // stored order.
                for (final String redactedColumn : tp.redactedColumns) {
                    //noinspection UnnecessaryLocalVariable
                    final String rc = redactedColumn;
                    String redactedValue = rc;
                    redactedArray.put(redactedValue);
                }
                final JSONObject tablePayloadJson = new JSONObject()
                    .put("id", tp.table.id)
                    .put("columns", columnArray)
                    .put("rows", rowArray)
                    .put("redactedColumns", redactedArray);
                payloadArray.put(tablePayloadJson);
            }
            root.put("payload", payloadArray);
        }
        // Indent factor 2 yields pretty-printed, multi-line text.
        final String jsonString = root.toString(2);
        Intrinsics.h("toString(...)", jsonString);
        return jsonString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaldaNexEnvelope)) {
            return false;
        }
        TaldaNexEnvelope that = (TaldaNexEnvelope) other;
        // Equality compares the scope by reference and every other field by value; the hash below
        // mixes the same seven fields with multiplier 31.
        return version == that.version
            && createdAtMillis == that.createdAtMillis
            && Objects.equals(appVersionName, that.appVersionName)
            && Objects.equals(tables, that.tables)
            && Objects.equals(settings, that.settings)
            && scope == that.scope
            && Objects.equals(payload, that.payload);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(version);
        result = result * 31 + Long.hashCode(createdAtMillis);
        result = result * 31 + appVersionName.hashCode();
        result = result * 31 + tables.hashCode();
        result = result * 31 + settings.hashCode();
        result = result * 31 + scope.hashCode();
        return result * 31 + payload.hashCode();
    }

    @Override
    public final String toString() {
        return "TaldaNexEnvelope(version=" + version + ", createdAtMillis=" + createdAtMillis + ", appVersionName="
            + appVersionName + ", tables=" + tables + ", settings=" + settings + ", scope=" + scope + ", payload="
            + payload + ")";
    }
}
