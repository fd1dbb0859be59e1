package wc;

/**
 * A root state that hands out its settings-operations slice updater (v_2.C reads it from the view model's root state
 * flow). Top-level, not nested in v_2: the Kotlin RootStateFlow implements it, and javac resolving a nested type of a
 * source file from a Kotlin class file failed to find it.
 */
public interface UpdaterSource {
    Updater settingsOperationsUpdater();
}
