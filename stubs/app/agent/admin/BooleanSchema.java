/**
 * Stands for media3's AdtsReader under the name app.agent.admin.BooleanSchema that AdtsExtractor gives it (stand-in):
 * the work is handed on to androidx.media3.extractor.ts.AdtsReader. timeUs is the time of the next packet as R8 left it
 * a field (AdtsExtractor sets it to 0 after a seek): the first consume after a seek starts a packet at that time
 * (packetStarted, FLAG_DATA_ALIGNMENT_INDICATOR 4, as media3's AdtsExtractor does).
 */
package app.agent.admin;

public final class BooleanSchema {
    private final androidx.media3.extractor.ts.AdtsReader reader;
    /** The time the next packet starts at. */
    public long timeUs;
    private boolean packetStarted;

    /** (roleFlags, language, the sample mime type the extractor names, exposeId3). */
    public BooleanSchema(int roleFlags, String language, String mimeType, boolean exposeId3) {
        this.reader = new androidx.media3.extractor.ts.AdtsReader(exposeId3, language, roleFlags);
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
    public void consume(media.ParsableByteArray data) throws app.media.common.ParserException {
        if (!packetStarted) {
            reader.packetStarted(timeUs, 4);
            packetStarted = true;
        }
        androidx.media3.common.util.ParsableByteArray real = data.toMedia3();
        try {
            reader.consume(real);
        } catch (androidx.media3.common.ParserException e) {
            throw app.media.common.ParserException.of(e);
        } finally {
            data.E(real.getPosition());
        }
    }
}
