/*
 * Mutable holder for one long array, which stays null until assigned.
 */
package mediatek.contract;

public final class LongArrayBox {
    public long[] values;
}
