/** Stands for media3's FlagSet (stand-in: the real one's constructor is private; its Builder is merged into workflow.PtySessionFactory kind 3). */
package flags;

import android.util.SparseBooleanArray;

public final class FlagSet {
    private final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    public int get(int index) {
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FlagSet && flags.equals(((FlagSet) other).flags);
    }

    @Override
    public int hashCode() {
        return flags.hashCode();
    }
}
