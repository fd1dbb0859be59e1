/** Stands for media3's LoadEventInfo (the data spec of a load) under the name app.media.source.DataSpec (stand-in). */
package app.media.source;

public class DataSpec {
    public final android.net.Uri uri;

    public DataSpec(android.net.Uri uri) {
        this.uri = uri;
    }
}
