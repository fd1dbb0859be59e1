package app.journal;

/**
 * What a media operation of the video run store came to: PublishedResult with the published record
 * and its reference, or FailedResult with the error code and detail. Worked out from those two
 * subclasses.
 */
public abstract class MediaResult {
}
