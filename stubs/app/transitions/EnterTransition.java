/** Stands for Compose's EnterTransition under the app's name app.transitions.EnterTransition (extends the stand-in n.v0_2; plus joins two). */
package app.transitions;

public class EnterTransition extends n.v0_2 {
    public EnterTransition(n.l1_2 data) {
        super(data);
    }

    /** plus(other). */
    public EnterTransition plus(n.v0_2 other) {
        return new EnterTransition(a(other).data);
    }
}
