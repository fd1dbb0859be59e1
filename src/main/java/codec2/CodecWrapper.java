/*
 * Serves two roles over the same public fields, which each method casts to the type it needs. As a
 * codec backend, configureAndStart sets up the callback object in holder on its own handler
 * thread, then configures and starts the MediaCodec in codec, and sets index to 1. The dequeue
 * methods then pop entries the callback has queued, under its lock, and release tears everything
 * down. As a stream reader, parseStreamEvent gathers JSON chunks into the StringBuilder in codec,
 * emitPendingText hands out the unsent tail, and buildResult turns the collected state into a turn
 * result.
 */
package codec2;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import adb.HostDelegate;
import agent.AgentModelUsage;
import agent.AgentRetryability;
import agent.lease.TurnResult;
import agent.lease.CompletedTurn;
import agent.lease.EofTurnResult;
import agent.lease.FailedTurn;
import agent.lease.SseEvent;
import androidx.media3.common.util.d_2;
import androidx.media3.common.util.q0;
import app.chat.DispatchFunction;
import app.model.files.SharedUtils;
import app.recovery2.PayloadHolder;
import app.runtime3.StringFormatter;
import androidx.media3.decoder.CryptoInfo;
import ee.l_2;
import items.Item;
import lists.ItemList;
import media.CodecTask;
import nd.m_2;
import od.w_2;
import render.OnFrameRendered;
import results.ResultUtils;
import strings.StringUtils;
import tasks.PendingPopupTask;
import v4.CodecBackend;
import v4.CodecCallbacks;
import v4.CodecDriver;
import v4.FrameRenderedListener;

public final class CodecWrapper implements CodecBackend {

    // These fields are shared by the codec adapter, the stream parser and the item comparison.
    public int index;
    /**
     * Set after the codec is released or after the stream's [DONE] marker; both paths return early
     * while it is true.
     */
    public boolean finished;
    /**
     * A MediaCodec for the codec methods, a StringBuilder of gathered reply text for the stream
     * methods.
     */
    public Object codec;
    /**
     * CodecCallbacks for the codec methods, the latest AgentModelUsage for the stream methods, and
     * the first ItemList for canReuseAt.
     */
    public Object holder;
    /**
     * CodecDriver for the codec, the last non-blank finish reason for the stream, and the second
     * ItemList for canReuseAt.
     */
    public Object delegate;
    /**
     * A PayloadHolder tracking loudness registration on the codec path, or the first FailedTurn on
     * the stream path, which stops further parsing.
     */
    public Object extra;

