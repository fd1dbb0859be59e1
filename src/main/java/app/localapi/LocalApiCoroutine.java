package app.localapi;

import app.inference.ChatRequest;
import app.inference.RuntimeStats;
import ee.BooleanRef;
import ee.ObjectRef;
import java.io.BufferedWriter;
import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The closing frames of a streamed chat completion on the local API. Worked out from its callers:
 * SseEventWriter (after a Done event with the defaults; after an error event with neither the
 * notice nor the usage) and StreamFlushTask (the flush at the end of a stream, default usage only),
 * which both hold the writer's lock, and from the local API smoke checks (the stream ends with
 * "data: [DONE]"; the "[MCA 提示]" notice appears only when the model produced no visible text).
 *
 * Under the same name the code also builds a launched block, with its captures, a completion slot
 * (null) and the kind. Kind 12 (MultiTaskLambda kind 14: a ContainerManager with error, busy and
 * reply states) runs the container check of ContainerCheckCoroutine stage 0 (probe, then the fixed
 * "echo ok") off the main thread: busy while it runs, its ContainerOutcome into reply, a failure's
 * message into error. Kind 13 (ConstraintsContent's effect over its ProgressController) has no
 * body worked out yet and fails when it runs.
 */
public final class LocalApiCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    /** The prefix of the notice sent when a stream ends without visible text. */
    public static final String EMPTY_OUTPUT_NOTICE_PREFIX = "[MCA 提示] ";

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;
    public int label;

    public LocalApiCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, sd.d_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    public LocalApiCoroutine(Object first, Object second, Object third, Object fourth, sd.d_2 completion, int kind) {
        this(first, second, third, fourth, null, completion, kind);
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new LocalApiCoroutine(this.first, this.second, this.third, this.fourth, this.fifth, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LocalApiCoroutine) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        if (this.kind != 12) {
            throw new IllegalStateException("LocalApiCoroutine kind " + this.kind + " has no body yet");
        }
        androidx.compose.runtime.MutableState<Object> error = (androidx.compose.runtime.MutableState<Object>) this.second;
        androidx.compose.runtime.MutableState<Object> busy = (androidx.compose.runtime.MutableState<Object>) this.third;
        androidx.compose.runtime.MutableState<Object> reply = (androidx.compose.runtime.MutableState<Object>) this.fourth;
        Object outcome = result;
        try {
            if (this.label == 0) {
                this.label = 1;
                busy.setValue(Boolean.TRUE);
                error.setValue(null);
                outcome = dh.c0_2.t(app.ui.compose.IoDispatchers.io,
                        new app.container.ContainerCheckCoroutine((app.container.ContainerManager) this.first, null, 0), this);
                if (outcome == td.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else {
                a.a_2.o0(result);
            }
            reply.setValue(outcome);
        } catch (Throwable failure) {
            if (failure instanceof java.util.concurrent.CancellationException) {
                busy.setValue(Boolean.FALSE);
                throw (java.util.concurrent.CancellationException) failure;
            }
            error.setValue(failure.getMessage() != null ? failure.getMessage() : failure.getClass().getSimpleName());
        }
        busy.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }

    /**
     * writeFinalChunks with Kotlin's default-argument mask: bit 8 set means the empty-output
     * notice takes its default (on), bit 9 the usage (on); a clear bit passes false.
     */
    public static void writeChunksWithDefaults(BooleanRef cancelled, BooleanRef sawText, BufferedWriter writer,
            ObjectRef usageRef, ChatRequest request, String sessionKey, ObjectRef timestampRef, long startedAt, int mask)
            throws IOException, JSONException {
        writeFinalChunks(cancelled, sawText, writer, usageRef, request, sessionKey, timestampRef, startedAt,
                (mask & 256) != 0, (mask & 512) != 0);
    }

    /**
     * Ends the stream once: when no visible text was sent and emptyNotice is set, a content chunk
     * with the empty-output notice; then the final chunk (empty delta, finish_reason "stop", the
     * usage of the last stats when usage is set); then "data: [DONE]". The cancelled flag is set
     * afterwards, so later events and a second call write nothing.
     */
    public static void writeFinalChunks(BooleanRef cancelled, BooleanRef sawText, BufferedWriter writer,
            ObjectRef usageRef, ChatRequest request, String sessionKey, ObjectRef timestampRef, long startedAt,
            boolean emptyNotice, boolean usage) throws IOException, JSONException {
        if (cancelled.element) {
            return;
        }
        Long timestamp = (Long) timestampRef.element;
        RuntimeStats stats = usageRef.element instanceof RuntimeStats ? (RuntimeStats) usageRef.element : null;
        if (emptyNotice && !sawText.element) {
            String notice = EMPTY_OUTPUT_NOTICE_PREFIX + LoopbackHttp.INSTANCE.emptyOutputMessage(stats, request.params);
            writer.write("data: " + ResponsesApiSupport.chatCompletionChunk(notice, sessionKey, startedAt, timestamp, false) + "\n\n");
        }
        JSONObject chunk = new JSONObject()
                .put("id", sessionKey)
                .put("object", "chat.completion.chunk")
                .put("created", startedAt)
                .put("model", ResponsesApiSupport.currentModelId())
                .put("mca_trace", ResponsesApiSupport.withRequestInfo(sessionKey, timestamp))
                .put("choices", new JSONArray().put(new JSONObject()
                        .put("index", 0)
                        .put("delta", new JSONObject())
                        .put("finish_reason", "stop")));
        if (usage && stats != null) {
            int promptTokens = stats.promptTokens;
            int completionTokens = stats.completionTokens;
            int total = promptTokens + completionTokens;
            chunk.put("usage", new JSONObject()
                    .put("prompt_tokens", ResponsesApiSupport.positiveOrNull(promptTokens))
                    .put("completion_tokens", ResponsesApiSupport.positiveOrNull(completionTokens))
                    .put("total_tokens", total > 0 ? (Object) total : JSONObject.NULL));
        }
        writer.write("data: " + chunk + "\n\n");
        writer.write("data: [DONE]\n\n");
        cancelled.element = true;
    }
}
