/*
 * Replays one of three composable calls with a captured value, modifier and two ints. Kind 0 calls
 * AgentHomeComponents.Caption and kind 1 calls MaintenanceScreenKt.MaintenanceHeader, both with a
 * String. Kind 2, fixed by the second constructor, calls DownloadComposables.DownloadSection with
 * an e1.f_2 content value. Every branch ORs 1 into changed before s_2.R and passes defaults
 * unchanged.
 */
package app.agent.ui2;

import app.maintenance.MaintenanceScreenKt;
import app.ui2.DownloadComposables;

public final class TextComposable implements app.callbacks.BinaryFunction {
    public final int kind;
    public final Object value;
    public final k1.q_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The caller supplies kind here, and it must be 0 or 1: any other value reaches the default
     * branch, which casts the stored String to e1.f_2 and throws ClassCastException.
     */
    public TextComposable(String value, k1.q_2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.value;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Caption and MaintenanceHeader take the flags first and the text and modifier
                    // last, while DownloadSection takes the modifier and content first and the
                    // ints after the composer.
                    AgentHomeComponents.Caption(androidx.compose.runtime.s_2.R(this.changed | 1), this.defaults,
                            composer, text, this.modifier);
                    break;
                }
            case 1:
                {
                    String text = (String) this.value;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    MaintenanceScreenKt.MaintenanceHeader(androidx.compose.runtime.s_2.R(this.changed | 1),
                            this.defaults, composer, text, this.modifier);
                    break;
                }
            default:
                {
                    e1.f_2 content = (e1.f_2) this.value;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int updated = androidx.compose.runtime.s_2.R(this.changed | 1);
                    DownloadComposables.DownloadSection(this.modifier, content, composer, updated, this.defaults);
                    break;
                }
        }
        return nd.a0_2.a;
    }

    public TextComposable(k1.q_2 modifier, e1.f_2 value, int changed, int defaults) {
        this.kind = 2;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
