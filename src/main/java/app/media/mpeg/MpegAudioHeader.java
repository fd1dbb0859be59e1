package app.media.mpeg;

/** Parsed values for a single MPEG audio frame header. */
public final class MpegAudioHeader {

    /**
     * Fields keep their previous values whenever parseHeader returns false, because every check
     * runs before the first assignment.
     */
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    /**
     * Sets the fields of this object to correspond to the given header.
     *
     * @param header The integer encoding of the header.
     * @return Whether the header is valid.
     */
    public final boolean parseHeader(int header) {
        // The top eleven bits hold the frame sync pattern.
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        // Version: 0 = MPEG 2.5, 1 = reserved, 2 = MPEG 2, 3 = MPEG 1.
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return false;
        }
        // Layer: 0 = reserved, 1 = layer III, 2 = layer II, 3 = layer I.
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return false;
        }

        int bitrateIndex = (header >>> 12) & 0xF;
        // Indexes 0 and 15 are rejected, so bitrateIndex - 1 stays in 0..13 for every table lookup
        // below.
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            return false;
        }

        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }

        this.version = version;
        this.mimeType = ActiveProbeRequest.LAYER_MIME_TYPES[3 - layer];

        int sampleRate = ActiveProbeRequest.SAMPLE_RATES[sampleRateIndex];
        // MPEG 2 halves the table rate and MPEG 2.5 quarters it.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        this.sampleRate = sampleRate;

        int paddingBit = (header >>> 9) & 1;

        switch (layer) {
            case 1:
                // Layer III frames carry 1152 samples in MPEG 1 and 576 in MPEG 2 and 2.5.
                samplesPerFrame = version == 3 ? 1152 : 576;
                break;
            case 2:
                samplesPerFrame = 1152;
                break;
            case 3:
                samplesPerFrame = 384;
                break;
            default:
                // Unreachable, because layer 0 already returned false.
                throw new IllegalArgumentException();
        }

        int bitrate;
        if (layer == 3) {
            bitrate = version == 3 ? ActiveProbeRequest.BITRATES_MPEG1_LAYER1[bitrateIndex - 1]
                    : ActiveProbeRequest.BITRATES_MPEG2_LAYER1[bitrateIndex - 1];
            this.frameSize = (12 * bitrate / sampleRate + paddingBit) * 4;
        } else /* layer II or layer III */ {
            int coefficient;
            if (version == 3) {
                coefficient = 144;
                bitrate =
                        layer == 2 ? ActiveProbeRequest.BITRATES_MPEG1_LAYER2[bitrateIndex - 1]
                                : ActiveProbeRequest.BITRATES_MPEG1_LAYER3[bitrateIndex - 1];
            } else /* MPEG 2 or MPEG 2.5 */ {
                // 72 matches the halved 576 samples of MPEG 2 layer III.
                coefficient = layer == 1 ? 72 : 144;
                bitrate = ActiveProbeRequest.BITRATES_MPEG2_LAYER23[bitrateIndex - 1];
            }
            // For example, 144 * 128000 / 44100 = 417 by integer division, plus 1 when padded.
            this.frameSize = coefficient * bitrate / sampleRate + paddingBit;
        }
        this.bitrate = bitrate;

        // Channel mode 3 is mono.
        int channelModeBits = (header >> 6) & 3;
        channels = channelModeBits == 3 ? 1 : 2;

        return true;
    }

}
