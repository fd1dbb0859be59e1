/*
 * Contract for readers fed packet data through consume; in Mpeg2VideoReader createTracks must run
 * first, because consume dereferences the output it sets.
 */
package app.agent.admin;

import media.ParsableByteArray;

import extractor.ExtractorOutput;
import media.MediaParseException;

public interface ElementaryStreamReader {
    void consume(ParsableByteArray data) throws MediaParseException;

    void createTracks(ExtractorOutput extractorOutput, RecordMacCalculator idGenerator);

    void finishPacket(boolean isEndOfInput);

    void seek();

    void startPacket(int flags, long pesTimeUs);
}
