package app.chat4;

/**
 * The consent gate's pending prompt under the name ServiceWiring's consent host reads it by (ConsentGate's
 * pendingPromptState; null when no decision is waited for).
 */
public final class AppearanceConsentGates {
    public static final kotlinx.coroutines.flow.StateFlow chatAppearanceConsentGate = ConsentGate.INSTANCE.getPendingPromptState();

    private AppearanceConsentGates() {
    }
}
