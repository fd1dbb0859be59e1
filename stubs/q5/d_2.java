/** Stands for q5.d_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package q5;

public interface d_2 {
    default int a(long p0) {
        throw new UnsupportedOperationException("stand-in: d_2.a");
    }

    default long b(int p0) {
        throw new UnsupportedOperationException("stand-in: d_2.b");
    }

    default Object c(long p0) {
        throw new UnsupportedOperationException("stand-in: d_2.c");
    }

    default int d() {
        throw new UnsupportedOperationException("stand-in: d_2.d");
    }

    default void onDone() {
    }

    default void onError(Throwable p0) {
    }

    default void onMessage(com.google.ai.edge.litertlm.Message p0) {
    }
}
