/** Stands for Kotlin's EnumEntries under a third short name (extends vd.EnumEntries). */
package qd;

public interface a_2<E> extends vd.EnumEntries<E> {
}
