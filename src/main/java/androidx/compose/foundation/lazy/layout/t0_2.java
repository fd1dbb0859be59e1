package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/** Restart lambda of TitleWithSubtitle (kind 1): calls it again with the captured values, flags and defaults. */
public final class t0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;
    public final int kind;

    public t0_2(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (this.kind == 1) {
            app.agent.ui2.AgentHomeComponents.TitleWithSubtitle((String) this.first, (k1.q_2) this.second, (String) this.third,
                    (Composer) composerArg, s_2.R(this.changed | 1), this.defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
