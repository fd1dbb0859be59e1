/*
 * A value class for auth attempt bounds, whose callback path, authorize path and platform origin
 * are all set by the no-arg constructor. The three millisecond bounds are constants rather than
 * fields, so equals compares only the three strings.
 */
package auth.dsh;

import text.BuilderStrings;

import util.HashUtils;

/** The default, maximum and hand-off bounds are fixed at 600000, 3600000 and 600000 ms. */
public final class DshAuthAttemptBounds {
	public final String callbackPath;

	public final String authorizePath;

	public final String platformOrigin;

	public DshAuthAttemptBounds() {
		this.callbackPath = "/oauth/callback";

		this.authorizePath = "/dsh/authorize";

		this.platformOrigin = "https://platform.example";
	}

	public final boolean equals(Object p) {
		if(this == p) return true;
		if(!(p instanceof DshAuthAttemptBounds)) return false;
		DshAuthAttemptBounds bounds = (DshAuthAttemptBounds)p;

		return this.callbackPath.equals(bounds.callbackPath) && this.authorizePath.equals(bounds.authorizePath)&&  this.platformOrigin.equals(bounds.platformOrigin);
	}

	public final int hashCode() {
		// Starts from 31 * Long.hashCode(600000), then folds in 3600000, 600000, callbackPath and
		// authorizePath through HashUtils with multiplier 31. The origin's hash is added last,
		// without a further multiply.
		return this.platformOrigin.hashCode() + HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(600_000L, HashUtils.mixLong(3_600_000L, 31 * Long.hashCode(600_000L), 31), 31), 31, this.callbackPath), 31, this.authorizePath);
	}

	public final String toString() {
		// The millisecond bounds are printed as fixed literals, matching the constants used in
		// hashCode.
		StringBuilder sb_l = HashUtils.startBuilder("DshAuthAttemptBounds(defaultAttemptMillis=600000, maxAttemptMillis=3600000, handoffDeadlineMillis=600000, callbackPath=", this.callbackPath, ", authorizePath=", this.authorizePath, ", platformOrigin=");
		return BuilderStrings.appendAndBuild(sb_l, this.platformOrigin, ")");
	}
}
