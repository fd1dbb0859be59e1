package app.agent4;

/** Sealed type whose cases are LoadedServerList and ListRejected. */
public interface CheckSpec {
}
