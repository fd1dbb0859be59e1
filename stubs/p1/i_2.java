/** Stands for Compose's focus helper under its short name (stand-in): as FocusInvalidationManager (ChatActionInvoker's default kind, invalidateNodes), a the focus owner, c the focus target nodes and d the focus event nodes waiting for invalidation, e whether an invalidation is scheduled. */
package p1;

public class i_2 {
    public o_2 a;
    public final l.n0_2 c = new l.n0_2();
    public final l.n0_2 d = new l.n0_2();
    public boolean e;
}
