/*
 * Maps one input object to one result, and the mode given at construction fixes how. c switches on
 * mode and casts its argument to the type that case expects, so a caller must pair each mode with
 * the right input type or the cast throws ClassCastException. The cases cover error-message text,
 * two-digit hex rendering of a byte, Boolean predicates, knowledge-chunk prefixing,
 * RuntimeProfileFields stage updates, native status-code names, map-entry filtering and match
 * redaction. No state changes between calls, because mode is the only field and it is final.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.inference.Chunk;
import app.inference.RuntimeStats;
import app.localapi.Utils;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DiagnosticMapper implements app.callbacks.UnaryFunction {
    /**
     * Selects the case in c. Any value outside 0 to 28 falls to the default branch, which expects
     * a LocalImageAdapterFields.
     */
    public final int mode;

    public DiagnosticMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable cause = (Throwable) obj;
                ee.l_2.i("cause", cause);
                String message = cause.getMessage();
                String text;
                // A null message, or a null result from l1, leaves text empty. When J0 holds for
                // the resulting text, the caller gets the exception's simple class name in place
                // of the message.
                if (message == null || (text = ah.q_2.l1(message).toString()) == null) {
                    text = "";
                }
                return ah.q_2.J0(text) ? cause.getClass().getSimpleName() : text;
            case 1:
                // java.util.Formatter adds 256 to a negative Byte for %x, so (byte) -1 prints
                // "ff". That matches the masked cases 7 to 9 and the locale-fixed cases 20 and 28.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2:
                String candidate = (String) obj;
                ee.l_2.i("it", candidate);
                // Returns the negation of J0 for the string, boxed as a Boolean.
                return Boolean.valueOf(!ah.q_2.J0(candidate));
            case 3:
                KnowledgeChunkRecord chunk = (KnowledgeChunkRecord) obj;
                ee.l_2.i("chunk", chunk);
                // Puts a "[Knowledge]" header line in front of the chunk's content.
                return Utils.concatTwo("[Knowledge]\n", chunk.content);
            case 4:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 5:
                RankedChunk rankedChunk = (RankedChunk) obj;
                ee.l_2.i("it", rankedChunk);
                // Only a strictly positive score yields true; a score of 0 or below yields false.
                return Boolean.valueOf(rankedChunk.score > 0);
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 7:
                // Masking with 255 first turns the signed byte into 0 to 255, so (byte) 0x80,
                // which is -128, becomes 128 and prints as "80".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 10:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                // Cases 10 to 14 make the same copy call and differ from each other only in the
                // Chinese stage progress message passed in the ninth argument position.
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        "正在准备运行环境", null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, -4097, 8191);
            case 11:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        "正在释放当前模型内存", null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, -4097, 8191);
            case 12:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        "正在加载模型，首次加载可能较慢", null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, -4097, 8191);
            case 13:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        "正在确认模型运行配置", null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, -4097, 8191);
            case 14:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        "正在完成准备", null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, -4097, 8191);
            case 15:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                // Same call shape as cases 10 to 14, but it passes no message and a different
                // first trailing int.
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, -16777217, 8191);
            case 16:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                // Cases 16 and 17 differ only in FailureKind, QUEUED or FAILED, and in their two
                // Chinese texts: a short label and a longer sentence about the tuning task.
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, null, null, FailureKind.QUEUED, false,
                        null, null, null, "等待取得调优生命周期", null, null, null,
                        "Local API 已创建调优任务，正在进入安全候选搜索。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 2009071615, 8191);
            case 17:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, false, false,
                        null, null, null, false, null, null, null, null, null, null, FailureKind.FAILED, false,
                        null, null, null, "启动冲突", null, null, null,
                        "调优任务未能启动，运行时状态已变化。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 2009071615, 8191);
            case 18:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                // Cases 18 and 19 also pass true in the sixth argument position. They set an
                // EngineLifecycle, RELOADING or ROLLING_BACK, paired with FailureKind VALIDATING
                // or RECOVERING respectively, and their texts refer to apply and rollback.
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, true, false,
                        null, null, null, false, null, null, null, null, null, EngineLifecycle.RELOADING, FailureKind.VALIDATING, false,
                        null, null, null, "等待应用 staged candidate", null, null, null,
                        "Local API 已接受 apply，正在取得运行时生命周期。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 2006974399, 8191);
            case 19:
                ee.l_2.i("it", (RuntimeProfileFields) obj);
                return RuntimeProfileFields.copy((RuntimeProfileFields) obj, null, null, null, null, null, true, false,
                        null, null, null, false, null, null, null, null, null, EngineLifecycle.ROLLING_BACK, FailureKind.RECOVERING, false,
                        null, null, null, "等待回滚生命周期", null, null, null,
                        "Local API 已接受 rollback，正在取得运行时生命周期。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 2006974399, 8191);
            case 20:
                byte byteValue = ((Byte) obj).byteValue();
                Locale locale = Locale.ROOT;
                int i = byteValue & 255;
                // Locale.ROOT here and Locale.US in case 28 pin the formatting locale instead of
                // using the default. Both cases give the same two lowercase hex digits.
                return String.format(locale, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            case 21:
                // Ignores obj and builds a fixed two-chunk sequence: an empty chunk, then one
                // reading "visible answer". Their stats differ in the sixth argument, 128 versus
                // 130, and their last arguments are 12 and 28.
                Chunk[] chunks = {new Chunk("",
                        new RuntimeStats(false, null, null, 0L, 0, 128, 0L, 0L, 0.0, 0.0, 0, 0L, 0.0, 0.0, 0L, 0L, 0L,
                        0L, false, 0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false,
                        null, null, null, false, null, false, null, false, 0, null, 0L, 0L, false, 0, null, null,
                        false, false, -33, -1), null, 0L, 12),
                        new Chunk("visible answer",
                        new RuntimeStats(false, null, null, 0L, 0, 130, 0L, 0L, 0.0, 0.0, 0, 0L, 0.0, 0.0, 0L, 0L, 0L,
                        0L, false, 0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false,
                        null, null, null, false, null, false, null, false, 0, null, 0L, 0L, false, 0, null, null,
                        false, false, -33, -1), null, 0L, 28)};
                // Each call creates fresh Chunk and ConnectionManager instances, so no result is
                // shared between calls.
                return new ConnectionManager(chunks, 2);
            case 22:
                // Ignores its input and always yields null.
                return null;
            case 23:
                // In cases 23 to 25, 0 yields null and any other value, negative ones included,
                // yields an error name. Cases 23 and 25 both name a prefill failure, and case 24
                // names a load failure.
                return ((Integer) obj).intValue() == 0 ? null : "native_prefill_failed";
            case 24:
                return ((Integer) obj).intValue() == 0 ? null : "native_load_failed";
            case 25:
                return ((Integer) obj).intValue() == 0 ? null : "native_prefill_failed";
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                ee.l_2.i("<destruct>", entry);
                // A key that is not a String makes this cast throw ClassCastException.
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // True only for an allowed key with a Boolean or finite Number value. Math.abs(x)
                // <= Double.MAX_VALUE is false for NaN and for both infinities, so 1.5 passes,
                // Double.NaN fails, and a String value always fails.
                return Boolean.valueOf(app.localapi.JsonFieldUtils.ALLOWED_KEYS.contains(str) && ((value instanceof Boolean) || ((value instanceof Number) && Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)));
            case 27:
                ah.h_2 match = (ah.h_2) obj;
                ee.l_2.i("match", match);
                ah.k_2 matchResult = (ah.k_2) match;
                // Only element 1 of the list from a() reaches the output, followed by the literal
                // "=<redacted>"; nothing else from the match is rendered.
                return matchResult.a().get(1) + "=<redacted>";
            case 28:
                byte rawByte = ((Byte) obj).byteValue();
                Locale usLocale = Locale.US;
                int unsignedByte = rawByte & 255;
                return String.format(usLocale, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(unsignedByte)}, 1));
            default:
                ee.l_2.i("it", (LocalImageAdapterFields) obj);
                // Fallback for every unlisted mode: it copies the adapter fields with a Chinese
                // message saying the Textual Inversion library is still loading and to retry
                // later.
                return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) obj, false, null, null, null, false, "Textual Inversion 库仍在加载，请稍后重试。", null, 191);
        }
    }
}
