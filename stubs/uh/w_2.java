/** Stands for OkHttp's TlsVersion (hands on to okhttp3.TlsVersion). */
package uh;

public class w_2 {
    public final okhttp3.TlsVersion version;

    public w_2(okhttp3.TlsVersion version) {
        this.version = version;
    }

    /** forJavaName(name). */
    public static w_2 forJavaName(String javaName) {
        return new w_2(okhttp3.TlsVersion.forJavaName(javaName));
    }

    @Override
    public String toString() {
        return version.toString();
    }
}
