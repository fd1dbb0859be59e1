package app.bridge2;

import java.util.ArrayList;

import app.util.HashUtils;

/**
 * Equality and hash follow the apps list, so the list must not change while an instance sits in a
 * hash set or map.
 */
public final class LoadedApps implements LoadState {
    public final ArrayList apps;

    public LoadedApps(ArrayList apps) {
        this.apps = apps;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof LoadedApps ? this.apps.equals(((LoadedApps)other).apps) : false;
    }

    @Override
    public final int hashCode() {
        return this.apps.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Loaded(apps=...) around the list.
        return HashUtils.wrap("Loaded(apps=", ")", this.apps);
    }
}
