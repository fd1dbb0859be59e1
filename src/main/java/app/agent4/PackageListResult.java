package app.agent4;

/** Sealed type whose cases are LoadedToolPackages and Rejected. */
public interface PackageListResult {
}
