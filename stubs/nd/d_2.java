/** Stands for Kotlin's DeprecationLevel (stand-in enum, same constants in the same order). */
package nd;

public enum d_2 {
    WARNING, ERROR, HIDDEN
}
