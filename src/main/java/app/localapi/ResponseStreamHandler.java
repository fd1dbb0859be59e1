/*
 * Collects the ChatEvent stream for one streamed response. It gathers output and reasoning text,
 * the latest stats and any error into objects shared with the caller, and writes a
 * response.output_text.delta event to the writer for each non-empty text chunk. A Done or
 * ErrorReport event sets the shared finished flag, after which every later event is ignored. Each
 * event also tries to resolve a timestamp from ConfigProvider and, once one is found, records it
 * against the response id.
 */
package app.localapi;

import java.io.BufferedWriter;

import org.json.JSONObject;

import app.inference.ChatEvent;
import app.inference.Chunk;
import app.inference.Done;
import app.inference.ErrorReport;
import app.inference.Persist;
import app.inference.Phase;
import ee.BooleanRef;
import ee.Intrinsics;
import ee.ObjectRef;
import app.sync.FlowCollector;
import kotlin.Unit;
import sd.Continuation;

public final class ResponseStreamHandler implements FlowCollector {
    /**
     * Shared with the caller. Once it is true the collector does nothing, so it also marks the end
     * of the stream.
     */
    public final BooleanRef finished;
    public final BundleState state;
    public final String responseId;
    /**
     * Caches the resolved timestamp across events and stays null until ConfigProvider reports a
     * usable one.
     */
    public final ObjectRef timestampRef;
    public final ObjectRef statusRef;
    public final StringBuilder outputText;
    public final StringBuilder detailText;
    public final ObjectRef errorRef;
    /**
     * Lower bound for accepting a timestamp. When it is null, any positive timestamp is accepted.
     */
    public final Long baselineTimestamp;
    public final BufferedWriter writer;

    public ResponseStreamHandler(BooleanRef finished, BundleState state, String responseId, ObjectRef timestampRef, ObjectRef statusRef, StringBuilder outputText, StringBuilder detailText, ObjectRef errorRef, Long baselineTimestamp, BufferedWriter writer) {
        this.finished = finished;
        this.state = state;
        this.responseId = responseId;
        this.timestampRef = timestampRef;
        this.statusRef = statusRef;
        this.outputText = outputText;
        this.detailText = detailText;
        this.errorRef = errorRef;
        this.baselineTimestamp = baselineTimestamp;
        this.writer = writer;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        try {
            ChatEvent chatEvent = (ChatEvent) obj;
            BooleanRef finished = this.finished;
            if (!finished.a) {
                ObjectRef objectRef = this.timestampRef;
                Long timestamp = (Long) objectRef.a;
                // An unresolved timestamp is looked up again on each event and kept only if it is
                // strictly later than the baseline, or positive when there is none. With baseline
                // 100, a latest value of 100 is rejected and retried on the next event, while 150
                // is cached.
                if (timestamp == null) {
                    timestamp = ConfigProvider.INSTANCE.latestTimestamp();
                    if (timestamp != null) {
                        long longValue = timestamp.longValue();
                        Long baseline = this.baselineTimestamp;
                        if (baseline != null ? longValue <= baseline.longValue() : longValue <= 0L) {
                            timestamp = null;
                        }
                    } else {
                        timestamp = null;
                    }
                }
                objectRef.a = timestamp;
                String str = this.responseId;
                // Recording happens on every event once a timestamp is known, not only the first
                // time.
                if (timestamp != null) {
                    ConfigProvider.recordTimestamp(timestamp.longValue(), str);
                }
                // The first pass updates shared state. Phase and Done replace the stats, Persist
                // changes nothing, and an ErrorReport is stored. A Chunk replaces the stats,
                // appends its text if non-empty, and always appends its reasoning. Any other event
                // type throws.
                boolean z = chatEvent instanceof Phase;
                ObjectRef statusRef = this.statusRef;
                if (z) {
                    statusRef.a = ((Phase) chatEvent).stats;
                } else if (!(chatEvent instanceof Persist)) {
                    if (chatEvent instanceof Chunk) {
                        Chunk chunk = (Chunk) chatEvent;
                        String text = chunk.text;
                        statusRef.a = chunk.stats;
                        if (text.length() > 0) {
                            this.outputText.append(text);
                        }
                        String detail = chunk.reasoning;
                        this.detailText.append(detail);
                    } else if (chatEvent instanceof Done) {
                        statusRef.a = ((Done) chatEvent).stats;
                    } else {
                        if (!(chatEvent instanceof ErrorReport)) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        this.errorRef.a = chatEvent;
                    }
                }
                // The second pass handles output. A non-empty Chunk becomes a delta event at
                // output index 0 and content index 0 and returns early. An empty Chunk, Phase or
                // Persist emits nothing, and Done or ErrorReport mark the stream finished.
                if (chatEvent instanceof Chunk) {
                    String text = ((Chunk) chatEvent).text;
                    if (text.length() > 0) {
                        BundleState bundleState = this.state;
                        JSONObject put = bundleState.newEvent("response.output_text.delta").put("item_id", bundleState.itemId).put("output_index", 0).put("content_index", 0);
                        Intrinsics.h("put(...)", put);
                        JSONObject put2 = put.put("delta", text);
                        Intrinsics.h("put(...)", put2);
                        JSONObject put3 = put2.put("response_id", str);
                        Intrinsics.h("put(...)", put3);
                        MaintenanceController.writeEvent(this.writer, "response.output_text.delta", put3);
                        return Unit.INSTANCE;
                    }
                } else if (!z && !(chatEvent instanceof Persist)) {
                    if (!(chatEvent instanceof Done) && !(chatEvent instanceof ErrorReport)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    finished.a = true;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked JSONException that
            // JSONObject.put can raise, since this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // return type only satisfies the throw expression at the call site.
        throw (T) thrown;
    }
}
