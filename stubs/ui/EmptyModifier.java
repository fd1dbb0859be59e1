/** Stands for Compose's Modifier.Companion under the name EmptyModifier (stand-in): the empty modifier. */
package ui;

public final class EmptyModifier extends k1.n_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }
}
