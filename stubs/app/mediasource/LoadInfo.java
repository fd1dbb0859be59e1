/** Stands for media3's LoadEventInfo under the name app.mediasource.LoadInfo (stand-in over androidx.media3.exoplayer.source.LoadEventInfo). */
package app.mediasource;

public class LoadInfo {
    public final androidx.media3.exoplayer.source.LoadEventInfo info;

    public LoadInfo(androidx.media3.exoplayer.source.LoadEventInfo info) {
        this.info = info;
    }
}
