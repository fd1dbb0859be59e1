package cards;

/**
 * The card app.ui.ScreenLambda opcode 7 restarts (built nowhere; the first commit holds no body for
 * it): it takes its group and shows nothing.
 */
public final class CardViews {
    private CardViews() {
    }

    public static void card(CardModel model, Object onClick, String label, Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
