/*
 * Wraps a MediaProjection that is checked for null at construction. Equality, hash and text form
 * are all delegated to that projection.
 */
package dsh.vscreen;

import android.media.projection.MediaProjection;
import checks.ArgumentChecks;

/**
 * A granted {@code MediaProjection} token.
 *
 * @property projection the granted token
 */
public final class GrantedProjection {
    public final MediaProjection projection;

    public GrantedProjection(MediaProjection projection) {
        ArgumentChecks.notNull("projection", projection);
        this.projection = projection;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrantedProjection)) return false;
        GrantedProjection that = (GrantedProjection) other;
        return ArgumentChecks.equal(this.projection, that.projection);
    }

    public int hashCode() {
        // The constructor rejects a null projection, so this call always has an object to hash.
        return this.projection.hashCode();
    }

    public String toString() {
        return "Granted(projection=" + this.projection + ")";
    }
}
