package app.agent4;

/** Sealed type whose cases are SpaceItemUpdated and RejectedState. */
public interface BackendType {
}
