/** Stands for Compose's EnterTransition under the app's name app.motion.EnterSpec (extends app.transitions.EnterTransition; plus joins two). */
package app.motion;

public class EnterSpec extends app.transitions.EnterTransition {
    public EnterSpec(n.l1_2 data) {
        super(data);
    }

    @Override
    public EnterSpec plus(n.v0_2 other) {
        return new EnterSpec(a(other).data);
    }
}
