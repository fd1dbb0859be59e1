/** Stands for Compose's Modifier.Companion under the name BaseModifier (stand-in): the empty modifier. */
package ui;

public final class BaseModifier extends k1.n_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
