/*
 * Encodes raw RGB24 frames as an H.264 track in an MP4 file on Android, and reads P6 PPM files as
 * a frame source. start checks the size and rate, picks and configures an AVC encoder that takes
 * flexible YUV420 images, and opens a MediaMuxer on the output file. Each encodeFrame call
 * converts one frame to BT.601 YUV planes, queues it with a timestamp derived from the frame
 * count, and drains encoder output right away. drainEncoder is the only path from encoder output
 * to the muxer; finish sends end-of-stream, drains to the output end flag, closes the muxer and
 * reports an EncodedInfo or FailedResult. A recorded failure or cancellation in result stops later
 * encodeFrame and finish calls.
 */
package lorvadex;

import ah.x_2;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import ee.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import video.model.DownloadError;

import yuv.YuvPlanes;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * MP4 写出器：接收 RGB24 帧，转换为 YUV420 后编码为 H.264（AVC）并封装为 MP4。
 * 全程串行（每帧 offer→drain），无帧堆积。
 */
public final class VideoMp4Encoder {

    /**
     * Polled before and during every frame and in both finish loops; when its b() yields true,
     * work stops and HttpRequestException.INSTANCE is recorded or returned.
     */
    public final @NotNull j_2 cancelCheck;

    public @Nullable MediaCodec codec;
    public @Nullable MediaMuxer muxer;
    /**
     * Stays -1 until drainEncoder adds the track on the first output format change; muxerStarted
     * makes sure that happens once and that samples are written only afterwards.
     */
    public int trackIndex = -1;
    public boolean muxerStarted = false;
    public int width;
    public int height;
    public int frameRate;
    public @Nullable File outputFile;
    /** 复用的中间 Y/U/V 平面缓冲。 */
    public @Nullable YuvPlanes yuvBuffers;
    /**
     * Number of frames queued so far; frame n is stamped n * 1,000,000 / frameRate microseconds.
     */
    public int frameIndex = 0;
    public boolean inputEos = false;
    /**
     * Timestamp of the last queued frame; both the end-of-stream buffer and the reported duration
     * add one frame interval to it.
     */
    public long lastPtsUs = 0;
    /**
     * First failure or cancellation; once set, encodeFrame returns false without work and finish
     * returns it unchanged.
     */
    public @Nullable ApprovalChangedEvent result;
    /**
     * Refreshed on start, on each queued frame and on each written sample; encodeFrame gives up
     * when more than 60 s pass without any of these.
     */
    public long lastProgressTime = 0;
    /**
     * Shared by every dequeueOutputBuffer call, so its size, offset and flags are only valid right
     * after the dequeue in drainEncoder.
     */
    public final @NotNull MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Set only when an output buffer carries the END_OF_STREAM flag; finish drains until it is
     * true.
     */
    public boolean outputEos = false;
    /**
     * Written samples; finish needs it above zero, treats exactly one specially, and release
     * deletes the file while it is zero.
     */
    public int sampleCount = 0;

    public VideoMp4Encoder(@NotNull de.a_2 cancelCheck) {
        // The argument must also be a j_2, or this cast throws ClassCastException; later polls
        // cast back to de.a_2 to call b().
        this.cancelCheck = (j_2) cancelCheck;
    }

