/** Stands for OkHttp's Request (hands on to okhttp3.Request); R8 merged media3's MediaCodecAdapter.Configuration into the same short name (s_3 codecInfo, X mediaFormat, Z surface, o0 crypto, p0 loudness controller: plain fields, null for a request). */
package bi;

public class g {
    public final okhttp3.Request request;

    /** Configuration: the codec's v4.m_2 MediaCodecInfo. */
    public Object s_3;
    /** Configuration: the MediaFormat. */
    public Object X;
    /** Configuration: the media3 Format (androidx.media3.common.b_2). */
    public Object Y;
    /** Configuration: the output Surface. */
    public Object Z;
    /** Configuration: the MediaCrypto. */
    public Object o0;
    /** Configuration: the loudness codec controller. */
    public Object p0;

    public g(okhttp3.Request request) {
        this.request = request;
    }

    /** Request(url, method, headers, body, tags), as Request.Builder.build() makes it. */
    public g(uh.l_2 url, String method, uh.k_2 headers, uh.k_2 body, java.util.Map tags) {
        this(toRequest(url, method, headers, body, tags));
    }

    private static okhttp3.Request toRequest(uh.l_2 url, String method, uh.k_2 headers, uh.k_2 body, java.util.Map tags) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.url)
                .method(method, body == null ? null : body.body);
        if (headers != null && headers.headers != null) {
            builder.headers(headers.headers);
        }
        for (Object entry : tags.entrySet()) {
            java.util.Map.Entry tag = (java.util.Map.Entry) entry;
            builder.tag((Class) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
