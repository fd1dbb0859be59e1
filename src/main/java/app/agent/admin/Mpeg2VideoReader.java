/*
 * Parses an MPEG-2 video elementary stream by writing every consumed byte straight to one track
 * output, then scanning the same bytes for start codes to cut them into samples. Until a format
 * exists, the bytes from a 179 code through at most one following 181 unit are gathered in the csd
 * buffer. Width, height, pixel ratio and frame duration are read from that buffer to set the track
 * format. Codes 0 and 179 close the open sample and 184 marks it as a keyframe. Units opened by
 * 178 are collected separately and handed to the user-data reader with the current sample time.
 * seek clears the parsing state but keeps the format.
 */
package app.agent.admin;

import android.util.Pair;
import androidx.media3.common.C;

import media.Format;
import media.ParsableByteArray;
import androidx.media3.common.util.q0;

import java.util.Arrays;
import java.util.Collections;

import extractor.ExtractorOutput;
import app.media.mpeg.TrackOutput;
import media.FormatBuilder;
import media.MimeTypes;
import nal.NalUnits;

public final class Mpeg2VideoReader implements ElementaryStreamReader {

    /**
     * Indexed by the frame-rate code minus one; codes outside 1 to 8 leave the frame duration at
     * zero.
     */
    public static final double[] FRAME_RATE_VALUES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public String formatId;
    public TrackOutput output;
    /**
     * Running count of bytes written to the output since the last seek; sample positions and sizes
     * are differences of this counter.
     */
    public long totalBytesWritten;
    /**
     * False until the first 0 or 179 code after a seek; while false, such a code always opens a
     * new sample.
     */
    public boolean startedFirstSample;
    public boolean hasOutputFormat;
    /**
     * Microseconds per frame, used to extrapolate a sample time when a packet carries none; zero
     * if the frame-rate code is out of range.
     */
    public long frameDurationUs;
    /**
     * Value of totalBytesWritten at which the open sample begins.
     */
    public long samplePosition;
    public boolean sampleIsKeyframe;
    public boolean sampleHasPicture;
    public final AdmissionDefaults userDataReader;
    /**
     * State passed to NalUnits.findNalUnit on every consume call and cleared on seek.
     */
    public final boolean[] prefixFlags;
    public final CommitCommitted csdBuffer;
    public final NalUnitTargetBuffer userData;
    public final ParsableByteArray userDataParsable;
    /**
     * Time of the latest packet; the next sample that opens takes it and resets it to unset, so
     * one packet time is never given to two samples.
     */
    public long pesTimeUs;
    public long sampleTimeUs;

    public Mpeg2VideoReader(AdmissionDefaults userDataReader) {
        this.userDataReader = userDataReader;
        this.prefixFlags = new boolean[4];
        CommitCommitted buffer = new CommitCommitted();
        buffer.data = new byte[128];
        this.csdBuffer = buffer;
        this.userData = new NalUnitTargetBuffer(178);
        this.userDataParsable = new ParsableByteArray();
        this.pesTimeUs = C.TIME_UNSET;
        this.sampleTimeUs = C.TIME_UNSET;
    }

