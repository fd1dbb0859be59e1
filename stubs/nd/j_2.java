/** Stands for Kotlin's LazyThreadSafetyMode (stand-in enum, same constants in the same order). */
package nd;

public enum j_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
