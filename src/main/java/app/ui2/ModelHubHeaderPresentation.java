/*
 * Value object for the Model Hub header. It holds an optional download summary with its key and a
 * dismiss flag, plus a status message with a flag for whether that message is an error. equals,
 * hashCode and toString all cover the same five fields, so two instances built from equal values
 * compare equal and produce the same hash.
 */
package app.ui2;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import ee.Intrinsics;
import l.HashUtils;

public final class ModelHubHeaderPresentation {
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final ModelHubUiState downloadSummary;
    public final String downloadSummaryKey;
    public final boolean canDismissDownloadSummary;
    public final String statusMessage;
    public final boolean statusIsError;

    public ModelHubHeaderPresentation(ModelHubUiState downloadSummary, String downloadSummaryKey,
            boolean canDismissDownloadSummary, String statusMessage, boolean statusIsError) {
        this.downloadSummary = downloadSummary;
        this.downloadSummaryKey = downloadSummaryKey;
        this.canDismissDownloadSummary = canDismissDownloadSummary;
        this.statusMessage = statusMessage;
        this.statusIsError = statusIsError;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelHubHeaderPresentation)) {
            return false;
        }
        ModelHubHeaderPresentation other = (ModelHubHeaderPresentation) o;
        if (!Intrinsics.areEqual(downloadSummary, other.downloadSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadSummaryKey, other.downloadSummaryKey)) {
            return false;
        }
        if (canDismissDownloadSummary != other.canDismissDownloadSummary) {
            return false;
        }
        if (!Intrinsics.areEqual(statusMessage, other.statusMessage)) {
            return false;
        }
        return statusIsError == other.statusIsError;
    }

    @Override
    public final int hashCode() {
        ModelHubUiState downloadSummary = this.downloadSummary;
        // Each step multiplies the running hash by 31 before the next field is added, and null
        // references add 0. For example, with both references null the first two steps give (0*31
        // + 0)*31 = 0 before the dismiss flag is mixed in.
        int i = (downloadSummary == null ? 0 : downloadSummary.hashCode()) * 31;
        String downloadSummaryKey = this.downloadSummaryKey;
        int hash = HashUtils.addBooleanHash(
                (i + (downloadSummaryKey == null ? 0 : downloadSummaryKey.hashCode())) * 31, 31,
                canDismissDownloadSummary);
        String statusMessage = this.statusMessage;
        int i1 = (hash + (statusMessage != null ? statusMessage.hashCode() : 0)) * 31;
        // statusIsError is added last, with no further multiplication.
        return Boolean.hashCode(this.statusIsError) + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ModelHubHeaderPresentation(downloadSummary=");
        builder.append(downloadSummary);
        builder.append(", downloadSummaryKey=");
        builder.append(downloadSummaryKey);
        builder.append(", canDismissDownloadSummary=");
        // ComposeUtilsKt.appendBooleanAndField is given the dismiss flag, the status message and
        // the next label. Formatter.appendBooleanAndClose then appends the error flag and the
        // closing parenthesis, so the fields appear in constructor order.
        ComposeUtilsKt.appendBooleanAndField(", statusMessage=", statusMessage, ", statusIsError=", builder,
                canDismissDownloadSummary);
        return Formatter.appendBooleanAndClose(")", builder, statusIsError);
    }
}
