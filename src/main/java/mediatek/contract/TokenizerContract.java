/*
 * Describes a tokenizer setup: its source and optional asset or provider, the fixed sequence
 * length, the padding token, policy and weight, and the weighting and truncation modes. validate
 * gathers every rule violation as a label-prefixed message, applies the source-specific asset and
 * providerId rules, then appends the asset's own problems. Equality and hashing treat the asset
 * and providerId as nullable.
 */
package mediatek.contract;

import java.util.Objects;

import pd.MutableFileList;
import app.importer.SharedHelpers;
import text.StringUtils;

public final class TokenizerContract {

    public final TokenizerSource source;

    /**
     * validate requires this for the source with ordinal 0 and rejects it for ordinal 1.
     */
    public final BundleAsset asset;

    /**
     * validate requires a non-blank value for ordinal 1 and rejects a non-blank value for ordinal
     * 0.
     */
    public final String providerId;

    public final int sequenceLength;

    public final int padTokenId;

    public final PaddingPolicy paddingPolicy;

    public final float paddingWeight;

    public final TokenWeightingMode weighting;

    public final TruncationPolicy truncationPolicy;

    public TokenizerContract(TokenizerSource tokenizerSource, BundleAsset bundleAsset, String providerId, int sequenceLength, int padTokenId, PaddingPolicy paddingPolicy, float paddingWeight, TokenWeightingMode weighting, TruncationPolicy truncationPolicy) {
        this.source = tokenizerSource;
        this.asset = bundleAsset;
        this.providerId = providerId;
        this.sequenceLength = sequenceLength;
        this.padTokenId = padTokenId;
        this.paddingPolicy = paddingPolicy;
        this.paddingWeight = paddingWeight;
        this.weighting = weighting;
        this.truncationPolicy = truncationPolicy;
    }

    public final MutableFileList validate(String label) {
        // Messages accumulate in a builder that is frozen on return; nothing stops at the first
        // failure.
        MutableFileList newBuilderList = SharedHelpers.newBuilderList();
        // Accepts 1 through 4096 inclusive, so 0 and 4097 are both reported.
        if (1 > this.sequenceLength || this.sequenceLength >= 4097) {
            String message = label.concat(": sequenceLength must be within 1..4096");
            newBuilderList.add(message);
        }
        if (this.padTokenId < 0) {
            String message = label.concat(": padTokenId must be nonnegative");
            newBuilderList.add(message);
        }
        // Any policy other than RIGHT_PAD is reported, so only one value of this field passes.
        if (this.paddingPolicy != PaddingPolicy.RIGHT_PAD) {
            String message = label.concat(": tokenizer must right-pad to its fixed sequenceLength");
            newBuilderList.add(message);
        }
        float f = this.paddingWeight;
        // Only an exact zero passes: NaN and infinities fail the first test, and -0.0f passes
        // because it compares equal to 0.0f.
        if (!(Math.abs(f) <= Float.MAX_VALUE) || f != 0.0f) {
            String message = label.concat(": paddingWeight must be finite zero");
            newBuilderList.add(message);
        }
        // Branches on the ordinal, so reordering TokenizerSource constants changes which rules
        // apply; any ordinal past 1 throws.
        switch (this.source.ordinal()) {
            case 0:
                if (this.asset == null) {
                    String message = label.concat(": bundle tokenizer source requires asset");
                    newBuilderList.add(message);
                }
                // A blank providerId is tolerated here, since only non-blank values count as set.
                if (this.providerId != null && !StringUtils.isBlank(this.providerId)) {
                    String message = label.concat(": bundle tokenizer source cannot set providerId");
                    newBuilderList.add(message);
                    break;
                }
                break;
            case 1:
                if (this.asset != null) {
                    String message = label.concat(": runtime tokenizer source cannot set asset");
                    newBuilderList.add(message);
                }
                // Null and blank are both treated as missing.
                if (this.providerId == null || StringUtils.isBlank(this.providerId)) {
                    String message = label.concat(": runtime tokenizer source requires providerId");
                    newBuilderList.add(message);
                    break;
                }
                break;
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
        // Runs for either source, so a runtime source that sets an asset gets both the source
        // error and any asset errors; with label cfg, those read like cfg tokenizer: asset sha256
        // is invalid.
        if (this.asset != null) {
            newBuilderList.addAll(this.asset.validate(label.concat(" tokenizer")));
        }
        // weighting and truncationPolicy are not checked by validate.
        return SharedHelpers.freezeBuilder(newBuilderList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenizerContract)) {
            return false;
        }
        TokenizerContract that = (TokenizerContract) other;
        if (source != that.source) {
            return false;
        }
        if (!Objects.equals(asset, that.asset)) {
            return false;
        }
        if (!Objects.equals(providerId, that.providerId)) {
            return false;
        }
        if (sequenceLength != that.sequenceLength) {
            return false;
        }
        if (padTokenId != that.padTokenId) {
            return false;
        }
        if (paddingPolicy != that.paddingPolicy) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, so two
        // contracts that both pass validate can still differ by the sign of a zero weight.
        if (Float.compare(paddingWeight, that.paddingWeight) != 0) {
            return false;
        }
        if (weighting != that.weighting) {
            return false;
        }
        return truncationPolicy == that.truncationPolicy;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode();
        // A null asset or providerId hashes to 0, consistent with the Objects.equals checks in
        // equals.
        result = result * 31 + (asset == null ? 0 : asset.hashCode());
        result = result * 31 + (providerId == null ? 0 : providerId.hashCode());
        result = result * 31 + Integer.hashCode(sequenceLength);
        result = result * 31 + Integer.hashCode(padTokenId);
        result = result * 31 + paddingPolicy.hashCode();
        result = result * 31 + Float.hashCode(paddingWeight);
        result = result * 31 + weighting.hashCode();
        return result * 31 + truncationPolicy.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, which matters when searching logs.
        StringBuilder builder = new StringBuilder("MediaTekAnimaTokenizerContract(source=");
        builder.append(source);
        builder.append(", asset=");
        builder.append(asset);
        builder.append(", providerId=");
        builder.append(providerId);
        builder.append(", sequenceLength=");
        builder.append(sequenceLength);
        builder.append(", padTokenId=");
        return builder.append(padTokenId).append(", paddingPolicy=").append(paddingPolicy).append(", paddingWeight=").append(paddingWeight)
                .append(", weighting=").append(weighting).append(", truncationPolicy=").append(truncationPolicy).append(")").toString();
    }
}
