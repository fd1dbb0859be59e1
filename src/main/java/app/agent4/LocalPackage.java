package app.agent4;

/**
 * One package of a package load's result (LoadedPackages' packages); its callers read none of its
 * members.
 */
public final class LocalPackage {
}
