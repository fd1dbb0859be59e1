/** Stands for OkHttp's Request (hands on to okhttp3.Request); R8 merged media3's MediaCodecAdapter.Configuration into the same short name (s_3 codecInfo, X mediaFormat, Z surface, o0 crypto, p0 loudness controller: plain fields, null for a request). */
package bi;

public class g {
    public final okhttp3.Request request;

    /** Configuration: the codec's v4.m_2 MediaCodecInfo. */
    public Object s_3;
    /** Configuration: the MediaFormat. */
    public Object X;
    /** Configuration: the output Surface. */
    public Object Z;
    /** Configuration: the MediaCrypto. */
    public Object o0;
    /** Configuration: the loudness codec controller. */
    public Object p0;

    public g(okhttp3.Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
