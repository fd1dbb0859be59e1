/*
 * Records whether a model download is allowed: a chipset-match flag, a can-download flag and an
 * optional blocked reason. Equality, hashing and the text form are all built from these three
 * fields.
 */
package app.imageengine;

import app.metadata.MetadataUtils;
import hashing.HashUtils;
import helpers.BooleanLabelAppender;

public final /* data */ class DownloadEligibility {
    public final boolean chipsetMatched;
    public final boolean canDownload;
    public final String blockedReason;

    /**
     * blockedReason is the first argument, although equals and toString treat it last.
     */
    public DownloadEligibility(String blockedReason, boolean chipsetMatched, boolean canDownload) {
        this.chipsetMatched = chipsetMatched;
        this.canDownload = canDownload;
        this.blockedReason = blockedReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadEligibility)) {
            return false;
        }
        DownloadEligibility downloadEligibility = (DownloadEligibility) obj;
        return this.chipsetMatched == downloadEligibility.chipsetMatched && this.canDownload == downloadEligibility.canDownload && ee.l_2.e(this.blockedReason, downloadEligibility.blockedReason);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixBooleanHash(Boolean.hashCode(this.chipsetMatched) * 31, 31, this.canDownload);
        String reason = this.blockedReason;
        // The flags are mixed first, starting from 31 × the chipsetMatched hash. A null
        // blockedReason adds 0, so hashing never fails on it.
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = BooleanLabelAppender.labelTwoBooleans("RecommendedModelDownloadEligibility(chipsetMatched=", ", canDownload=", ", blockedReason=", this.chipsetMatched, this.canDownload);
        return MetadataUtils.appendTwo(builder, this.blockedReason, ")");
    }
}
