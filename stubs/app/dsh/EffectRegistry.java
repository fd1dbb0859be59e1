/** Stands for the holder SwitchLambda kind 17's DisposableEffect adds app.dsh.EffectHolder entries to (stand-in): effects, and active, a state the effect sets true. */
package app.dsh;

import java.util.ArrayList;
import java.util.List;

public class EffectRegistry {
    public final List<EffectHolder> effects = new ArrayList<>();
    public final androidx.compose.runtime.e1_2 active = androidx.compose.runtime.s_2.F(Boolean.FALSE);
}
