/*
 * Each invoke draws AgentScreens.AgentLogo at the stored size and passes s_2.R(7) as its last
 * argument; the value of the second argument is unboxed but not used. The constructor's flags
 * argument is not kept.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import kotlin.Unit;

public final class SizedSpacer implements BinaryFunction {
    public final float size;

    public SizedSpacer(float size, int flags) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.s_2.R(7);
        AgentScreens.AgentLogo(this.size, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
