/** Stands for Compose's MeasurePolicy (stand-in; see h2.s0_2). */
package androidx.compose.ui.layout;

public interface MeasurePolicy extends h2.s0_2 {
    /**
     * measure under the app.layout names (a policy that measures its children itself overrides it): by default the
     * smallest size the constraints allow, as d.
     */
    default app.layout.MeasureResult measure(app.layout.MeasureScope scope, java.util.List measurables, long constraints) {
        return scope.layout(g3.a_2.b(constraints), g3.a_2.minHeight(constraints), java.util.Collections.emptyMap(), null);
    }
}
