/*
 * Holds the manifest values a compiled route is checked against, as a value type with field-wise
 * equality. MediaTekNpugRoute.validateAgainstManifest reads graphId, inputCount, outputCount and
 * inputEncoding from it, and the route's input and output list sizes must equal the two counts
 * exactly.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import app.runtime3.StringFormatter;
import hashing.HashUtils;

/** Manifest-side contract for a MediaTek compiled route: asset, graph id, input/output counts and input encoding. */
public final class MediaTekNpugRouteContract {
    public final BundleAsset asset;
    public final String graphId;
    public final int inputCount;
    public final int outputCount;
    /**
     * Decides which route inputs are SCALED_SIGNED_INT16, through per-index overrides or the
     * default, and so must keep zeroPoint within int16.
     */
    public final InputEncodingContract inputEncoding;

    public MediaTekNpugRouteContract(BundleAsset asset, String graphId, int inputCount, int outputCount, InputEncodingContract inputEncoding) {
        l_2.i("graphId", graphId);
        this.asset = asset;
        this.graphId = graphId;
        this.inputCount = inputCount;
        this.outputCount = outputCount;
        this.inputEncoding = inputEncoding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekNpugRouteContract)) {
            return false;
        }
        MediaTekNpugRouteContract mediaTekNpugRouteContract = (MediaTekNpugRouteContract) obj;
        if (!l_2.e(this.asset, mediaTekNpugRouteContract.asset) || !l_2.e(this.graphId, mediaTekNpugRouteContract.graphId) || this.inputCount != mediaTekNpugRouteContract.inputCount || this.outputCount != mediaTekNpugRouteContract.outputCount || !l_2.e(this.inputEncoding, mediaTekNpugRouteContract.inputEncoding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds asset, graphId, inputCount and outputCount with multiplier 31 and then adds the
        // inputEncoding hash, covering the same fields that equals compares.
        return this.inputEncoding.hashCode() + ComposeUtilsKt.hashCombine(this.outputCount, ComposeUtilsKt.hashCombine(this.inputCount, HashUtils.mixString(this.asset.hashCode() * 31, 31, this.graphId), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaTekNpugRouteContract(asset=");
        sb.append(this.asset);
        sb.append(", graphId=");
        sb.append(this.graphId);
        sb.append(", inputCount=");
        // The helper writes inputCount, then the outputCount label and value, then the
        // inputEncoding label, in argument order.
        StringFormatter.appendInts(sb, this.inputCount, ", outputCount=", this.outputCount, ", inputEncoding=");
        sb.append(this.inputEncoding);
        sb.append(")");
        return sb.toString();
    }
}
