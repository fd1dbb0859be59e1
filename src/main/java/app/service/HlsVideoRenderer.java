/*
 * Turns input buffers read for a video stream into GeckoHLSSample objects and passes them to the
 * Gecko HLS player's sample queue. Each buffer's bytes are copied out in prepareSample, with the
 * joined codec config placed first for flag-1 buffers. Samples then wait in pendingSamples so that
 * their durations can be cut against later timestamps before release. The drainState field decides
 * when a format's initialization data goes into a buffer. allocateInputBuffer must run before
 * isFormatCompatible, because it records the size limits that the check reads.
 */
package app.service;

import android.content.Context;
import android.media.MediaCodec;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.a_2;
import androidx.media3.exoplayer.k_2;

import app.tasks.Formatter;

import buffers.InputBuffer;

import filters.CodecFilter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentLinkedQueue;

import l4.b0_2;

import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.media.GeckoHLSSample;
import org.mozilla.gecko.media.GeckoHlsPlayer;

import v4.CodecException;
import v4.CodecInfo;
import v4.CodecSelector;

public final class HlsVideoRenderer extends BaseRenderer {
    public boolean inputEnded;
    /**
     * Takes the values 1, 2 and 3. writeCodecConfig acts only at 2 and moves the state to 3. A
     * format read or end of stream at 3 clears the buffer and sets 2. prepareSample and resetState
     * set 1. markInputEnded sets 2, and so does t when the input has ended.
     */
    public int drainState;
    /**
     * Width, height and input size limits of the latest format, recorded by allocateInputBuffer.
     */
    public FormatLimits maxFormat;
    /**
     * All initialization arrays of a format joined end to end by storeCodecConfig, then prepended
     * to flag-1 samples in prepareSample.
     */
    public byte[] codecConfig;
    /**
     * Samples held back until enough later ones arrive to clamp their durations; enqueueSample
     * moves them on.
     */
    public ConcurrentLinkedQueue pendingSamples = new ConcurrentLinkedQueue();

    public HlsVideoRenderer(int index, HlsPlayerContext context) {
        super(index, context);
    }

    /**
     * Shortens each sample's duration to the gap to the nearest later presentation time
     * among its neighbours (two before, thirteen after).
     */
    public static void clampDurations(GeckoHLSSample[] samples, int count) {
        // Example: the times are 0, 40000 and 20000, and the first duration is Long.MAX_VALUE. The
        // later neighbours are 40000 and 20000, so that duration becomes 20000. Equal or earlier
        // times never shorten a duration.
        for (int current = 0; current < count; current++) {
            // Offsets run from -2 to 13 inclusive, and the bounds check skips neighbours outside
            // 0..count-1.
            for (int offset = -2; offset < 14; offset++) {
                int neighbour = current + offset;
                if (neighbour >= 0 && neighbour < count) {
                    long neighbourTimeUs = samples[neighbour].info.presentationTimeUs;
                    GeckoHLSSample sample = samples[current];
                    long sampleTimeUs = sample.info.presentationTimeUs;
                    if (neighbourTimeUs > sampleTimeUs) {
                        sample.duration = Math.min(sample.duration, neighbourTimeUs - sampleTimeUs);
                    }
                }
            }
        }
    }

    @Override
    public final int D(Format format) {
        String mimeType = format.sampleMimeType;
        if (!b0_2.m(mimeType)) {
            return a_2.n(0, 0, 0, 0);
        }
        List codecInfos;
        try {
            codecInfos = CodecSelector.getCodecInfos(mimeType, false, false);
        } catch (CodecException e) {
            Log.e(logTag, e.getMessage());
            codecInfos = null;
        }

        // A failed codec lookup is logged and treated like an empty list, so the method falls
        // through to the last return.
        if (codecInfos != null && !codecInfos.isEmpty()) {
            Context context = GeckoAppShell.getApplicationContext();
            Optional codec = codecInfos.stream().filter(new CodecFilter(1, context, format)).findFirst();
            // Example: a matching adaptive codec gives 4|16|0x80 = 0x94, while no match gives
            // 3|8|0x80 = 0x8B.
            int support = codec.isPresent() ? 4 : 3;
            return support | (codec.isPresent() && ((CodecInfo) codec.get()).adaptive ? 16 : 8) | 0x80;
        }

        return a_2.n(1, 0, 0, 0);
    }

    @Override
    public final int E() {
        return 8;
    }

