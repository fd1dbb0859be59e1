/** Stands for media3's mp4 BoxParser.SampleSizeBox (stsz / stz2) under the name samples.CursorSource (stand-in interface). */
package samples;

public interface CursorSource {
    /** The fixed sample size, or -1 (C.LENGTH_UNSET) when each sample has its own. */
    int getFixedSampleSize();

    int getSampleCount();

    int readNextSampleSize();
}
