/** Stands for Compose's ExitTransition under the app's name app.transitions.ExitSpec (extends ExitTransition). */
package app.transitions;

public class ExitSpec extends ExitTransition {
    public ExitSpec(n.l1_2 data) {
        super(data);
    }

    @Override
    public ExitSpec plus(n.w0_2 other) {
        return new ExitSpec(a(other).data);
    }
}
