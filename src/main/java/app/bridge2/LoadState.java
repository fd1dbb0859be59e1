package app.bridge2;

/**
 * The result of loading the installed apps: LoadedApps or UnavailableState. Marker type; worked
 * out from the two classes that implement it.
 */
public interface LoadState {
}
