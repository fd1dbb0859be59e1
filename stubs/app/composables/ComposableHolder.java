/**
 * Stands for Compose's ComposableLambdaImpl under the app's name ComposableHolder (extends the stand-in ComposableLambda, an e1.f_2), with the
 * ComposeUiNode setters the same name carries (Constructor, InitNode, SetModifier ... are j2.g's).
 */
package app.composables;

public class ComposableHolder extends androidx.compose.runtime.internal.ComposableLambda {
    public static final j2.f_2 Constructor = j2.g.b;
    public static final j2.d_2 InitNode = j2.g.h;
    public static final j2.e_2 SetModifier = j2.g.d;
    public static final j2.e_2 SetCompositionLocals = j2.g.e;
    public static final j2.e_2 SetMeasurePolicy = j2.g.f;
    public static final j2.e_2 SetCompositeKeyHash = j2.g.g;

    public ComposableHolder(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
