/** Stands for Compose's SemanticsProperties (stand-in; r2.n_2 holds the keys): j = InvisibleToUser, TextValue = a plain string value a semantics block sets. */
package r2;

public final class SemanticsProperties {
    public static final z_2 j = w_2.j;
    public static final z_2 TextValue = new z_2("TextValue");

    private SemanticsProperties() {
    }
}
