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
import java.util.List;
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
                    warnings.add("脚本 " + (name.isEmpty() ? "未命名" : name) + " 没有可用的作用位置。");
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

    /**
     * Whether request fits the local model's context window (the admission check ContextCompressor
     * runs through ContextWindowAdmissionRef). The window (params.contextLength) is split as
     * NativeSupport.newBufferPool splits it: output reserve, headroom and a minimum prompt budget;
     * the prompt may take what is left, counted in estimated tokens and, as a guard against a low
     * estimate, in UTF-8 bytes (16 a token) and code points (8 a token). The prompt is the merged
     * system text plus a fixed 96 tokens, then each conversation message with 2 tokens of framing.
     * When it is over, the oldest conversation messages are dropped one by one (never a protected
     * one, nor the latest) until it fits: TRIMMED with the shorter request; else REJECTED.
     */
    public static final ContextWindowAdmission localContextWindowAdmission(ChatRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        ContextWindowBudget budget = localContextBudget(request.params.contextLength);
        int promptTokenLimit = budget.contextLength - budget.reservedOutputTokens - budget.headroomTokens;
        int tokenLimit = Math.max(promptTokenLimit, 0);
        ContextWindowInputLimits limits = new ContextWindowInputLimits(tokenLimit, tokenLimit * 16L, tokenLimit * 8L);

        // Fixed part: every system text the request sends, merged as getEffectiveMessages merges it.
        long[] fixed = {96, 0, 0};
        for (Object obj : request.getEffectiveMessages()) {
            ChatMessage2 message = (ChatMessage2) obj;
            if (message.role == MessageRole.SYSTEM) {
                addFootprint(fixed, message.content, null);
            }
        }
        addFootprint(fixed, request.persistentPrefixSystemPrompt, null);

        List messages = request.messages;
        int count = messages.size();
        long[][] sizes = new long[count][];
        int lastConversation = -1;
        for (int i = 0; i < count; i++) {
            ChatMessage2 message = (ChatMessage2) messages.get(i);
            if (message.role != MessageRole.SYSTEM) {
                sizes[i] = new long[]{2, 0, 0};
                addFootprint(sizes[i], message.content, message.tokenCount);
                lastConversation = i;
            }
        }
        boolean[] dropped = new boolean[count];
        long[] total = fixed.clone();
        for (long[] size : sizes) {
            if (size != null) {
                total[0] += size[0];
                total[1] += size[1];
                total[2] += size[2];
            }
        }
        int trimmed = 0;
        // A window that leaves less than the minimum prompt budget is refused as it is.
        boolean tooSmall = promptTokenLimit < budget.minimumPromptBudgetTokens;
        for (int i = 0; !tooSmall && i < count && exceeded(total, limits) != null; i++) {
            ChatMessage2 message = (ChatMessage2) messages.get(i);
            if (sizes[i] == null || i == lastConversation || (message.id != null && request.protectedMessageIds.contains(message.id))) {
                continue;
            }
            dropped[i] = true;
            trimmed++;
            total[0] -= sizes[i][0];
            total[1] -= sizes[i][1];
            total[2] -= sizes[i][2];
        }

        ArrayList retention = new ArrayList(count);
        ArrayList kept = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            ChatMessage2 message = (ChatMessage2) messages.get(i);
            retention.add(new PromptMessageRetention(i, message.role, !dropped[i]));
            if (!dropped[i]) {
                kept.add(message);
            }
        }
        TokenUsage usage = new TokenUsage(total[0], total[1], total[2]);
        if (tooSmall) {
            return new ContextWindowAdmission(AdmissionStatus.REJECTED, request, budget, limits, usage, 0, retention,
                    RejectionCode.PROMPT_BUDGET_TOO_SMALL, LimitState.TOKENS, "上下文窗口太小", 32);
        }
        LimitState over = exceeded(total, limits);
        if (over != null) {
            return new ContextWindowAdmission(AdmissionStatus.REJECTED, request, budget, limits, usage, trimmed, retention,
                    RejectionCode.PROMPT_TOO_LARGE, over, "提示词超出当前模型的上下文窗口", 0);
        }
        if (trimmed == 0) {
            return new ContextWindowAdmission(AdmissionStatus.ACCEPTED, request, budget, limits, usage, 0, retention, null, null, null, 928);
        }
        ChatRequest trimmedRequest = ChatRequest.copy$default(request, kept, null, null, null, null, null, 16382);
        return new ContextWindowAdmission(AdmissionStatus.TRIMMED, trimmedRequest, budget, limits, usage, trimmed, retention, null, null, null, 896);
    }

    /**
     * The local window's shares, as NativeSupport.newBufferPool gives them: from 512 tokens up an
     * eighth (64 to 1024) is kept for output, 96 tokens headroom and a 256-token minimum prompt;
     * below, an eighth (at least 8) for output, the rest beyond the prompt share (13/16, at most 352)
     * as headroom, and a quarter (at least 16) as minimum.
     */
    private static ContextWindowBudget localContextBudget(int contextLength) {
        int total = contextLength < 1 ? 1 : contextLength;
        if (total >= 512) {
            return new ContextWindowBudget(total, Math.min(Math.max(total / 8, 64), 1024), 96, 256);
        }
        int reserved = Math.max(total / 8, 8);
        int headroom16th = Math.max(total / 16, 8);
        int conversation = total < 128 ? total - reserved - headroom16th : total * 13 / 16;
        int toolDefinitions = Math.min(conversation, 352);
        return new ContextWindowBudget(total, reserved, total - reserved - toolDefinitions, Math.max(total / 4, 16));
    }

    private static void addFootprint(long[] into, String text, Integer tokenCount) {
        if (text == null) {
            return;
        }
        into[0] += tokenCount != null ? Math.max(tokenCount.intValue(), 0) : countTokens(text);
        into[1] += text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        into[2] += text.codePointCount(0, text.length());
    }

    private static LimitState exceeded(long[] total, ContextWindowInputLimits limits) {
        if (total[0] > limits.promptTokenLimit) {
            return LimitState.TOKENS;
        }
        if (total[1] > limits.promptUtf8ByteLimit) {
            return LimitState.UTF8_BYTES;
        }
        if (total[2] > limits.promptCodePointLimit) {
            return LimitState.CODE_POINTS;
        }
        return null;
    }
}
