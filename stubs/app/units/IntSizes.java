/** Stands for Compose's IntSize equality (the value class's equals-impl0) under the name app.units.IntSizes. */
package app.units;

public final class IntSizes {
    private IntSizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
