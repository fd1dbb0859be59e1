package lb;

/**
 * A two-argument compare lambda. Worked out from com.ralbetro.mca.FunctionComparator (mode 7),
 * its one user, which sorts by the int value of invoke(first, second); nothing builds one with
 * other captures, so it compares the two values themselves in their natural order, nulls first,
 * as Kotlin's compareValues does.
 */
public final class s0_2 implements app.callbacks.BinaryFunction {
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }
}
