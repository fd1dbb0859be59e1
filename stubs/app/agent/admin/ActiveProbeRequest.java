/**
 * Stands for media3's Ac4Reader under the name app.agent.admin.ActiveProbeRequest that Ac4Extractor gives it
 * (stand-in; not app.media.mpeg.ActiveProbeRequest, an MPEG table class under the same R8 name): the work is handed on
 * to androidx.media3.extractor.ts.Ac4Reader. timeUs is the time of the next packet as R8 left it a field (Ac4Extractor
 * sets it to 0 after a seek): the first consume after a seek starts a packet at that time (packetStarted,
 * FLAG_DATA_ALIGNMENT_INDICATOR 4, as media3's Ac4Extractor does).
 */
package app.agent.admin;

public final class ActiveProbeRequest {
    private final androidx.media3.extractor.ts.Ac4Reader reader;
    /** The time the next packet starts at. */
    public long timeUs;
    private boolean packetStarted;

    /** (roleFlags, language, the sample mime type the extractor names, the last argument R8 kept: not read). */
    public ActiveProbeRequest(int roleFlags, String language, String mimeType, int unused) {
        this.reader = new androidx.media3.extractor.ts.Ac4Reader(language, roleFlags);
    }

    /** createTracks over the app's output with the app's id generator. */
    public void init(app.media.mpeg.ExtractorOutput output, RecordMacCalculator ids) {
        reader.createTracks(MediaReaderOutputs.of(output), MediaReaderOutputs.of(ids));
    }

    /** seek: partial frames are dropped; the next consume starts a new packet. */
    public void reset() {
        reader.seek();
        packetStarted = false;
    }

    /** Reads the buffer's readable bytes (its position ends at the limit). */
    public void consume(media.ParsableByteArray data) {
        if (!packetStarted) {
            reader.packetStarted(timeUs, 4);
            packetStarted = true;
        }
        androidx.media3.common.util.ParsableByteArray real = data.toMedia3();
        reader.consume(real);
        data.E(real.getPosition());
    }
}
