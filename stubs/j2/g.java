/** Stands for Compose's ComposeUiNode.Companion setters under short names (stand-in). */
package j2;

public final class g {
    /** Constructor. */
    public static final f_2 b = new f_2();
    /** SetModifier. */
    public static final e_2 d = new e_2(e_2.MODIFIER);
    /** SetCompositionLocalMap. */
    public static final e_2 e = new e_2(e_2.LOCALS);
    /** SetMeasurePolicy. */
    public static final e_2 f = new e_2(e_2.MEASURE_POLICY);
    /** SetCompositeKeyHash. */
    public static final e_2 g = new e_2(e_2.KEY_HASH);
    /** The key-hash block run through Updater. */
    public static final d_2 h = new d_2();

    private g() {
    }
}
