package app.chat4;

/**
 * The chat image capture gate under the name ServiceWiring's consent host reads it by: the picker request the
 * capture gate publishes while a capture waits (CaptureGuard's dispatcher; null when none is pending).
 */
public final class ConsentGates {
    public static final kotlinx.coroutines.flow.StateFlow chatImageConsentGate = CaptureGuard.INSTANCE.getDispatcher();

    private ConsentGates() {
    }
}
