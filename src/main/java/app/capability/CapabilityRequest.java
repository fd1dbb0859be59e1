package app.capability;

/**
 * The capability request a bridge capability start holds while it runs (the saved frame
 * app.chat4.GenerationContinuation keeps one in its request field). Nothing in the tree builds or
 * reads one beyond that frame field, so it has no members.
 */
public final class CapabilityRequest {
    private CapabilityRequest() {
    }
}
