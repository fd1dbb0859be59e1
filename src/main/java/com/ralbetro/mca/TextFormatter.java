/*
 * One callback whose `selector`, fixed at construction, picks a small conversion in c: a byte to
 * two hex digits, map entries and pairs to display text, a single call on an ILocalChatWorker, a
 * RuntimeProfileFields copy for reload, rollback or pause, or one field pulled from a result,
 * violation, mismatch or candidate. The argument must have the type its case casts to, or c throws
 * ClassCastException.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import app.diagnostics.ResultHolder;
import app.diagnostics.SafetyViolation;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;

public final class TextFormatter implements app.callbacks.UnaryFunction {
    public final int selector;

    public TextFormatter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.selector) {
            case 0:
                byte b = ((Byte) obj).byteValue();
                // Masking with 255 maps the signed byte to 0..255 before boxing, so byte -1 prints
                // "ff" instead of "ffffffff"; cases 17 to 19, 21 and 24 repeat this, and case 12
                // differs only by pinning Locale.US.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1));
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ee.l_2.i("<destruct>", entry);
                // Yields the key, a full-width colon, then the list as rendered by od.p_2.T0 with
                // "、" and a nested TextFormatter(4), which turns each Pair element into
                // first×second.
                return (String) entry.getKey() + "：" + od.p_2.T0((List) entry.getValue(), "、", null, null, new TextFormatter(4), 30);
            case 2:
                Pair pair = (Pair) obj;
                ee.l_2.i("it", pair);
                // Cases 2 to 4 are identical: Pair(1024, 768) becomes "1024×768".
                return pair.getFirst() + "×" + pair.getSecond();
            case 3:
                Pair pair2 = (Pair) obj;
                ee.l_2.i("it", pair2);
                return pair2.getFirst() + "×" + pair2.getSecond();
            case 4:
                Pair pair3 = (Pair) obj;
                ee.l_2.i("it", pair3);
                return pair3.getFirst() + "×" + pair3.getSecond();
            case 5:
                ee.l_2.i("it", (WorkerProgress) obj);
                // The progress value is only checked, and nd.a0_2.a comes back whatever it holds.
                return nd.a0_2.a;
            case 6:
                ee.l_2.i("service", (ILocalChatWorker) obj);
                ((ILocalChatWorker) obj).resetPrefillProgress();
                return nd.a0_2.a;
            case 7:
                ILocalChatWorker iLocalChatWorker = (ILocalChatWorker) obj;
                ee.l_2.i("service", iLocalChatWorker);
                return iLocalChatWorker.generateNextChunk();
            case 8:
                ee.l_2.i("service", (ILocalChatWorker) obj);
                ((ILocalChatWorker) obj).unloadModel();
                return nd.a0_2.a;
            case 9:
                ee.l_2.i("service", (ILocalChatWorker) obj);
                ((ILocalChatWorker) obj).invalidateConversationContext();
                return nd.a0_2.a;
            case 10:
                ee.l_2.i("it", (Throwable) obj);
                // getCause is null when the throwable has no cause.
                return ((Throwable) obj).getCause();
            case 11:
                ee.l_2.i("it", (ChatRequestOptions) obj);
                return ChatRequestOptions.copy((ChatRequestOptions) obj, null, null, null, null, null, 39);
            case 12:
                byte b2 = ((Byte) obj).byteValue();
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b2 & 255)}, 1));
            case 13:
                RuntimeProfileFields runtimeProfileFields = (RuntimeProfileFields) obj;
                ee.l_2.i("it", runtimeProfileFields);
                // Cases 13 and 14 differ only in lifecycle (RELOADING or ROLLING_BACK), failure
                // kind (VALIDATING or RECOVERING) and the two status texts; their trailing
                // 2006974399 and 8191 match.
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, true, false, null, null, null, false, null, null, null, null, null, EngineLifecycle.RELOADING, FailureKind.VALIDATING, false, null, null, null, "应用 pending profile", null, null, null, "正在重新加载并验证 pending profile…", null, null, null, null, null, null, null, null, null, null, null, null, null, 2006974399, 8191);
            case 14:
                RuntimeProfileFields runtimeProfileFields2 = (RuntimeProfileFields) obj;
                ee.l_2.i("it", runtimeProfileFields2);
                return RuntimeProfileFields.copy(runtimeProfileFields2, null, null, null, null, null, true, false, null, null, null, false, null, null, null, null, null, EngineLifecycle.ROLLING_BACK, FailureKind.RECOVERING, false, null, null, null, "回退到上一稳定 profile", null, null, null, "正在回退并重新验证…", null, null, null, null, null, null, null, null, null, null, null, null, null, 2006974399, 8191);
            case 15:
                ee.l_2.i("it", (Map.Entry) obj);
                return (String) ((Map.Entry) obj).getKey();
            case 16:
                ee.l_2.i("mismatch", (ImageExecutionMismatch) obj);
                return ((ImageExecutionMismatch) obj).field;
            case 17:
                byte b3 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b3 & 255)}, 1));
            case 18:
                byte b4 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b4 & 255)}, 1));
            case 19:
                byte b5 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b5 & 255)}, 1));
            case 20:
                Pair pair4 = (Pair) obj;
                ee.l_2.i("<destruct>", pair4);
                // Both halves are cast to String, so Pair("a", "b") gives "a:b".
                return ((String) pair4.getFirst()) + ":" + ((String) pair4.getSecond());
            case 21:
                byte b6 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b6 & 255)}, 1));
            case 22:
                ee.l_2.i("file", (File) obj);
                // File.getUsableSpace is the bytes available to this JVM on the file's partition,
                // or 0 when the path names no partition.
                return Long.valueOf(((File) obj).getUsableSpace());
            case 23:
                // True for every string but "__metadata__", so "weights" gives true and
                // "__metadata__" false.
                return Boolean.valueOf(!ee.l_2.e((String) obj, "__metadata__"));
            case 24:
                byte b7 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b7 & 255)}, 1));
            case 25:
                RuntimeProfileFields runtimeProfileFields3 = (RuntimeProfileFields) obj;
                ee.l_2.i("it", runtimeProfileFields3);
                // Unlike 13 and 14, this copy passes a null lifecycle, false in the sixth slot,
                // PAUSED, and -138412033 with 8191.
                return RuntimeProfileFields.copy(runtimeProfileFields3, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, FailureKind.PAUSED, false, null, null, null, "等待续跑", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -138412033, 8191);
            case 26:
                // Only the Pair's first element is read, down through profile and engineProfile to
                // profileId.
                return ((AgentTuningStageCandidate) ((Pair) obj).getFirst()).profile.engineProfile.profileId;
            case 27:
                // Cases 27 and 28 both return the holder's value.
                return ((ResultHolder) obj).value;
            case 28:
                return ((ResultHolder) obj).value;
            default:
                // Every selector outside 0 to 28, negatives included, lands here.
                return ((SafetyViolation) obj).message;
        }
    }
}