    /**
     * 启动编码器。
     * @param width     输出宽度（必须是正偶数）
     * @param height    输出高度（必须是正偶数）
     * @param frameRate 帧率（正整数）
     * @param outputFile 临时编码输出文件
     * @return 成功为 null，失败返回 FailedResult
     */
    public @Nullable FailedResult start(
        int width, int height, int frameRate, @NotNull File outputFile
    ) {
        // Odd sizes are rejected so every 2x2 chroma block is whole: 1280x720 passes, 1281x720
        // fails here before any codec is created.
        if (width <= 0 || height <= 0 || width % 2 != 0 || height % 2 != 0) {
            return new FailedResult(DownloadError.ENCODER_UNAVAILABLE, "编码尺寸必须是正偶数");
        }
        if (frameRate <= 0) {
            return new FailedResult(DownloadError.ENCODER_UNAVAILABLE, "帧率必须为正整数");
        }

        // 创建输出目录（失败时不中止）
        File parentDir = outputFile.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        // 清理可能存在的旧文件
        if (outputFile.exists() && !outputFile.delete()) {
            return new FailedResult(DownloadError.ENCODER_UNAVAILABLE, "无法清理旧的暂存编码文件");
        }

        // 码率按 0.12 bpp 估算，限制在 1–20 Mbps 之间。
        int bitrate = ge.a_2.p(
            (int) ((long) width * height * frameRate * 0.12),
            1_000_000, 20_000_000
        );

        MediaFormat outFormat = MediaFormat.createVideoFormat(
            "video/avc", width, height
        );
        outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        // The raw estimate for 1280x720 at 30 fps is 1280*720*30*0.12 = 3,317,760 bits per second;
        // the long cast keeps width*height*frameRate from overflowing int before scaling.
        outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // An I-frame interval of 1 asks for a key frame about every second.
        outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        // 选择支持 flexible YUV420 输入且支持该尺寸的 H.264 编码器；找不到时按类型创建。
        String selected = null;
        // Only encoders in the regular codec list are considered; the first one that passes both
        // checks wins.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase("video/avc")) {
                    continue;
                }
                boolean supportsFlexYuv = false;
                try {
                    MediaCodecInfo.CodecCapabilities caps =
                        info.getCapabilitiesForType("video/avc");
                    for (int color : caps.colorFormats) {
                        if (color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible) {
                            supportsFlexYuv = true;
                            break;
                        }
                    }
                    MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
                    boolean sizeOk = videoCaps != null
                        && videoCaps.isSizeSupported(width, height);
                    if (supportsFlexYuv && sizeOk) {
                        selected = info.getName();
                    }
                } catch (Throwable ignored) {
                    // capability 查询抛异常时视为不可用。
                }
                // Ends the type scan after the first AVC entry of this codec whether or not it
                // qualified, so each codec is judged on that entry alone.
                break;
            }
            if (selected != null) {
                break;
            }
        }

        MediaCodec codec;
        if (selected != null) {
            try {
                codec = MediaCodec.createByCodecName(selected);
            } catch (Throwable e) {
                return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                    "无法创建 H.264 编码器 " + selected);
            }
        } else {
            // Fallback when no listed encoder passed both checks; the platform picks any AVC
            // encoder, which may still reject the format at configure.
            try {
                codec = MediaCodec.createEncoderByType("video/avc");
            } catch (Throwable e) {
                return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                    "设备没有支持 " + width + "x" + height + " 的 H.264 编码器");
            }
        }

        // 只传 format，不传 surface：输入为 flexible YUV420 Image。
        try {
            codec.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Throwable e) {
            // 编码器拒绝该配置时：reset 后改用 Baseline Profile 重试一次。
            try {
                // reset returns the codec to its uninitialized state, which configure requires
                // before it can be called a second time.
                codec.reset();
                // Baseline profile
                outFormat.setInteger(MediaFormat.KEY_PROFILE, 0x1);
                // Level 4.1
                outFormat.setInteger(MediaFormat.KEY_LEVEL, 0x1000);
                codec.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Throwable retry) {
                // The name is read before release, since the codec cannot be queried afterwards.
                String codecName = codec.getName();
                codec.release();
                return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                    "编码器 " + codecName + " 拒绝 YUV420 输入配置");
            }
        }

        try {
            codec.start();

            // Fields are stored only once codec.start has succeeded, so a codec that fails to
            // configure or start never reaches the codec field.
            this.codec = codec;
            this.muxer = new MediaMuxer(
                outputFile.getAbsolutePath(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            );
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.outputFile = outputFile;
            // Allocated once here and reused by every encodeFrame call.
            this.yuvBuffers = new YuvPlanes(width, height);
            this.lastProgressTime = System.currentTimeMillis();
            return null;
        } catch (Exception e) {
            // Each cleanup step is guarded on its own so a throwing stop still lets release run.
            try { codec.stop(); } catch (Throwable ignored) {}
            try { codec.release(); } catch (Throwable ignored) {}
            String msg = e.getMessage();
            return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                "编码器启动失败：" + (msg == null ? e.getClass().getSimpleName() : msg));
        }
    }

    /** 把一帧 RGB24 行序像素编码为 H.264。调用前需 start 成功。 */
    public boolean encodeFrame(@NotNull byte[] rgb) {
        // Returns true only when this frame was queued and no failure is recorded; false leaves
        // the reason in result except when start never succeeded.
        MediaCodec codec = this.codec;
        if (codec == null) {
            return false;
        }

        YuvPlanes yuv = this.yuvBuffers;
        if (yuv == null) {
            return false;
        }
        byte[] yPlane = yuv.yPlane;
        byte[] uPlane = yuv.uPlane;
        byte[] vPlane = yuv.vPlane;
        int evenWidth = yuv.width;
        int evenHeight = yuv.height;

        ApprovalChangedEvent cancelled = this.result;
        if (cancelled != null) {
            return false;
        }
        if ((Boolean) ((de.a_2) cancelCheck).b()) {
            this.result = HttpRequestException.INSTANCE;
            return false;
        }

        // A 640x480 frame must be exactly 640*480*3 = 921,600 bytes; any other length is recorded
        // as a verify failure.
        if (rgb.length != width * height * 3) {
            this.result = new FailedResult(DownloadError.MEDIA_VERIFY_FAILED,
                "帧尺寸与请求不符（" + rgb.length + " 字节）");
            return false;
        }

        // Per-frame budget for obtaining an input buffer, checked alongside the no-progress limit.
        long deadline = System.currentTimeMillis() + 60_000L;

        // ==================== RGB → YUV420 ====================
        while (!(Boolean) ((de.a_2) cancelCheck).b()) {
            // Waits up to 10 ms (10,000 microseconds) for a free input buffer.
            int inputIndex = codec.dequeueInputBuffer(10_000L);
            if (inputIndex < 0) {
                // 暂无可用输入缓冲区：先排空输出，再次尝试
                drainEncoder();
                if (this.result != null) {
                    return false;
                }
                if (System.currentTimeMillis() - lastProgressTime > 60_000L || System.currentTimeMillis() > deadline) {
                    this.result = new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                        "编码器长时间没有推进（输入停滞）");
                    return false;
                }
                continue;
            }

            // 先把 RGB 转换到中间 YUV 平面
            // Y plane (full resolution)
            {
                // Conversion happens only once an input buffer is held, so waiting passes do no
                // pixel work.
                int yIndex = 0;
                for (int row = 0; row < evenHeight; row++) {
                    for (int col = 0; col < evenWidth; col++) {
                        int rgbIndex = (row * evenWidth + col) * 3;
                        int r = rgb[rgbIndex] & 0xFF;
                        int g = rgb[rgbIndex + 1] & 0xFF;
                        int b = rgb[rgbIndex + 2] & 0xFF;
                        // White (255,255,255) gives ((220*255+128)>>8)+16 = 219+16 = 235; black
                        // gives (128>>8)+16 = 16.
                        int value = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                        // BT.601 有限范围
                        yPlane[yIndex] = (byte) ge.a_2.p(value, 0, 255);
                        yIndex++;
                    }
                }
            }

            // UV plane (subsampled 2x2)
            {
                int uvIndex = 0;
                for (int row = 0; row < evenHeight; row += 2) {
                    for (int col = 0; col < evenWidth; col += 2) {
                        int rSum = 0, gSum = 0, bSum = 0, count = 0;
                        for (int dy = 0; dy < 2; dy++) {
                            for (int dx = 0; dx < 2; dx++) {
                                int srcRow = row + dy;
                                int srcCol = col + dx;
                                // With the even sizes required by start, every block has all four
                                // pixels, so count is 4.
                                if (srcRow < evenHeight && srcCol < evenWidth) {
                                    int si = (srcRow * evenWidth + srcCol) * 3;
                                    rSum += rgb[si] & 0xFF;
                                    gSum += rgb[si + 1] & 0xFF;
                                    bSum += rgb[si + 2] & 0xFF;
                                    count++;
                                }
                            }
                        }

                        int avgR = rSum / count;
                        int avgG = gSum / count;
                        int avgB = bSum / count;

                        // White gives U = V = 128; pure red gives U = (-9562>>8)+128 = -38+128 =
                        // 90 (the shift floors negatives) and V = (28688>>8)+128 = 240.
                        int u = ((-38 * avgR - 74 * avgG + 112 * avgB + 128) >> 8) + 128;
                        int v = ((112 * avgR - 94 * avgG - 18 * avgB + 128) >> 8) + 128;
                        uPlane[uvIndex] = (byte) ge.a_2.p(u, 0, 255);
                        vPlane[uvIndex] = (byte) ge.a_2.p(v, 0, 255);
                        uvIndex++;
                    }
                }
            }

            // 通过输入 Image 的三个平面写入 Y/U/V
            Image inputImage = codec.getInputImage(inputIndex);
            // Without an input Image the YUV planes cannot be written, so the frame fails and the
            // failure is recorded.
            if (inputImage == null) {
                this.result = new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                    "编码器不支持 YUV420 Image 输入（不能伪造编码通过）");
                return false;
            }

            Image.Plane[] planes = inputImage.getPlanes();
            // Fewer than three planes is treated as a broken encoder and thrown instead of
            // recorded in result.
            if (planes.length < 3) {
                throw new IllegalStateException("YUV Image did not expose three planes");
            }
            YuvPlanes.writePlane(planes[0], yPlane, evenWidth, evenHeight);
            // For 640x480 the chroma planes are 320x240.
            int chromaWidth = (evenWidth + 1) / 2;
            int chromaHeight = (evenHeight + 1) / 2;
            YuvPlanes.writePlane(planes[1], uPlane, chromaWidth, chromaHeight);
            YuvPlanes.writePlane(planes[2], vPlane, chromaWidth, chromaHeight);

            // At 30 fps frame 3 gets 3,000,000/30 = 100,000 microseconds; the long literal keeps
            // the product from overflowing int.
            long ptsUs = frameIndex * 1_000_000L / frameRate;
            // The reported length is the YuvPlanes frame size, not the RGB length.
            codec.queueInputBuffer(inputIndex, 0, yuv.frameSize, ptsUs, 0);
            lastPtsUs = ptsUs;
            frameIndex++;
            lastProgressTime = System.currentTimeMillis();

            // 排空输出（确保编码器不会因输出缓冲区满而停滞）
            drainEncoder();
            // True only if nothing was recorded in result during this frame.
            return this.result == null;
        }

        // The loop ends only when the cancel check reports true.
        this.result = HttpRequestException.INSTANCE;
        return false;
    }

    /** 结束编码：发送 EOS，排空输出，写入 MP4，校验并返回编码信息。 */
    public @NotNull ApprovalChangedEvent finish() {
        // The outcome returned when cancelled or interrupted.
        ApprovalChangedEvent bad = HttpRequestException.INSTANCE;
        MediaCodec codec = this.codec;
        // Without a started codec there is nothing to finish; a recorded failure takes precedence
        // over the generic message.
        if (codec == null) {
            ApprovalChangedEvent failed = result;
            return failed != null
                ? failed
                : new FailedResult(DownloadError.ENCODER_UNAVAILABLE, "编码器未启动");
        }
        MediaMuxer muxer = this.muxer;
        if (muxer == null) {
            return new FailedResult(DownloadError.ENCODER_UNAVAILABLE, "封装器未创建");
        }
        // An earlier failure is returned as is, without sending end-of-stream.
        ApprovalChangedEvent previous = result;
        if (previous != null) {
            return previous;
        }

        // Budget for getting an input buffer to carry the end-of-stream flag.
        long deadline = System.currentTimeMillis() + 60_000L;

        // ---- 发送 EOS ----
        try {
            while (!inputEos) {
                if ((Boolean) ((de.a_2) cancelCheck).b()) {
                    return bad;
                }
                if (System.currentTimeMillis() > deadline) {
                    return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                        "编码器长时间没有推进（EOS 停滞）");
                }
                int inputIndex = codec.dequeueInputBuffer(10_000L);
                if (inputIndex >= 0) {
                    // The end-of-stream buffer comes one frame interval after the last frame, e.g.
                    // 33,333 microseconds later at 30 fps.
                    long ptsUs = lastPtsUs + (1_000_000L / frameRate);
                    codec.queueInputBuffer(inputIndex, 0, 0, ptsUs,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    inputEos = true;
                }
                // Draining on every pass frees input buffers and may already catch the output end
                // flag.
                drainEncoder();
            }

            // ---- 排空所有输出直到 EOS ----
            long outputDeadline = System.currentTimeMillis() + 60_000L;
            // The output phase has its own 60 s budget, started after end-of-stream was queued.
            while (!outputEos) {
                if ((Boolean) ((de.a_2) cancelCheck).b()) {
                    return bad;
                }
                if (System.currentTimeMillis() > outputDeadline) {
                    return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                        "编码器长时间没有推进（输出停滞）");
                }
                drainEncoder();
            }

            // ---- 检查是否产出任何帧 ----
            if (!muxerStarted || sampleCount == 0) {
                // Fails unless the format change arrived and at least one sample was written.
                return new FailedResult(DownloadError.MEDIA_VERIFY_FAILED,
                    "编码器没有产出任何视频采样");
            }

            // ---- 完成 Muxer 写入 ----
            this.muxer = null;
            // The field is cleared before stop so release in the finally block does not stop or
            // release this muxer again; stop finishes the MP4 file.
            muxer.stop();
            muxer.release();

            // ---- 只有一个采样时由 Mp4Boxes 修正时长 ----
            File outputFile = this.outputFile;
            Objects.requireNonNull(outputFile);
            if (sampleCount == 1) {
                // Runs after muxer.stop, so it works on the finished file.
                Mp4Boxes.adjustDuration(outputFile, frameRate);
            }

            // ---- 强制文件系统落盘 ----
            try (FileOutputStream fs = new FileOutputStream(outputFile, true)) {
                // Opening in append mode keeps the contents; sync pushes the written file to
                // storage before its length is checked.
                fs.getFD().sync();
            }

            // ---- 校验输出文件非空 ----
            if (outputFile.length() <= 0) {
                return new FailedResult(DownloadError.MEDIA_VERIFY_FAILED,
                    "编码输出为空文件");
            }

            // ---- 收集编码信息 ----
            long fileSize = outputFile.length();
            // 90 frames at 30 fps give a last timestamp of 2,966,666 plus 33,333, so 2,999,999
            // microseconds.
            long durationUs = lastPtsUs + (1_000_000L / frameRate);
            int effectiveSampleCount = sampleCount;

            // The color format field is the flexible YUV420 constant while the plane buffers
            // exist, otherwise 0.
            return new EncodedInfo(
                effectiveSampleCount,
                yuvBuffers != null
                    ? MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
                    : 0,
                fileSize,
                durationUs,
                codec.getName()
            );
        } catch (Exception e) {
            // Restores the interrupt flag and reports the result as cancelled.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
                return bad;
            }
            Log.e("VideoMp4Encoder", "close failed", e);
            String msg = e.getMessage();
            return new FailedResult(DownloadError.ENCODER_UNAVAILABLE,
                "编码失败[close]：" + (msg == null ? e.getClass().getSimpleName() : msg));
        } finally {
            // On success the muxer field is already null here, so only the codec is stopped and
            // released.
            release();
        }
    }

    /**
     * Called from encodeFrame and both finish loops; a zero timeout makes each pass non-blocking,
     * so it returns as soon as no output is ready.
     */
    public void drainEncoder() {
        MediaCodec codec = this.codec;
        if (codec == null) {
            return;
        }
        MediaMuxer muxer = this.muxer;
        if (muxer == null) {
            return;
        }
        while (true) {
            int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
            // The muxer can only take samples after its track is added with the encoder's real
            // output format, which arrives through this code.
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (!muxerStarted) {
                    MediaFormat newFormat = codec.getOutputFormat();
                    trackIndex = muxer.addTrack(newFormat);
                    muxer.start();
                    muxerStarted = true;
                }
                continue;
            }
            // Other negative codes, such as INFO_TRY_AGAIN_LATER, end this pass.
            if (outputIndex < 0) {
                break;
            }

            // ---- 有效输出缓冲区 ----
            ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
            // Empty and codec-config buffers are skipped; the config data reaches the muxer
            // through the track format instead.
            if (outputBuffer != null && bufferInfo.size > 0
                && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                // Output that arrives before the muxer starts is released but neither written nor
                // counted.
                if (muxerStarted) {
                    // Position and limit confine the write to this sample's bytes within the
                    // shared buffer.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                    sampleCount++;
                    lastProgressTime = System.currentTimeMillis();
                }
            }
            // Every dequeued buffer is handed back, written or not, so the encoder does not run
            // out of output buffers.
            codec.releaseOutputBuffer(outputIndex, false);
            // The end flag is read after release from the shared bufferInfo; an empty end buffer
            // is not written.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputEos = true;
            }
        }
    }

    /**
     * Each field is cleared after use and each call guarded, so calling this twice is harmless.
     */
    public void release() {
        MediaCodec ownedCodec = codec;
        if (ownedCodec != null) {
            try { ownedCodec.stop(); } catch (Throwable ignored) {}
            try { ownedCodec.release(); } catch (Throwable ignored) {}
        }
        codec = null;

        MediaMuxer ownedMuxer = muxer;
        if (ownedMuxer != null) {
            // stop is called only on a started muxer.
            if (muxerStarted) {
                try { ownedMuxer.stop(); } catch (Throwable ignored) {}
            }
            try { ownedMuxer.release(); } catch (Throwable ignored) {}
        }
        muxer = null;
        muxerStarted = false;

        // 没有写入任何采样时删除残留文件
        File outFile = outputFile;
        // The file is removed only when no sample was written; a failure after samples were
        // written leaves it in place.
        if (outFile != null && outFile.exists() && sampleCount == 0) {
            outFile.delete();
        }
    }

    /**
     * 读取 dir 下名为 name 的 P6 PPM 文件到 buffer。
     * 文件不存在、头部与 width/height/255 不符或像素数据长度与 buffer 不符时返回 null。
     */
    public static @Nullable byte[] readPpmFrame(
        @NotNull File dir, @NotNull String name, @NotNull byte[] buffer, int width, int height
    ) throws IOException {
        // Returns the passed buffer, filled, on success; the buffer is expected to hold
        // width*height*3 bytes, e.g. 921,600 for 640x480.
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (BufferedInputStream stream = new BufferedInputStream(new FileInputStream(file))) {
            // Only the binary P6 form is accepted.
            if (!"P6".equals(readPpmToken(stream))) {
                return null;
            }
            String widthToken = readPpmToken(stream);
            Integer fileWidth = widthToken == null ? null : x_2.p0(widthToken);
            // A missing or unparsable header field returns null instead of throwing.
            if (fileWidth == null) {
                return null;
            }
            String heightToken = readPpmToken(stream);
            Integer fileHeight = heightToken == null ? null : x_2.p0(heightToken);
            if (fileHeight == null) {
                return null;
            }
            String maxValueToken = readPpmToken(stream);
            Integer maxValue = maxValueToken == null ? null : x_2.p0(maxValueToken);
            if (maxValue == null) {
                return null;
            }
            // A 640x480 file with maxval 255 passes for width 640 and height 480; maxval 65535 is
            // rejected.
            if (fileWidth != width || fileHeight != height || maxValue != 255) {
                return null;
            }
            int read;
            // Loops over short reads until buffer.length bytes arrive; a read of zero or less
            // means the data is truncated.
            for (int offset = 0; offset < buffer.length; offset += read) {
                read = stream.read(buffer, offset, buffer.length - offset);
                if (read <= 0) {
                    return null;
                }
            }
            // 像素数据之后不能再有多余字节
            if (stream.read() != -1) {
                return null;
            }
            // The same array that was passed in is returned, now holding the pixel data.
            return buffer;
        }
    }

    /** 读取 PPM 头部的下一个以空白分隔的记号，跳过 # 注释；流结束时返回 null。 */
    public static @Nullable String readPpmToken(@NotNull BufferedInputStream stream) throws IOException {
        // Skips separators and comments until a token starts, or returns null at end of stream.
        while (true) {
            int read = stream.read();
            if (read < 0) {
                return null;
            }
            // Comments are recognized only where a token would start; the text up to the newline
            // is discarded.
            if (read == '#') {
                // 跳过注释直到行尾
                while (read >= 0 && read != '\n') {
                    read = stream.read();
                }
                continue;
            }
            // ge.a_2.a0 decides which characters separate tokens; the separator that ends a token
            // is consumed, so after the maxval token the stream sits on the first pixel byte.
            if (!ge.a_2.a0((char) read)) {
                StringBuilder builder = new StringBuilder();
                while (read >= 0) {
                    char c = (char) read;
                    if (ge.a_2.a0(c)) {
                        break;
                    }
                    builder.append(c);
                    read = stream.read();
                }
                if (builder.length() == 0) {
                    return null;
                }
                return builder.toString();
            }
        }
    }
}
