package publish;

/**
 * What an atomic publish (a rename into place) came to: PublishedResult with any notes, or
 * NotPublishedResult with why not. Worked out from TaggedHolder.moveAtomically, which returns it,
 * and PayloadInstaller, which reads it.
 */
public interface PublishOutcome extends app.payload.PublishResult {
}
