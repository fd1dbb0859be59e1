/** Stands for Compose's EnterTransition under the app's name app.transitions.TransitionSpec (extends EnterTransition). */
package app.transitions;

public class TransitionSpec extends EnterTransition {
    public TransitionSpec(n.l1_2 data) {
        super(data);
    }

    @Override
    public TransitionSpec plus(n.v0_2 other) {
        return new TransitionSpec(a(other).data);
    }
}
