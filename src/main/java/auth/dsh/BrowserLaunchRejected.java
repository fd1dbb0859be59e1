/*
 * A stateless CheckKind value: all instances are equal, share one fixed hash and print the same
 * rejection reason.
 */
package auth.dsh;

public final class BrowserLaunchRejected implements CheckKind {

	public final boolean equals(Object p) {
		return this == p || p instanceof BrowserLaunchRejected;
	}

	public final int hashCode() {
		return -1583759031;
	}


	public final String toString() {
		return "Rejected(reason=browser_cannot_open_authorize_url)";
	}
}
