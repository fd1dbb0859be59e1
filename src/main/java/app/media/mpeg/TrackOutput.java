package app.media.mpeg;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

/** Receives track level data. */
public interface TrackOutput {

    /**
     * Invoked when the track format is known.
     *
     * @param format The format of the track.
     */
    void setFormat(Format format);

    /**
     * Invoked when the input has sample data to output.
     *
     * @param input The input to read data from.
     * @param length The number of bytes of sample data to read.
     * @param allowEndOfInput Whether reaching the end of the input is allowed.
     * @return The number of bytes read.
     */
    int readSampleData(DataReader input, int length, boolean allowEndOfInput);

    /**
     * Invoked with sample data held in a byte array.
     *
     * @param data The array holding the sample data.
     * @param length The number of bytes of sample data.
     * @param part The part of the sample the data belongs to.
     */
    void appendSampleData(ParsableByteArray data, int length, int part);

    /**
     * Invoked when the input has supplied all of a sample.
     *
     * @param timeUs The time of the sample.
     * @param flags Flags that accompany the sample.
     * @param size The size of the sample data.
     * @param remainingSize The size of data that follows the sample.
     * @param cryptoData The encryption data of the sample.
     */
    void sampleMetadata(
            long timeUs,
            int flags,
            int size,
            int remainingSize,
            EncryptionInfo cryptoData);

    /** setFormat with the Format R8's builder route gives (media.Format: its media3 Format). */
    default void setFormat(media.Format format) {
        setFormat(format.format);
    }

    /**
     * sampleData(data, length, part) under the name app.agent.admin.Mpeg2VideoReader calls, with the R8-named
     * media.ParsableByteArray: its next length bytes go to appendSampleData (as a media3 array), and its position moves
     * past them as media3's TrackOutput.sampleData does.
     */
    default void sampleData(media.ParsableByteArray data, int length, int part) {
        int end = data.b + length;
        appendSampleData(data.toMedia3(), length, part);
        data.E(end);
    }
}
