/*
 * Watches nested scroll for a ScrollController and returns 0L from every call to H, so it consumes
 * no scroll. Its only effect is the reset it applies on user input.
 */
package app.chat3;

public final class EditorNestedScrollConnection implements c2.a_2 {
    public final ScrollController state;

    public EditorNestedScrollConnection(ScrollController scrollController) {
        this.state = scrollController;
    }

    @Override
    public final long H(int source, long available) {
        // Source 1 maps to UserInput, 3 to Relocate, and any other value to SideEffect.
        ScrollSource scrollSource = source == 1 ? ScrollSource.UserInput : source == 3 ? ScrollSource.Relocate : ScrollSource.SideEffect;
        // available packs two floats as raw bits: the high 32 bits hold the horizontal amount and
        // the low 32 bits the vertical one.
        float intBitsToFloat = Float.intBitsToFloat((int) (available >> 32));
        // A mostly vertical user drag resets the controller; nothing is consumed.
        if (scrollSource == ScrollSource.UserInput && Math.abs(Float.intBitsToFloat((int) (available & 4294967295L))) > 0.0f) {
            ScrollController scrollController = this.state;
            if (Math.abs(Float.intBitsToFloat((int) (available & 4294967295L))) > Math.abs(intBitsToFloat)) {
                scrollController.isLoading = false;
                scrollController.handleEvent(ChatScrollEvent.Idle);
            }
        }
        return 0L;
    }
}
