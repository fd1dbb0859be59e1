package app.media.mpeg;

/**
 * The MPEG audio frame header tables (ISO/IEC 11172-3 and 13818-3), as media3's MpegAudioUtil keeps
 * them. Worked out from MpegAudioHeader.parseHeader: MIME types indexed by 3 - layer, the MPEG 1
 * sample rates (halved for MPEG 2, quartered for MPEG 2.5) and bitrates in bits per second indexed
 * by bitrate index - 1.
 */
public final class ActiveProbeRequest {
    private ActiveProbeRequest() {
    }

    public static final String[] LAYER_MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    public static final int[] BITRATES_MPEG1_LAYER1 = {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000
    };

    public static final int[] BITRATES_MPEG2_LAYER1 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000
    };

    public static final int[] BITRATES_MPEG1_LAYER2 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000
    };

    public static final int[] BITRATES_MPEG1_LAYER3 = {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000
    };

    public static final int[] BITRATES_MPEG2_LAYER23 = {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000
    };
}
