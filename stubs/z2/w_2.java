/** Stands for Compose's TextInputService under its short name (stand-in): a its platform service, b the session it has open. */
package z2;

public class w_2 {
    public final q_2 a;
    /** The session this service has open (a z2.z_2), or null. */
    public final java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();
    /** b under the name the text field's layout callback reads. */
    public final java.util.concurrent.atomic.AtomicReference currentSession = b;

    public w_2(q_2 platformService) {
        this.a = platformService;
    }
}
