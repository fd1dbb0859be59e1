package app.agent4;

/** Sealed type whose cases are LoadedPackages and ExecutableListRejection. */
public interface PackageLoadResult {
}
