package chat;

import app.chat3.ImportError;
import app.chat3.InvalidIssueItem;
import app.chat3.IssueException;
import app.chat3.ValidatedPayload;

/**
 * The check an imported dictionary file must pass before it is combined with the other one, as
 * the Kotlin import (DictionaryLoadJob) makes it: a validated file passes, an invalid one fails with
 * its issue, anything else (absent, unreadable) fails as STORAGE_READ_FAILED.
 */
public final class DictionaryValidation {
    private DictionaryValidation() {
    }

    public static void requireValid(DictionaryIndex result) throws IssueException {
        if (result instanceof ValidatedPayload) {
            return;
        }
        if (result instanceof InvalidIssueItem) {
            throw new IssueException(((InvalidIssueItem) result).issue);
        }
        throw new IssueException(ImportError.STORAGE_READ_FAILED);
    }
}
