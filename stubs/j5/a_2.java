/**
 * Stands for media3's EventMessage (an R8-renamed class, j5.a_2) as app.dvb.StreamSectionParser's event message reader
 * builds it: scheme id URI, value, duration (ms), id and message data; a Metadata.Entry (l4.z_2). Stand-in: the
 * fields only.
 */
package j5;

public class a_2 implements l4.z_2 {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public a_2() {
        this(null, null, 0L, 0L, new byte[0]);
    }

    public a_2(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
