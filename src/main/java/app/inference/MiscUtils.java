package app.inference;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.npu.qnn.ThermalStatus;
import app.tavern.RegexPlacement;
import app.tavern.TavernRegexParseResult;
import app.tavern.TavernRegexScript;
import com.ralbetro.mca.SettingsSerializer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers: token estimates, byte sizes, thermal status codes, running one SQL statement,
 * reading a character card's regex scripts, and a few icons.
 */
public final class MiscUtils {
    /** Filled in by Icons on first use (the rounded keyboard-arrow-left vector). */
    public static ImageVector placeholderIcon;

    private MiscUtils() {
    }

    /** The rough token count of text (none for null), by the local API's estimate. */
    public static final int countTokens(String text) {
        return text == null || text.isEmpty() ? 0 : SettingsSerializer.estimateTokenCount(text);
    }

    /** Bytes as B, KB, MB or GB (1024-based, one decimal above bytes). */
    public static final String formatByteSize(long bytes) {
        if (bytes < 1024L) {
            return Math.max(0L, bytes) + " B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024.0) {
            return String.format(Locale.US, "%.1f KB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024.0) {
            return String.format(Locale.US, "%.1f MB", mb);
        }
        return String.format(Locale.US, "%.1f GB", mb / 1024.0);
    }

    /** PowerManager's code of the status (-1 when unknown). */
    public static final int statusToCode(ThermalStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        return status.ordinal() - 1;
    }

    /** Runs one statement that returns no rows. */
    public static final void executeSql(SQLiteConnection connection, String sql) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "sql");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Reads a card's tavern_regex_scripts (an array of SillyTavern regex scripts, or its JSON
     * text). Scripts without a find pattern, and placements the app does not run, are left out
     * with a warning each.
     */
    public static final TavernRegexParseResult parseRegexScripts(Object raw) {
        ArrayList warnings = new ArrayList();
        JSONArray array = null;
        if (raw instanceof JSONArray) {
            array = (JSONArray) raw;
        } else if (raw instanceof String) {
            try {
                array = new JSONArray((String) raw);
            } catch (JSONException e) {
                warnings.add("正则脚本不是有效的 JSON 数组。");
            }
        } else if (raw != null && raw != JSONObject.NULL) {
            warnings.add("正则脚本不是数组。");
        }
        ArrayList scripts = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    warnings.add("第 " + (i + 1) + " 条正则脚本不是对象，已跳过。");
                    continue;
                }
                String name = object.optString("scriptName", object.optString("name", ""));
                String find = object.optString("findRegex", "");
                if (find.isEmpty()) {
                    warnings.add("脚本 " + (name.isEmpty() ? "未命名" : name) + " 缺少查找正则，已跳过。");
                    continue;
                }
                LinkedHashSet placements = new LinkedHashSet();
                JSONArray codes = object.optJSONArray("placement");
                if (codes != null) {
                    for (int j = 0; j < codes.length(); j++) {
                        RegexPlacement placement = RegexPlacement.fromCode(codes.optInt(j, -1));
                        if (placement != null) {
                            placements.add(placement);
                        }
                    }
                }
                if (placements.isEmpty()) {
                    warnings.add("脚本 " + (name.isEmpty() ? "未命名" : name) + " 没有可用的作用位置，不会运行。");
                }
                scripts.add(new TavernRegexScript(name, find, object.optString("replaceString", ""), placements,
                        object.optBoolean("disabled", false), object.optBoolean("markdownOnly", false)));
            }
        }
        return new TavernRegexParseResult(scripts, warnings, true);
    }

    /** The Kotlin class handle of a Java class: equal handles for the same class, named by its name. */
    public static final app.runtime2.FunctionDescriptor getKotlinClass(Class jClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        return new ClassHandle(jClass);
    }

    private static final class ClassHandle implements app.runtime2.FunctionDescriptor {
        private final Class jClass;

        ClassHandle(Class jClass) {
            this.jClass = jClass;
        }

        @Override
        public String getName() {
            return this.jClass.getName();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassHandle && ((ClassHandle) other).jClass == this.jClass;
        }

        @Override
        public int hashCode() {
            return this.jClass.hashCode();
        }

        @Override
        public String toString() {
            return "class " + this.jClass.getName();
        }
    }

    // ---- icons -------------------------------------------------------------------------------

    public static final ImageVector createChevronRightIcon() {
        return new ImageVector("AutoMirrored.Filled.KeyboardArrowRight");
    }

    public static final ImageVector createFolderIcon() {
        return new ImageVector("Filled.Folder");
    }

    public static final ImageVector createRefreshIcon() {
        return new ImageVector("Filled.Refresh");
    }

    public static final ImageVector createZoomOutIcon() {
        return new ImageVector("Filled.ZoomOut");
    }
}
