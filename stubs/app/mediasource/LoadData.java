/** Stands for media3's MediaLoadData under the name app.mediasource.LoadData (stand-in over androidx.media3.exoplayer.source.MediaLoadData). */
package app.mediasource;

public class LoadData {
    public final androidx.media3.exoplayer.source.MediaLoadData data;

    public LoadData(androidx.media3.exoplayer.source.MediaLoadData data) {
        this.data = data;
    }
}
