package video.model;

/** What a check of one published media item found: deleted, failed, or not known. */
public abstract class CheckKind {
}
