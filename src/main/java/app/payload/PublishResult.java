package app.payload;

/**
 * What publishing the staged payload into place came to, under the name PayloadInstaller keeps it
 * by: publish.PublishOutcome (TaggedHolder.moveAtomically / publishDirectory) extends it -
 * PublishedResult with any notes, or NotPublishedResult with why not.
 */
public interface PublishResult {
}
