/** Stands for ml.c0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class c0_2 extends tls.TlsConnection {
    public c0_2(Object p0, Object p1) {
    }

    public <R> R a0(Object p0) {
        throw new UnsupportedOperationException("stand-in: c0_2.a0");
    }
}