    @Override
    public final boolean isFormatCompatible(Format oldFormat, Format newFormat) {
        if (oldFormat.sampleMimeType.equals(newFormat.sampleMimeType)) {
            // A rotation of -1 counts as 0, so an unset rotation matches 0.
            int oldValue = oldFormat.rotationDegrees == -1 ? 0 : oldFormat.rotationDegrees;
            int newValue = newFormat.rotationDegrees == -1 ? 0 : newFormat.rotationDegrees;
            if (oldValue == newValue && newFormat.width <= this.maxFormat.maxWidth && newFormat.height <= this.maxFormat.maxHeight && newFormat.maxInputSize <= this.maxFormat.maxInputSize) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void clearQueues() {
        this.sampleQueue.clear();
        this.pendingSamples.clear();
    }

    @Override
    public final void allocateInputBuffer() throws k_2 {
        ArrayList formats = this.inputFormats;
        // The sizes come from the most recently added input format.
        Format format = (Format) formats.get(formats.size() - 1);
        int width = format.width;
        int height = format.height;
        int maxInputSize = format.maxInputSize;
        // A size is estimated only when the format gives none, and only for HEVC or AVC with a
        // known width and height; any other case stays -1.
        if (maxInputSize == -1) {
            if (width != -1 && height != -1) {
                String mimeType = format.sampleMimeType;
                int pixels;
                int compressionRatio;
                if (!mimeType.equals("video/hevc")) {
                    if (!mimeType.equals("video/avc")) {
                        maxInputSize = -1;
                    } else {
                        // Round up to whole 16x16 macroblocks.
                        int widthInBlocks = (width + 15) / 16;
                        pixels = (height + 15) / 16 * widthInBlocks * 256;
                        compressionRatio = 2;
                        maxInputSize = pixels * 3 / (compressionRatio * 2);
                    }
                } else {
                    // Example: 1920x1080 HEVC gives 2073600 pixels, then *3/8 = 777600 bytes.
                    pixels = width * height;
                    compressionRatio = 4;
                    maxInputSize = pixels * 3 / (compressionRatio * 2);
                }
            } else {
                maxInputSize = -1;
            }
        }

        this.maxFormat = new FormatLimits(width, height, maxInputSize);
        try {
            // An unknown size (-1) allocates nothing ahead: the buffer stays unset, as resetState
            // leaves it.
            this.inputBuffer = maxInputSize == -1 ? null : ByteBuffer.wrap(new byte[maxInputSize]);
            return;
        } catch (OutOfMemoryError e) {
            // A failed allocation is logged and rethrown as k_2, which carries this renderer's
            // index and its latest format.
            Log.e(logTag, "cannot allocate input buffer of size " + this.maxFormat.maxInputSize, e);
            Exception cause = new Exception(e);
            int rendererIndex = this.index;
            Format lastFormat = formats.isEmpty() ? null : this.formatAt(formats.size() - 1);
            throw new k_2(1, cause, 4001, "GeckoHlsVideoRenderer", rendererIndex, lastFormat, 4, null, false);
        }
    }

    @Override
    public final void onEndOfStream(InputBuffer buffer) {
        // A buffer left holding only config written by writeCodecConfig is emptied, and the state
        // returns to 2 so that the config is written again later.
        if (this.drainState == 3) {
            buffer.clear();
            this.drainState = 2;
        }

        // streamEnded is set before the enqueue so that enqueueSample flushes every pending
        // sample.
        this.streamEnded = true;
        this.enqueueSample(GeckoHLSSample.b);
    }

    @Override
    public final void onFormatRead(InputBuffer buffer) {
        if (this.drainState == 3) {
            buffer.clear();
            this.drainState = 2;
        }

        this.applyInputFormat((Format) this.formatHolder.value);
    }

    @Override
    public final void writeCodecConfig(InputBuffer buffer) {
        ArrayList formats = this.inputFormats;
        // Writes each initialization array of the latest format in order, and does nothing when
        // the buffer has no data array.
        if (this.drainState == 2 && buffer.data != null) {
            Format format = (Format) Formatter.itemFromEnd(1, formats);
            for (int i = 0; i < format.initializationData.size(); i++) {
                byte[] bytes = format.initializationData.get(i);
                buffer.data.put(bytes);
            }

            this.drainState = 3;
        }
    }

    @Override
    public final void prepareSample(InputBuffer buffer) {
        int configLength = this.codecConfig != null ? this.codecConfig.length : 0;
        int limit = buffer.data.limit();
        // Example: with 30 config bytes and a limit of 1000, a flag-1 buffer gives 1030 bytes,
        // with the config at 0..29 and the data after it.
        int size = buffer.hasFlag(1) ? configLength + limit : limit;
        byte[] bytes = new byte[size];
        if (buffer.hasFlag(1)) {
            System.arraycopy(this.codecConfig, 0, bytes, 0, configLength);
            buffer.data.get(bytes, configLength, limit);
        } else {
            buffer.data.get(bytes, 0, limit);
        }

        ByteBuffer sampleData = ByteBuffer.wrap(bytes);
        // The buffer's data becomes inputBuffer and is cleared for reuse, so the copied array is
        // the sample's only copy of the bytes.
        this.inputBuffer = buffer.data;
        this.inputBuffer.clear();
        // Crypto info is kept only for flag 0x40000000. Only flag bits 1 and 4 pass into the
        // BufferInfo.
        MediaCodec.CryptoInfo cryptoInfo = buffer.hasFlag(0x40000000) ? buffer.crypto.info : null;
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int flags = (buffer.hasFlag(1) ? 1 : 0) | (buffer.hasFlag(4) ? 4 : 0);
        bufferInfo.set(0, size, buffer.timeUs, flags);
        ArrayList formats = this.inputFormats;
        // The sample records the index of the latest input format.
        this.enqueueSample(new GeckoHLSSample(sampleData, bufferInfo, cryptoInfo, formats.size() - 1));
        this.drainState = 1;
    }

    @Override
    public final void notifyFormatChanged(Format format) {
        HlsPlayerContext hlsContext = this.playerContext;
        GeckoHlsPlayer player = hlsContext.player;
        GeckoHlsPlayer.s(GeckoHlsPlayer.l(player) != null);
        if (GeckoHlsPlayer.l(player) != null) {
            GeckoHlsPlayer.r(player, new PlayerTask(hlsContext, format, 1));
        }
    }

    @Override
    public final void markInputEnded() {
        this.inputEnded = true;
        this.drainState = 2;
    }

    @Override
    public final void resetState() {
        // Nothing is reset unless the renderer is initialized. Because the method also clears
        // initialized, a second call does nothing.
        if (!this.initialized) {
            return;
        }

        this.inputEnded = false;
        this.drainState = 1;
        this.inputBuffer = null;
        this.codecConfig = null;
        this.initialized = false;
    }

    @Override
    public final void storeCodecConfig(Format format) {
        // Example: arrays of 10 and 4 bytes give 14 bytes, with the second array at offset 10. An
        // empty list gives a zero-length array.
        List initData = format.initializationData;
        int total = 0;
        for (int i = 0; i < initData.size(); i++) {
            total += ((byte[]) initData.get(i)).length;
        }

        this.codecConfig = new byte[total];
        int offset = 0;
        for (int i = 0; i < initData.size(); i++) {
            byte[] bytes = (byte[]) initData.get(i);
            System.arraycopy(bytes, 0, this.codecConfig, offset, bytes.length);
            offset += bytes.length;
        }
    }

    public final void enqueueSample(GeckoHLSSample sample) {
        ConcurrentLinkedQueue queue = this.pendingSamples;
        // A null sample adds nothing but still runs the release logic, which drains the queue once
        // the stream has ended.
        if (sample != null) {
            queue.offer(sample);
        }

        int size = queue.size();
        // The window is the first 17 samples: the head plus the 13 later neighbours that
        // clampDurations checks.
        int count = size >= 17 ? 17 : size;

        GeckoHLSSample[] samples = (GeckoHLSSample[]) queue.toArray(new GeckoHLSSample[size]);
        ConcurrentLinkedQueue output = this.sampleQueue;
        // While the stream is open, the head is released only once 17 samples are held, after
        // durations within those 17 are clamped.
        if (count >= 17 && !this.streamEnded) {
            clampDurations(samples, count);
            output.offer((GeckoHLSSample) queue.poll());
            return;
        }

        if (!this.streamEnded) {
            return;
        }

        // At end of stream, all pending samples are clamped together and drained in order.
        clampDurations(samples, size);
        GeckoHLSSample pending = (GeckoHLSSample) queue.poll();
        long lastDuration = 33333L;
        while (pending != null) {
            // A duration still at Long.MAX_VALUE takes the previous released sample's duration,
            // and the first sample falls back to 33333 µs.
            if (pending.duration == Long.MAX_VALUE) {
                pending.duration = lastDuration;
            }

            lastDuration = pending.duration;
            output.offer(pending);
            pending = (GeckoHLSSample) queue.poll();
        }
    }

    @Override
    public final String getName() {
        return "GeckoHlsVideoRenderer";
    }

    @Override
    public final void t(long position, boolean joining, boolean keyFrame) {
        super.t(position, joining, keyFrame);
        if (!this.initialized) {
            return;
        }

        // After super.t, an initialized renderer whose input has ended and that has at least one
        // format returns to state 2, so writeCodecConfig writes the config again.
        if (this.inputEnded && this.inputFormats.size() != 0) {
            this.drainState = 2;
        }
    }
}
