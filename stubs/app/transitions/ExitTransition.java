/** Stands for Compose's ExitTransition under the app's name app.transitions.ExitTransition (extends the stand-in n.w0_2; plus joins two). */
package app.transitions;

public class ExitTransition extends n.w0_2 {
    public ExitTransition(n.l1_2 data) {
        super(data);
    }

    /** plus(other). */
    public ExitTransition plus(n.w0_2 other) {
        return new ExitTransition(a(other).data);
    }
}