    @Override
    public final void startPacket(int flags, long pesTimeUs) {
        this.pesTimeUs = pesTimeUs;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, RecordMacCalculator idGenerator) {
        // checkId throws until nextId has run, so the id is generated first; state then holds the
        // id string built from the prefix and number.
        idGenerator.nextId();
        idGenerator.checkId();
        this.formatId = (String) idGenerator.state;
        idGenerator.checkId();
        this.output = extractorOutput.track(idGenerator.currentId, 2);
        // The user-data reader receives the same generator after this reader has taken its id.
        this.userDataReader.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void seek() {
        // Everything tied to the byte position is cleared, but hasOutputFormat and frameDurationUs
        // remain, so the format is not parsed again after a seek.
        NalUnits.clearPrefixFlags(this.prefixFlags);
        CommitCommitted buffer = this.csdBuffer;
        buffer.isFilling = false;
        buffer.length = 0;
        buffer.sequenceExtensionPosition = 0;
        NalUnitTargetBuffer userData = this.userData;
        if (userData != null) {
            userData.reset();
        }
        this.totalBytesWritten = 0L;
        this.startedFirstSample = false;
        this.pesTimeUs = C.TIME_UNSET;
        this.sampleTimeUs = C.TIME_UNSET;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // Throws NullPointerException if createTracks has not set the output.
        this.output.getClass();
        int position = data.b;
        int limit = data.c;
        byte[] bytes = data.a;
        this.totalBytesWritten += (long) data.a();
        // All bytes reach the output before the scan; the scan below only decides where sample
        // boundaries fall inside data already written.
        this.output.sampleData(data, data.a(), 0);
        while (true) {
            // Returns limit when the rest of the chunk holds no start code.
            int startCodeOffset = NalUnits.findNalUnit(bytes, position, limit, this.prefixFlags);
            CommitCommitted csdBuffer = this.csdBuffer;
            NalUnitTargetBuffer userData = this.userData;
            // With no further start code the tail belongs to whichever units are open, so it is
            // fed on and the call ends.
            if (startCodeOffset == limit) {
                if (!this.hasOutputFormat) {
                    csdBuffer.onData(bytes, position, limit);
                }
                if (userData != null) {
                    userData.appendToNalUnit(bytes, position, limit);
                }
                return;
            }
            byte[] currentBytes = data.a;
            // The code value sits after the three-byte prefix; scanning resumes at that value
            // byte, so it becomes the first data byte of the next unit.
            int nextPosition = startCodeOffset + 3;
            int startCodeValue = currentBytes[nextPosition] & 255;
            int lengthToStartCode = startCodeOffset - position;
            if (!this.hasOutputFormat) {
                if (lengthToStartCode > 0) {
                    csdBuffer.onData(bytes, position, startCodeOffset);
                }
                // A negative distance means the prefix began before this chunk, so those bytes
                // were already fed and are taken off the buffer length.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (csdBuffer.isFilling) {
                    int remainingLength = csdBuffer.length -= bytesAlreadyPassed;
                    // Only the first 181 unit after the 179 header is kept; any other code, or a
                    // second 181, ends collection.
                    if (csdBuffer.sequenceExtensionPosition != 0 || startCodeValue != 181) {
                        csdBuffer.isFilling = false;
                        String id = this.formatId;
                        id.getClass();
                        byte[] csd = Arrays.copyOf(csdBuffer.data, csdBuffer.length);
                        int firstByte = csd[4] & 255;
                        byte secondByte = csd[5];
                        int thirdByte = csd[6] & 255;
                        // Example: bytes 0x2D, 0x01, 0xE0 at indexes 4 to 6 give width 0x2D0 = 720
                        // and height 0x1E0 = 480.
                        int width = (secondByte & 255) >> 4 | firstByte << 4;
                        int height = thirdByte | (secondByte & 15) << 8;
                        int aspectRatioCode = (csd[7] & 240) >> 4;
                        float pixelWidthHeightRatio;
                        float numerator;
                        int denominator;
                        // numerator is a float, so the division is not truncated; with code 3 and
                        // 720 by 480 the ratio is 7680 / 6480, about 1.185.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode != 3) {
                                if (aspectRatioCode != 4) {
                                    pixelWidthHeightRatio = 1.0f;
                                } else {
                                    numerator = height * 121;
                                    denominator = width * 100;
                                    pixelWidthHeightRatio = numerator / denominator;
                                }
                            } else {
                                numerator = height * 16;
                                denominator = width * 9;
                                pixelWidthHeightRatio = numerator / denominator;
                            }
                        } else {
                            numerator = height * 4;
                            denominator = width * 3;
                            pixelWidthHeightRatio = numerator / denominator;
                        }
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = id;
                        builder.containerMimeType = MimeTypes.normalize("video/mp2t");
                        builder.sampleMimeType = MimeTypes.normalize("video/mpeg2");
                        builder.width = width;
                        builder.height = height;
                        builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        builder.initializationData = Collections.singletonList(csd);
                        Format format = new Format(builder);
                        // Example: a low nibble of 4 gives index 3 and 29.97 frames per second,
                        // which is a duration of 33366 microseconds when the extension fields
                        // match.
                        int frameRateCode = (csd[7] & 15) - 1;
                        long frameDuration;
                        if (frameRateCode >= 0 && frameRateCode < 8) {
                            double frameRate = FRAME_RATE_VALUES[frameRateCode];
                            // The kept 181 unit starts at sequenceExtensionPosition inside csd;
                            // its two-bit and five-bit fields scale the rate by (n + 1) / (d + 1)
                            // only when they differ.
                            byte extension = csd[csdBuffer.sequenceExtensionPosition + 9];
                            int extensionNumerator = (extension & 96) >> 5;
                            int extensionDenominator = extension & 31;
                            if (extensionNumerator != extensionDenominator) {
                                extensionDenominator++;
                                frameRate *= (extensionNumerator + 1.0d) / extensionDenominator;
                            }
                            frameDuration = (long) (1E06 / frameRate);
                        } else {
                            frameDuration = 0L;
                        }
                        Pair pair = Pair.create(format, frameDuration);
                        this.output.setFormat((Format) pair.first);
                        this.frameDurationUs = (Long) pair.second;
                        this.hasOutputFormat = true;
                    } else {
                        // Records where the 181 unit begins in csd before its prefix is added, so
                        // its fields can be found once collection ends.
                        csdBuffer.sequenceExtensionPosition = remainingLength;
                        csdBuffer.onData(CommitCommitted.START_CODE, 0, 3);
                    }
                } else {
                    if (startCodeValue == 179) {
                        // Only a 179 code switches the buffer into collecting.
                        csdBuffer.isFilling = true;
                    }
                    csdBuffer.onData(CommitCommitted.START_CODE, 0, 3);
                }
            }
            if (userData != null) {
                // As with the csd buffer, a negative distance is passed to endNalUnit as prefix
                // bytes already appended.
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userData.appendToNalUnit(bytes, position, startCodeOffset);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // When a 178 unit completes, it is unescaped in place and handed to the user-data
                // reader with the time of the open sample.
                if (userData.endNalUnit(bytesAlreadyPassed)) {
                    byte[] nalData = userData.nalData;
                    int unescapedLength = NalUnits.unescapeStream(userData.nalLength, nalData);
                    String ignored = q0.a;
                    byte[] unescapedData = userData.nalData;
                    ParsableByteArray parsable = this.userDataParsable;
                    parsable.C(unescapedLength, unescapedData);
                    this.userDataReader.consume(this.sampleTimeUs, parsable);
                }
                // A new 178 unit opens only when the third prefix byte is 1.
                if (startCodeValue == 178 && data.a[startCodeOffset + 2] == 1) {
                    userData.startNalUnit(startCodeValue);
                }
            }
            // Codes 0 and 179 close the open sample; bytesWrittenPastStartCode counts the bytes
            // from the prefix to the chunk end, already written, which belong to the next sample.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesWrittenPastStartCode = limit - startCodeOffset;
                if (this.sampleHasPicture && this.hasOutputFormat) {
                    long timeUs = this.sampleTimeUs;
                    if (timeUs != C.TIME_UNSET) {
                        int flags = this.sampleIsKeyframe ? 1 : 0;
                        // Example: samplePosition 1000, totalBytesWritten 5000 and 300 bytes past
                        // the code give size 3700 and offset 300.
                        int size = (int) (this.totalBytesWritten - this.samplePosition) - bytesWrittenPastStartCode;
                        this.output.sampleMetadata(timeUs, flags, size, bytesWrittenPastStartCode, null);
                    }
                }
                // A header followed by a picture stays one sample: after 179 sampleHasPicture is
                // false, so the next 0 opens nothing and only sets the flag.
                if (!this.startedFirstSample || this.sampleHasPicture) {
                    this.samplePosition = this.totalBytesWritten - bytesWrittenPastStartCode;
                    long nextSampleTimeUs = this.pesTimeUs;
                    // Without a packet time, the sample time is the previous one plus a frame
                    // duration; it stays unset if there is no previous time, and then the boundary
                    // above emits nothing for it.
                    if (nextSampleTimeUs == C.TIME_UNSET) {
                        long previousSampleTimeUs = this.sampleTimeUs;
                        if (previousSampleTimeUs != C.TIME_UNSET) {
                            nextSampleTimeUs = previousSampleTimeUs + this.frameDurationUs;
                        } else {
                            nextSampleTimeUs = C.TIME_UNSET;
                        }
                    }
                    this.sampleTimeUs = nextSampleTimeUs;
                    this.sampleIsKeyframe = false;
                    this.pesTimeUs = C.TIME_UNSET;
                    this.startedFirstSample = true;
                }
                this.sampleHasPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.sampleIsKeyframe = true;
            }
            position = nextPosition;
        }
    }

    @Override
    public final void finishPacket(boolean isEndOfInput) {
        this.output.getClass();
        // Only at end of input is the open sample emitted, with nothing written past it; unlike
        // the boundary path, this does not check for a picture, a format or a known time.
        if (isEndOfInput) {
            int flags = this.sampleIsKeyframe ? 1 : 0;
            int size = (int) (this.totalBytesWritten - this.samplePosition);
            this.output.sampleMetadata(this.sampleTimeUs, flags, size, 0, null);
        }
    }
}
