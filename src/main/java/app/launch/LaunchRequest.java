/*
 * Bundles what one launch needs: the profile, the environment variables passed to spawned
 * commands, a seed value and three callbacks, one for a created host, one for each stage and one
 * consulted to abort. NodeProbe reads the environment and the profile's workspace from it when
 * running its version checks. Equality and hashing include the callbacks, so two requests are
 * equal only when their callback objects compare equal too.
 */
package app.launch;

import java.util.LinkedHashMap;
import l.e0_2;

public final class LaunchRequest {
    public final LinkedHashMap environment;
    public final de.a_2 shouldAbort;
    public final de.k_2 onHostCreated;
    public final de.k_2 onStage;
    public final LaunchProfile profile;
    public final ud.i_2 seed;

    public LaunchRequest(LaunchProfile profile, LinkedHashMap environment, de.k_2 seed, de.k_2 onHostCreated, de.k_2 onStage, de.a_2 shouldAbort) {
        ee.l_2.i("profile", profile);
        this.profile = profile;
        this.environment = environment;
        // The seed is accepted as de.k_2 but stored as ud.i_2; a value of any other type fails
        // here with ClassCastException.
        this.seed = (ud.i_2) seed;
        this.onHostCreated = onHostCreated;
        this.onStage = onStage;
        this.shouldAbort = shouldAbort;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LaunchRequest) {
                LaunchRequest launchRequest = (LaunchRequest) obj;
                if (!ee.l_2.e(this.profile, launchRequest.profile) || !this.environment.equals(launchRequest.environment) || !this.seed.equals(launchRequest.seed) || !this.onHostCreated.equals(launchRequest.onHostCreated) || !this.onStage.equals(launchRequest.onStage) || !this.shouldAbort.equals(launchRequest.shouldAbort)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.shouldAbort.hashCode() + e0_2.g(this.onStage, e0_2.g(this.onHostCreated, (this.seed.hashCode() + ((this.environment.hashCode() + (this.profile.hashCode() * 31)) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        return "Request(profile=" + this.profile + ", environment=" + this.environment + ", seed=" + this.seed + ", onHostCreated=" + this.onHostCreated + ", onStage=" + this.onStage + ", shouldAbort=" + this.shouldAbort + ")";
    }
}
