/** Stands for Kotlin's LazyThreadSafetyMode under the name base.LazyMode (stand-in enum; mode() is the library's constant of the same name). */
package base;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /** The library's mode of the same name. */
    public kotlin.LazyThreadSafetyMode mode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
