/** Stands for Compose's SaveableStateHolder entry under its short name (stand-in). */
package h1;

public class e_2 {
    /** unregister(): the stand-in's entries are held by no registry, so there is nothing to remove. */
    public void m0() {
    }
}
