package app.prefs;

import android.content.Context;

/**
 * The app-wide services a foreground lease owner keeps: the application context the lease is
 * released against (worked out from app.recovery2.PayloadHolder.releaseForeground, which hands
 * {@code context} to the generation service's stop).
 */
public final class AppServices {
    public final Context context;

    public AppServices(Context context) {
        this.context = context;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppServices)) {
            return false;
        }
        return this.context.equals(((AppServices) obj).context);
    }

    public final int hashCode() {
        return this.context.hashCode();
    }

    public final String toString() {
        return "AppServices(context=" + this.context + ")";
    }
}
