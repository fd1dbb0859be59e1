/**
 * Stands for media3's UserDataReader (package-private in media3) under the name app.agent.admin.AdmissionDefaults that
 * Mpeg2VideoReader gives it (stand-in; not dsh.model / app.models.AdmissionDefaults): one text track per closed caption
 * format, and the MPEG-2 user data's GA94 caption data handed on to androidx.media3.extractor.CeaUtil.consumeCcData.
 */
package app.agent.admin;

public final class AdmissionDefaults {
    /** user_data_start_code. */
    private static final int USER_DATA_START_CODE = 0x1B2;

    private final java.util.List<androidx.media3.common.Format> closedCaptionFormats;
    private final androidx.media3.extractor.TrackOutput[] outputs;

    public AdmissionDefaults(java.util.List<androidx.media3.common.Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.outputs = new androidx.media3.extractor.TrackOutput[closedCaptionFormats.size()];
    }

    /** A text track (C.TRACK_TYPE_TEXT 3) per caption format, with the next id of the shared generator. */
    public void createTracks(extractor.ExtractorOutput extractorOutput, RecordMacCalculator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.nextId();
            idGenerator.checkId();
            app.media.mpeg.TrackOutput output = extractorOutput.track(idGenerator.currentId, 3);
            androidx.media3.common.Format channelFormat = closedCaptionFormats.get(i);
            output.setFormat(new androidx.media3.common.Format.Builder()
                    .setId((String) idGenerator.state)
                    .setSampleMimeType(channelFormat.sampleMimeType)
                    .setSelectionFlags(channelFormat.selectionFlags)
                    .setLanguage(channelFormat.language)
                    .setAccessibilityChannel(channelFormat.accessibilityChannel)
                    .setInitializationData(channelFormat.initializationData)
                    .build());
            outputs[i] = MediaReaderOutputs.of(output);
        }
    }

    /** One unescaped user data unit at pesTimeUs: caption data (GA94, type 3) goes to the caption tracks. */
    public void consume(long pesTimeUs, media.ParsableByteArray userData) {
        if (userData.a() < 9) {
            return;
        }
        androidx.media3.common.util.ParsableByteArray data = userData.toMedia3();
        int startCode = data.readInt();
        int identifier = data.readInt();
        int typeCode = data.readUnsignedByte();
        if (startCode == USER_DATA_START_CODE && identifier == androidx.media3.extractor.CeaUtil.USER_DATA_IDENTIFIER_GA94
                && typeCode == androidx.media3.extractor.CeaUtil.USER_DATA_TYPE_CODE_MPEG_CC) {
            androidx.media3.extractor.CeaUtil.consumeCcData(pesTimeUs, data, outputs);
        }
        userData.E(data.getPosition());
    }
}
