/*
 * Wraps an ImportError in an IOException whose message is the error's enum name, and keeps the
 * error itself in issue.
 */
package app.chat3;

import app.internal.Intrinsics;
import java.io.IOException;

public final class IssueException extends IOException {
    public final ImportError issue;

    public IssueException(ImportError importError) {
        super(importError.name(), null);
        Intrinsics.i("issue", importError);
        this.issue = importError;
    }
}
