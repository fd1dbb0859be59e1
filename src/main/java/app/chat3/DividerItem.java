/*
 * Singleton divider entry that passes 8 to the IndexHolder constructor and prints as Divider.
 */
package app.chat3;

public final class DividerItem extends IndexHolder {
    public static final DividerItem INSTANCE = new DividerItem(8);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every DividerItem equals every other, which matches the fixed hashCode, so the
        // constructor argument plays no part in equality.
        if (!(obj instanceof DividerItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1138948048;
    }

    @Override
    public final String toString() {
        return "Divider";
    }

    public DividerItem(int i) {
        super(i);
    }
}
