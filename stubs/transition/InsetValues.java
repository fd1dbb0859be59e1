/** Stands for Compose's EnterTransition under the name transition.InsetValues (extends app.motion.EnterSpec). */
package transition;

public class InsetValues extends app.motion.EnterSpec {
    public InsetValues(n.l1_2 data) {
        super(data);
    }

    @Override
    public InsetValues plus(n.v0_2 other) {
        return new InsetValues(a(other).data);
    }
}
