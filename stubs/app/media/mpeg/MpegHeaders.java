/** Stands for media3's CeaUtil under the name app.media.mpeg.MpegHeaders (hands on to androidx.media3.extractor.CeaUtil: readFirst = consume, readSecond = consumeCcData). */
package app.media.mpeg;

public final class MpegHeaders {
    private MpegHeaders() {
    }

    /** CeaUtil.consume: the SEI message's CEA-608/708 caption data goes to the outputs. */
    public static void readFirst(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray seiBuffer,
            androidx.media3.extractor.TrackOutput[] outputs) {
        androidx.media3.extractor.CeaUtil.consume(presentationTimeUs, seiBuffer, outputs);
    }

    /** CeaUtil.consumeCcData: the cc_data block goes to the outputs. */
    public static void readSecond(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray ccDataBuffer,
            androidx.media3.extractor.TrackOutput[] outputs) {
        androidx.media3.extractor.CeaUtil.consumeCcData(presentationTimeUs, ccDataBuffer, outputs);
    }
}
