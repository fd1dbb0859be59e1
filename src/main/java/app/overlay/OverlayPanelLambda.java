/*
 * Composable lambda that draws the overlay status line for a stored state and label. Both variant
 * branches make the same statusLine call with flags from s_2.R(1), so variant does not change the
 * output.
 */
package app.overlay;

public final class OverlayPanelLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final OverlayState state;
    public final String label;

    /**
     * Keeps state and label for each later invoke; variant only selects between the two identical
     * branches.
     */
    public OverlayPanelLambda(OverlayState state, String label, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) firstValue;
        switch (variant) {
            case 0:
                {
                    int updatedFlags = androidx.compose.runtime.s_2.R(1);
                    OverlayPanels.statusLine(state, label, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = androidx.compose.runtime.s_2.R(1);
                    OverlayPanels.statusLine(state, label, composer, updatedFlags);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
