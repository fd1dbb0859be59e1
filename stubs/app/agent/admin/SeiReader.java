/** Stands for media3's SeiReader / UserDataReader (their caption track outputs) under the name app.agent.admin.SeiReader (stand-in). */
package app.agent.admin;

public class SeiReader {
    public final androidx.media3.extractor.TrackOutput[] outputs;

    public SeiReader(androidx.media3.extractor.TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
