/** Stands for Compose's ExitTransition under the name transitions.SurfaceSpec2 (extends app.transitions.ExitSpec). */
package transitions;

public class SurfaceSpec2 extends app.transitions.ExitSpec {
    public SurfaceSpec2(n.l1_2 data) {
        super(data);
    }
}