    /**
     * Runs at most once because of the finished guard. The finally block ensures unregistering,
     * release and the finished flag happen even when stop throws.
     */
    private void stopAndReleaseCodec() {
        if (finished) {
            return;
        }
        try {
            // stop is called only on API levels from R up to below TIRAMISU; other levels go
            // straight to release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ((MediaCodec) codec).stop();
            }
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                PayloadHolder loudnessCodecController = (PayloadHolder) extra;
                if (loudnessCodecController != null) {
                    loudnessCodecController.unregisterCodec((MediaCodec) codec);
                }
            }
            ((MediaCodec) codec).release();
            finished = true;
        }
    }

    @Override
    public void setOnFrameRenderedListener(OnFrameRendered listener, Handler handler) {
        ((MediaCodec) codec).setOnFrameRenderedListener(new FrameRenderedListener(this, listener, 0), handler);
    }

    /**
     * State 1 means configureAndStart finished. The driver is then shut down, and under the
     * callback lock the callback is marked stopped, its thread quit and its buffers cleared, so
     * both dequeue methods return -1 from then on. index becomes 2 only if this succeeds; on a
     * throw the codec is still released and the throwable rethrown.
     */
    @Override
    public void release() {
        try {
            if (index == 1) {
                ((CodecDriver) delegate).shutdown();
                CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
                synchronized (mediaCodecAsyncCallback.lock) {
                    mediaCodecAsyncCallback.stopped = true;
                    mediaCodecAsyncCallback.thread.quit();
                    mediaCodecAsyncCallback.clearBuffers();
                }
            }
            index = 2;
        } catch (Throwable th) {
            stopAndReleaseCodec();
            throw th;
        }
        stopAndReleaseCodec();
    }

    /**
     * Parameters and input buffers go through the driver, while output buffers and surfaces go to
     * the codec directly.
     */
    @Override // v4.CodecBackend
    public void setParameters(Bundle params) {
        ((CodecDriver) delegate).setParameters(params);
    }

    @Override // v4.CodecBackend
    public void queueInputBuffer(long presentationTimeUs, int index, int size, int flags) {
        ((CodecDriver) delegate).queueInputBuffer(presentationTimeUs, index, size, flags);
    }

    @Override // v4.CodecBackend
    public void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags) {
        ((CodecDriver) delegate).queueSecureInputBuffer(index, info, presentationTimeUs, flags);
    }

    /**
     * Passing false returns the buffer to the codec without rendering it.
     */
    @Override // v4.CodecBackend
    public void releaseOutputBuffer(int index) {
        ((MediaCodec) codec).releaseOutputBuffer(index, false);
    }

    /**
     * The wrapping CodecTask runs synchronously on the calling thread, holding the callback lock,
     * after the callback's assertThread check.
     */
    @Override // v4.CodecBackend
    public void runOnCodecThread(CodecTask task) {
        CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
        CodecTask codecTask = new CodecTask(1, this, task);
        synchronized (mediaCodecAsyncCallback.lock) {
            mediaCodecAsyncCallback.assertThread();
            codecTask.run();
        }
    }

    /**
     * Stored under the callback lock; the method returns true in every case.
     */
    @Override // v4.CodecBackend
    public boolean setOutputConfig(HostDelegate outputConfig) {
        CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
        synchronized (mediaCodecAsyncCallback.lock) {
            mediaCodecAsyncCallback.outputConfig = outputConfig;
            return true;
        }
    }

    /**
     * The driver is flushed before the codec. Then pendingCount is raised and a PendingPopupTask
     * posted to the callback handler before the codec restarts. While pendingCount is above zero,
     * both dequeue methods return -1.
     */
    @Override // v4.CodecBackend
    public void flush() {
        ((CodecDriver) delegate).flush();
        ((MediaCodec) codec).flush();
        CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
        synchronized (mediaCodecAsyncCallback.lock) {
            mediaCodecAsyncCallback.pendingCount++;
            Handler handler = mediaCodecAsyncCallback.handler;
            String unused = q0.a;
            handler.post(new PendingPopupTask(mediaCodecAsyncCallback, 3));
        }
        ((MediaCodec) codec).start();
    }

    @Override // v4.CodecBackend
    public final ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) codec).getInputBuffer(index);
    }

    @Override // v4.CodecBackend
    public final ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) codec).getOutputBuffer(index);
    }

    /**
     * Returns the format held by the callback, which dequeueOutputBuffer replaces on each -2
     * entry; throws IllegalStateException while none is held.
     */
    @Override // v4.CodecBackend
    public final MediaFormat getOutputFormat() {
        MediaFormat mediaFormat;
        CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
        synchronized (mediaCodecAsyncCallback.lock) {
            mediaFormat = mediaCodecAsyncCallback.outputFormat;
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
        }
        return mediaFormat;
    }

    @Override // v4.CodecBackend
    public final void detachOutputSurface() {
        ((MediaCodec) codec).detachOutputSurface();
    }

    @Override // v4.CodecBackend
    public final void releaseOutputBuffer(int index, long renderTimestampNs) {
        ((MediaCodec) codec).releaseOutputBuffer(index, renderTimestampNs);
    }

    /**
     * Returns -1 while a flush is pending, after release, or when the queue is empty, meaning b
     * equals c. Otherwise it returns e[b] and moves b to (b + 1) & d; with d = 15 and b = 15, b
     * becomes 0.
     */
    @Override // v4.CodecBackend
    public int dequeueOutputIndex() {
        ((CodecDriver) delegate).drainPending();
        CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
        synchronized (mediaCodecAsyncCallback.lock) {
            mediaCodecAsyncCallback.assertThread();
            boolean unavailable = mediaCodecAsyncCallback.pendingCount > 0L || mediaCodecAsyncCallback.stopped;
            if (unavailable) {
                return -1;
            }
            d_2 queue = mediaCodecAsyncCallback.indexQueue;
            int head = queue.b;
            int tail = queue.c;
            if (head == tail) {
                return -1;
            }
            int bufferIndex = ((int[]) queue.e)[head];
            queue.b = head + 1 & queue.d;
            return bufferIndex;
        }
    }

    /**
     * Same gating and pop as dequeueOutputIndex, but on infoQueue. A non-negative entry is a
     * buffer index and takes the next bufferInfos entry, copied into info. -2, MediaCodec's
     * output-format-changed code, takes the next formats entry as the current format. Other
     * negative values are returned without touching either side queue, so the three queues stay in
     * step.
     */
    @Override // v4.CodecBackend
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo info) {
        ((CodecDriver) delegate).drainPending();
        CodecCallbacks mediaCodecAsyncCallback = (CodecCallbacks) holder;
        synchronized (mediaCodecAsyncCallback.lock) {
            mediaCodecAsyncCallback.assertThread();
            boolean unavailable = mediaCodecAsyncCallback.pendingCount > 0L || mediaCodecAsyncCallback.stopped;
            if (unavailable) {
                return -1;
            }
            d_2 queue = mediaCodecAsyncCallback.infoQueue;
            int head = queue.b;
            int tail = queue.c;
            if (head == tail) {
                return -1;
            }
            int bufferIndex = ((int[]) queue.e)[head];
            queue.b = queue.d & head + 1;
            if (bufferIndex >= 0) {
                MediaFormat mediaFormat = mediaCodecAsyncCallback.outputFormat;
                // A buffer entry with no format seen yet makes requireNonNull throw.
                Objects.requireNonNull(mediaFormat);
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) mediaCodecAsyncCallback.bufferInfos.remove();
                info.set(bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
            } else if (bufferIndex == -2) {
                mediaCodecAsyncCallback.outputFormat = (MediaFormat) mediaCodecAsyncCallback.formats.remove();
            }
            return bufferIndex;
        }
    }

    @Override // v4.CodecBackend
    public void setVideoScalingMode(int mode) {
        ((MediaCodec) codec).setVideoScalingMode(mode);
    }

    @Override // v4.CodecBackend
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) codec).setOutputSurface(surface);
    }

    @Override // v4.CodecBackend
    public void subscribeToVendorParameters(ArrayList params) {
        ((MediaCodec) codec).subscribeToVendorParameters(params);
    }

    @Override // v4.CodecBackend
    public void unsubscribeFromVendorParameters(ArrayList params) {
        ((MediaCodec) codec).unsubscribeFromVendorParameters(params);
    }

    /**
     * Must run before the other codec methods, because they read the callback handler and driver
     * it starts. checkStateFlag gets handler == null, which is false on a second call. The
     * callback is registered on the new thread's looper before configure, as MediaCodec's
     * asynchronous mode requires, and the driver starts before the codec. The last argument goes
     * to configure as its flags.
     */
    public static void configureAndStart(CodecWrapper codecWrapper, MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int i) {
        CodecCallbacks asyncCallback = (CodecCallbacks) codecWrapper.holder;
        MediaCodec mediaCodec = (MediaCodec) codecWrapper.codec;
        HandlerThread callbackThread = asyncCallback.thread;
        SharedUtils.checkStateFlag(asyncCallback.handler == null);
        callbackThread.start();
        Handler handler = new Handler(callbackThread.getLooper());
        mediaCodec.setCallback(asyncCallback, handler);
        asyncCallback.handler = handler;
        Trace.beginSection("configureCodec");

        mediaCodec.configure(mediaFormat, surface, mediaCrypto, i);
        Trace.endSection();
        ((CodecDriver) codecWrapper.delegate).start();
        Trace.beginSection("startCodec");
        mediaCodec.start();
        Trace.endSection();

        // On VANILLA_ICE_CREAM and later, the codec joins the holder's set when there is no
        // loudness controller or the controller accepts it. A duplicate add makes the checked
        // result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            PayloadHolder loudnessCodecController = (PayloadHolder) codecWrapper.extra;
            if (loudnessCodecController != null) {
                LoudnessCodecController loudnessController = (LoudnessCodecController) loudnessCodecController.tertiary;
                if (loudnessController == null || loudnessController.addMediaCodec(mediaCodec)) {
                    SharedUtils.checkStateFlag(((HashSet) loudnessCodecController.primary).add(mediaCodec));
                }
            }
        }
        codecWrapper.index = 1;
    }

    /**
     * Type 1 appends Audio and type 2 appends Video, so (2, "Track: ") gives "Track: Video". Any
     * other type goes to appendWrapped with Unknown( and ).
     */
    public static String trackTypeLabel(int trackType, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        if (trackType == 1) {
            builder.append("Audio");
        } else if (trackType == 2) {
            builder.append("Video");
        } else {
            StringFormatter.appendWrapped(builder, "Unknown(", trackType, ")");
        }
        return builder.toString();
    }

    /**
     * Ignores events after [DONE] or a stored failure. Empty data is skipped, [DONE] sets
     * finished, and anything else is parsed as one JSON object.
     */
    public void parseStreamEvent(SseEvent event) {
        String data;
        if (this.finished) return;
        FailedTurn stored = (FailedTurn) this.extra;
        if (stored != null) return;

        data = StringUtils.decodeBytes(event.data).toString();
        if (data.length() == 0) return;
        if (data.equals("[DONE]")) {
            this.finished = true;
            return;
        }

        JSONObject parsed;
        Object result;
        // A parse error is caught and wrapped instead of thrown; an m_2 result is then set to null
        // and the event ignored.
        try {
            result = new JSONObject(data);
        } catch (Throwable e) {
            result = ResultUtils.wrapFailure(e);
        }
        if (result instanceof m_2) {
            result = null;
        }
        parsed = (JSONObject) result;
        if (parsed == null) return;

        JSONObject error = parsed.optJSONObject("error");
        if (error == null) {
            AgentModelUsage usage;
            JSONObject usageJson = parsed.optJSONObject("usage");
            if (usageJson == null) {
                usage = null;
            } else {
                Integer promptTokens;
                Integer completionTokens;
                // Absent or negative counts become null. Usage is built when at least one count is
                // present, with the third argument true if either is missing: prompt 12 and no
                // completion give (12, null, true).
                int prompt = usageJson.optInt("prompt_tokens", -1);
                promptTokens = prompt < 0 ? null : prompt;
                int completion = usageJson.optInt("completion_tokens", -1);
                completionTokens = completion < 0 ? null : completion;
                if (promptTokens == null && completionTokens == null) {
                    usage = null;
                } else {
                    usage = new AgentModelUsage(promptTokens, completionTokens, promptTokens == null || completionTokens == null);
                }
            }
            // A chunk without usage keeps the usage from an earlier chunk.
            this.holder = usage != null ? usage : (AgentModelUsage) this.holder;

            JSONArray choices = parsed.optJSONArray("choices");
            if (choices == null) return;
            // Only the first choice is read. A streamed delta is preferred over a full message,
            // and only non-empty string content is appended.
            JSONObject choice0 = choices.optJSONObject(0);
            if (choice0 == null) return;

            JSONObject delta = choice0.optJSONObject("delta");
            JSONObject msg = delta != null ? delta : choice0.optJSONObject("message");
            Object content = msg != null ? msg.opt("content") : null;
            if (content instanceof String) {
                String text = (String) content;
                if (text.length() > 0) ((StringBuilder) this.codec).append(text);
            }
            // A null or blank finish_reason leaves the stored reason alone, so the last non-blank
            // one wins.
            String finishReason = choice0.isNull("finish_reason") ? "" : choice0.optString("finish_reason");
            l_2.f(finishReason);
            if (StringUtils.isBlank(finishReason)) finishReason = null;
            if (finishReason != null) this.delegate = finishReason;
        } else {
            // The message, or a fixed fallback text when blank, goes through truncate with 200.
            // The failure is marked SAFE_RETRY, and buildResult returns it.
            String msg = error.optString("message");
            String truncated = StringUtils.truncate(200, StringUtils.isBlank(msg) ? "\u4e91\u7aef\u8fd4\u56de\u9519\u8bef" : msg);
            AgentRetryability retry = AgentRetryability.SAFE_RETRY;
            this.extra = new FailedTurn("MODEL_PROTOCOL_ERROR", truncated, retry);
        }
    }

    /**
     * Looks up entry first + index in holder's list and entry second + index in delegate's list.
     * Returns true when l_2.e holds for the pair or both have the same runtime class.
     */
    public boolean canReuseAt(int first, int second) {
        int offset = this.index;
        Item itemA = (Item) ((ItemList) this.holder).entries[first + offset];
        Item itemB = (Item) ((ItemList) this.delegate).entries[offset + second];
        return l_2.e(itemA, itemB) || itemA.getClass() == itemB.getClass();
    }

    /**
     * index marks how much of the buffer has been emitted. With length 10 and index 4, characters
     * 4 to 9 are emitted and index becomes 10, so a repeat call emits nothing.
     */
    public void emitPendingText(DispatchFunction callback) {
        StringBuilder sb = (StringBuilder) this.codec;
        int len = sb.length();
        int mark = this.index;
        if (len <= mark) return;

        String text = sb.substring(mark);
        this.index = sb.length();
        l_2.f(text);
        if (text.length() > 0) callback.emit(text);
    }

    /**
     * Checked in order: a stored failure, then a length finish reason (SAFE_RETRY), then
     * content_filter (AFTER_USER_ACTION). After that, an EofTurnResult when neither a finish
     * reason nor [DONE] arrived, otherwise a CompletedTurn with the text and last usage.
     */
    public TurnResult buildResult() {
        FailedTurn error = (FailedTurn) this.extra;
        if (error != null) return error;

        String text = ((StringBuilder) this.codec).toString();
        l_2.h("toString(...)", text);

        if (l_2.e((String) this.delegate, "length")) {
            return new FailedTurn("MODEL_TERMINAL_UNVERIFIED",
                    "\u4e91\u7aef\u56de\u7b54\u88ab\u957f\u5ea6\u4e0a\u9650\u622a\u65ad\uff0c\u4e0d\u6388\u6743\u540e\u7eed\u52a8\u4f5c\u3002",
                    AgentRetryability.SAFE_RETRY);
        }

        if (l_2.e((String) this.delegate, "content_filter")) {
            return new FailedTurn("MODEL_TERMINAL_UNVERIFIED",
                    "\u4e91\u7aef\u56de\u7b54\u88ab\u5185\u5bb9\u7b56\u7565\u4e2d\u65ad\u3002",
                    AgentRetryability.AFTER_USER_ACTION);
        }

        if ((String) this.delegate == null && !this.finished) {
            return new EofTurnResult(text);
        }

        return new CompletedTurn(text, (AgentModelUsage) this.holder, w_2.a, null);
    }

}
