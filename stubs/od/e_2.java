/** Stands for Kotlin's EnumEntries under another short name (extends vd.EnumEntries). */
package od;

public interface e_2<E> extends vd.EnumEntries<E> {
}
