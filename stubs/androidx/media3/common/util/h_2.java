/** Stands for androidx.media3.common.util.h_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public interface h_2 {
    default void accept(Object p0) {
    }

    default Object attachCompleter(app.futures.FutureCompleter p0) {
        throw new UnsupportedOperationException("stand-in: h_2.attachCompleter");
    }

    default Object create(int p0, app.media.TrackSet p1, int[] p2) {
        throw new UnsupportedOperationException("stand-in: h_2.create");
    }

    default Object onException(Throwable p0) {
        throw new UnsupportedOperationException("stand-in: h_2.onException");
    }

    default Object onValue_2(Object p0) throws Exception {
        throw new UnsupportedOperationException("stand-in: h_2.onValue_2");
    }
}
