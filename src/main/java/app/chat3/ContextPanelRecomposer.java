/*
 * Holds the arguments of one ContextSettingsPanel call and replays that call when invoked with a
 * composer. invoke ignores its integer argument. It sets bit 0 of the stored changed value and
 * passes the result through s_2.R, so a stored value of 4 becomes 5 before that call.
 */
package app.chat3;

/**
 * The selector is stored, but both switch branches make the identical call, so its value does not
 * change the result.
 */
public final class ContextPanelRecomposer implements app.callbacks.BinaryFunction {
    public final int selector;
    public final boolean visible;
    public final de.a_2 onDismiss;
    public final de.k_2 onValueChange;
    public final de.k_2 onOptionSelect;
    /**
     * The flag word captured from the first call; invoke reuses it instead of the integer it
     * receives.
     */
    public final int changed;

    public ContextPanelRecomposer(boolean visible, de.a_2 onDismiss, de.k_2 onValueChange, de.k_2 onOptionSelect, int changed, int selector) {
        this.selector = selector;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onOptionSelect = onOptionSelect;
        this.changed = changed;
    }

    // Re-invokes the panel with updated changed flags on recomposition
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.s_2.R(changed | 1);
                    ContextSettingsPanelKt.ContextSettingsPanel(visible, onDismiss, onValueChange, onOptionSelect, composer, updatedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.s_2.R(changed | 1);
                    ContextSettingsPanelKt.ContextSettingsPanel(visible, onDismiss, onValueChange, onOptionSelect, composer, updatedFlags);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
