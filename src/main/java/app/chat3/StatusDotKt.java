package app.chat3;

/**
 * The small status dot MessageBubble shows before a reply's reasoning line, in its plainest form: a
 * dot (8 dp circle) in the colour scheme's primary colour while active (the reply is still thinking),
 * in its outline colour once done.
 */
public final class StatusDotKt {
    private StatusDotKt() {
    }

    public static final void StatusDot(boolean active, k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        s0.z0_2 colors = (s0.z0_2) impl.k(s0.a1_2.a);
        long color = active ? colors.a : colors.A;
        androidx.compose.foundation.Containers.emit(composer, w.w1_2.p(modifier == null ? k1.n_2.a : modifier, 8), false, null, true, color,
                4f, "StatusDot", null);
    }
}
