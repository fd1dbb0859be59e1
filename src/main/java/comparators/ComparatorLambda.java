package comparators;

import java.util.Comparator;

/**
 * A comparator the shrinker merged, its order picked by kind. Worked out from
 * org.mozilla.gecko.util.GeckoUtils.putCapabilities, which sorts a capability set with kind 27
 * before writing the names, so that the written order does not depend on the set's insertion
 * order: kind 27 orders capabilities by name.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        if (this.kind != 27) {
            throw new IllegalStateException("ComparatorLambda: unknown kind " + this.kind);
        }
        return ((capability.Capability) left).name.compareTo(((capability.Capability) right).name);
    }
}
