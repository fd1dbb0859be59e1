package app.agent4;

/** Sealed type whose cases are RejectedPage and LoadedSpaceItems. */
public interface PageResult {
}
