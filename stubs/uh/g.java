/** Stands for OkHttp's CipherSuite (hands on to okhttp3.CipherSuite; b = its companion, b.c(name) = forJavaName). */
package uh;

public class g {
    public static final Companion b = new Companion();

    public final okhttp3.CipherSuite suite;

    public g(okhttp3.CipherSuite suite) {
        this.suite = suite;
    }

    @Override
    public String toString() {
        return suite.toString();
    }

    /** CipherSuite's companion. */
    public static final class Companion {
        Companion() {
        }

        /** forJavaName(name). */
        public g c(String javaName) {
            return new g(okhttp3.CipherSuite.forJavaName(javaName));
        }
    }
}
