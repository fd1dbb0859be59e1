/** Stands for Compose's Modifier.Companion under the name ModifierRoot (stand-in): the empty modifier. */
package ui;

public final class ModifierRoot extends k1.n_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
