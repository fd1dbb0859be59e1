/**
 * Stands for nothing of its own: the bridge the stand-in readers BooleanSchema (media3's AdtsReader) and
 * ActiveProbeRequest (media3's Ac4Reader) use to hand their work on to media3's readers: the app's extractor output and
 * track outputs as media3's, and the app's track id generator (RecordMacCalculator's id role) as media3's.
 */
package app.agent.admin;

final class MediaReaderOutputs {
    private MediaReaderOutputs() {
    }

    /** The app's output as media3's: tracks wrapped, endTracks and seekMap handed on. */
    static androidx.media3.extractor.ExtractorOutput of(final app.media.mpeg.ExtractorOutput output) {
        return new androidx.media3.extractor.ExtractorOutput() {
            @Override
            public androidx.media3.extractor.TrackOutput track(int id, int type) {
                return of(output.track(id, type));
            }

            @Override
            public void endTracks() {
                output.endTracks();
            }

            @Override
            public void seekMap(final androidx.media3.extractor.SeekMap seekMap) {
                output.seekMap(new app.media.mpeg.SeekMap() {
                    @Override
                    public boolean isSeekable() {
                        return seekMap.isSeekable();
                    }

                    @Override
                    public long getDurationUs() {
                        return seekMap.getDurationUs();
                    }
                });
            }
        };
    }

    /** The app's track output as media3's. The ADTS / AC-4 readers give no crypto data, so none is handed on. */
    static androidx.media3.extractor.TrackOutput of(final app.media.mpeg.TrackOutput track) {
        return new androidx.media3.extractor.TrackOutput() {
            @Override
            public void format(androidx.media3.common.Format format) {
                track.setFormat(format);
            }

            @Override
            public int sampleData(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
                return track.readSampleData(input, length, allowEndOfInput);
            }

            @Override
            public void sampleData(androidx.media3.common.util.ParsableByteArray data, int length, int sampleDataPart) {
                track.appendSampleData(data, length, sampleDataPart);
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, androidx.media3.extractor.TrackOutput.CryptoData cryptoData) {
                track.sampleMetadata(timeUs, flags, size, offset, null);
            }
        };
    }

    /**
     * The id generator's role of RecordMacCalculator as media3's TrackIdGenerator: its prefix (source, "N/" or "" for
     * none), first id and step.
     */
    static androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator of(RecordMacCalculator ids) {
        String prefix = String.valueOf(ids.source);
        if (prefix.isEmpty()) {
            return new androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator(ids.start, ids.step);
        }
        int programNumber = Integer.parseInt(prefix.substring(0, prefix.length() - 1));
        return new androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator(programNumber, ids.start, ids.step);
    }
}
