/** Stands for Compose's AnimationSpec under its short name o.v_2 (stand-in): a(converter) gives the vectorized spec (none: animations jump to their end). */
package o;

public interface v_2 {
    default app.dsh.q1_2 a(app.dsh.l1_2 converter) {
        return null;
    }
}
