package app.agent4;

/** Sealed type whose cases are LoadedPackages2 and Rejected. */
public interface PackageListResult {
}
