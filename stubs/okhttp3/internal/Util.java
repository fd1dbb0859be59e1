/** Stands for okhttp3.internal.Util (stand-in: members as the code names them; behaviour not reproduced). */
package okhttp3.internal;

public class Util {
    public Util() {
    }

    public static <R> R checkOffsetAndCount(int p0, int p1, int p2) {
        throw new UnsupportedOperationException("stand-in: Util.checkOffsetAndCount");
    }
}
