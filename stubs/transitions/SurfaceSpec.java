/** Stands for Compose's EnterTransition under the name transitions.SurfaceSpec (extends app.transitions.EnterTransition; plus joins two). */
package transitions;

public class SurfaceSpec extends app.transitions.EnterTransition {
    public SurfaceSpec(n.l1_2 data) {
        super(data);
    }

    @Override
    public SurfaceSpec plus(n.v0_2 other) {
        return new SurfaceSpec(a(other).data);
    }
}
