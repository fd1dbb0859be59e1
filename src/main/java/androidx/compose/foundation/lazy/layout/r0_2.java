package androidx.compose.foundation.lazy.layout;

/** The range of items near the visible ones, as state (getValue is the IntRange). */
public class r0_2 implements androidx.compose.runtime.State {
    private final androidx.compose.runtime.ParcelableSnapshotMutableState range;

    public r0_2(Object initialRange) {
        this.range = androidx.compose.runtime.s_2.F(initialRange);
    }

    @Override
    public Object getValue() {
        return this.range.getValue();
    }
}
