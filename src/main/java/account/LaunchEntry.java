package account;

import hashing.HashUtils;

import app.runtime3.StringFormatter;

import runtime.Intrinsics;

public final class LaunchEntry {
    public final String token;
    public final String origin;
    public final int port;

    public LaunchEntry(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter("origin", str2);
        this.token = str;
        this.origin = str2;
        this.port = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchEntry)) {
            return false;
        }
        LaunchEntry launchEntry = (LaunchEntry) obj;
        if (!Intrinsics.areEqual(this.token, launchEntry.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, launchEntry.origin)) {
            return false;
        }
        if (this.port != launchEntry.port) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines token, origin and port, the same three fields that equals compares.
        return Integer.hashCode(this.port) + HashUtils.combineHash(this.token.hashCode() * 31, 31, this.origin);
    }

    public final String toString() {
        // Prints only the origin: the token is replaced by a fixed marker, and the port appears
        // only inside the origin.
        return StringFormatter.format("DshLaunchEntry(origin=", this.origin, ", token=<redacted>)");
    }
}
