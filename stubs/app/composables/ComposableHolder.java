/**
 * Stands for Compose's ComposableLambdaImpl under the app's name ComposableHolder (extends the stand-in ComposableLambda, an e1.f_2), with the
 * ComposeUiNode setters the same name carries (Constructor, InitNode, SetModifier ... are j2.g's), and the app's composable
 * singleton the name also carries: FILTER_BUTTON_CONTENT, the 清除筛选 label of ModelPanelContent's clear-filter button.
 */
package app.composables;

public class ComposableHolder extends androidx.compose.runtime.internal.ComposableLambda implements ComposableContent {
    public static final j2.f_2 Constructor = j2.g.b;
    public static final j2.d_2 InitNode = j2.g.h;
    public static final j2.e_2 SetModifier = j2.g.d;
    public static final j2.e_2 SetCompositionLocals = j2.g.e;
    public static final j2.e_2 SetMeasurePolicy = j2.g.f;
    public static final j2.e_2 SetCompositeKeyHash = j2.g.g;

    public static final ComposableHolder FILTER_BUTTON_CONTENT = new ComposableHolder(
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                app.animation.TextComposables.Text("清除筛选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (androidx.compose.runtime.m_2) composer, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, false, 0x4d504601);

    public ComposableHolder(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    /** invoke(composer, changed) with the changed flags first (BoundDispatchFunction kind 1): the composable without parameters. */
    public Object render(int changed, androidx.compose.runtime.m_2 composer) {
        return invoke(composer, changed);
    }

    /** invoke(scope, composer, changed): the one-parameter composable run with its scope (f). */
    public Object render(Object scope, androidx.compose.runtime.m_2 composer, int changed) {
        return f(scope, composer, changed);
    }
}
