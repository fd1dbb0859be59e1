/** Stands for androidx.collection's empty long array (a = EmptyLongArray). */
package l;

public final class t0_2 {
    public static final long[] a = new long[0];

    private t0_2() {
    }
}
