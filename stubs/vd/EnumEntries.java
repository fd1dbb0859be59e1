/** Stands for Kotlin's EnumEntries (stand-in: a read-only list of an enum's constants). */
package vd;

public interface EnumEntries<E> extends java.util.List<E> {
    /** The number of constants (Kotlin's size under its R8 name). */
    default int b() {
        return size();
    }
}
