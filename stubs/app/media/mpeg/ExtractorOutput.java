/** Stands for media3's ExtractorOutput under the name app.media.mpeg.ExtractorOutput (extends extractor.ExtractorOutput: track / endTracks; adds seekMap with the app's SeekMap). */
package app.media.mpeg;

public interface ExtractorOutput extends extractor.ExtractorOutput {
    /** The seek map of the stream (the app's extractors give an UnseekableSeekMap). */
    void seekMap(SeekMap seekMap);
}
