/** Stands for Compose's SaveableStateHolderImpl under its short name (stand-in: extends h1.b_2, the SaveableStateHolder it implements). */
package h1;

public class d_2 extends b_2 {
    /** The saved states by key (SaveableStateHolderImpl(savedStates)). */
    public final java.util.Map savedStates;

    public d_2() {
        this(new java.util.LinkedHashMap());
    }

    public d_2(java.util.Map savedStates) {
        this.savedStates = savedStates;
    }
}
