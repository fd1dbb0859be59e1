package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

/** A registry of waiting continuations: X holds them, guarded by the lock s. */
public final class r1_2 {
    public final Object s = new Object();
    public final ArrayList X = new ArrayList();

    public r1_2() {
    }
}
