/** Stands for a media3 ExoPlayer immutable keyed snapshot (a map of values by key; b = the empty one) as DispatchHolder kind 10 compares and filters it (stand-in: equality by its map). */
package androidx.media3.exoplayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public static final b_2 b = new b_2(new HashMap<>());

    public final Map<?, ?> a;

    public b_2(Map<?, ?> values) {
        this.a = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "b_2" + a;
    }
}
