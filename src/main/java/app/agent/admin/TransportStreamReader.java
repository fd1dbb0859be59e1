/*
 * Interface for readers that consume transport stream data with flags, create tracks from a
 * timestamp adjuster, an output and an id generator, and reset on seek.
 */
package app.agent.admin;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.n0_2;

import extractor.ExtractorOutput;
import media.MediaParseException;

public interface TransportStreamReader {
    void consume(int flags, ParsableByteArray data) throws MediaParseException;

    void createTracks(n0_2 timestampAdjuster, ExtractorOutput extractorOutput, RecordMacCalculator idGenerator);

    void seek();
}
