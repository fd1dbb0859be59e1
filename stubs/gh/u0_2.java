/**
 * Stands for kotlinx-coroutines' SharingStarted under its short name: a = Eagerly, a(defaults) =
 * WhileSubscribed() with its default timeouts (hands on to kotlinx.coroutines.flow.SharingStarted).
 */
package gh;

import kotlinx.coroutines.flow.SharingStarted;

public final class u0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private u0_2() {
    }

    /** WhileSubscribed(stopTimeoutMillis = 0, replayExpirationMillis = Long.MAX_VALUE). */
    public static SharingStarted a(int defaults) {
        return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    }
}
