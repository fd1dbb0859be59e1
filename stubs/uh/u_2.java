/** Stands for OkHttp's ResponseBody (hands on to okhttp3.ResponseBody; a = byteStream, b = charStream, l = contentLength, m = bytes, w = string). */
package uh;

public class u_2 implements java.io.Closeable {
    public final okhttp3.ResponseBody body;

    public u_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public java.io.InputStream a() {
        return body.byteStream();
    }

    public java.io.Reader b() {
        return body.charStream();
    }

    public long l() {
        return body.contentLength();
    }

    public byte[] m() throws java.io.IOException {
        return body.bytes();
    }

    public String w() throws java.io.IOException {
        return body.string();
    }

    public String string() throws java.io.IOException {
        return body.string();
    }

    public okio.BufferedSource source() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
    }
}
