/*
 * Effect value naming an attempt id and the authorization URL to open outside the app, with
 * equality, hashing and toString over both fields. Only the attempt id is null-checked in the
 * constructor.
 */
package account;

import app.tasks.Formatter;

import runtime.Intrinsics;

public final class OpenExternalBrowser {
    public final String attemptId;
    public final String authorizeUrl;

    public OpenExternalBrowser(String str, String str2) {
        Intrinsics.checkNotNullParameter("attemptId", str);
        this.attemptId = str;
        this.authorizeUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenExternalBrowser)) {
            return false;
        }
        OpenExternalBrowser openExternalBrowser = (OpenExternalBrowser) obj;
        if (!Intrinsics.areEqual(this.attemptId, openExternalBrowser.attemptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizeUrl, openExternalBrowser.authorizeUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The attemptId hash is weighted by 31 before the URL hash is added, so swapping the two
        // values changes the result.
        return this.authorizeUrl.hashCode() + ((this.attemptId.hashCode() + 0) * 31);
    }

    public final String toString() {
        return Formatter.format("OpenExternalBrowser(attemptId=", this.attemptId, ", authorizeUrl=", this.authorizeUrl, ")");
    }
}
