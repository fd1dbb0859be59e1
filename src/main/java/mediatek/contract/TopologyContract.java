/*
 * Value record describing a bundle asset's container topology: the asset, its container magic
 * text, a TopologyKind mode, tensor and operation counts, and the size of the weight data in
 * bytes. Only containerMagic is null-checked on construction, and equals, hashCode and toString
 * cover all six fields.
 */
package mediatek.contract;

import checks.Intrinsics;
import hashing.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class TopologyContract {
    public final BundleAsset asset;
    public final String containerMagic;
    public final TopologyKind mode;
    public final int tensorCount;
    public final int operationCount;
    public final long weightDataBytes;

    public TopologyContract(BundleAsset asset, String containerMagic, TopologyKind mode, int tensorCount, int operationCount, long weightDataBytes) {
        Intrinsics.checkNotNullParameter("containerMagic", containerMagic);
        this.asset = asset;
        this.containerMagic = containerMagic;
        this.mode = mode;
        this.tensorCount = tensorCount;
        this.operationCount = operationCount;
        this.weightDataBytes = weightDataBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopologyContract)) {
            return false;
        }
        TopologyContract topologyContract = (TopologyContract) other;
        if (!Intrinsics.areEqual(this.asset, topologyContract.asset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerMagic, topologyContract.containerMagic)) {
            return false;
        }
        // mode is compared by reference, not with equals.
        if (this.mode != topologyContract.mode) {
            return false;
        }
        if (this.tensorCount != topologyContract.tensorCount) {
            return false;
        }
        if (this.operationCount != topologyContract.operationCount) {
            return false;
        }
        return this.weightDataBytes == topologyContract.weightDataBytes;
    }

    @Override
    public final int hashCode() {
        // Hashes in field order with a 31-multiplier chain, starting from asset.hashCode() and
        // including mode.hashCode(). Both must therefore be non-null to hash, although equals
        // tolerates a null asset.
        return Long.hashCode(this.weightDataBytes) + ComposeUtilsKt.hashCombine(this.operationCount, ComposeUtilsKt.hashCombine(this.tensorCount, (this.mode.hashCode() + HashUtils.combineString(this.asset.hashCode() * 31, 31, this.containerMagic)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text is labelled MediaTekNpugTopologyContract and prints the fields in declaration
        // order.
        return "MediaTekNpugTopologyContract(asset=" + this.asset + ", containerMagic=" + this.containerMagic + ", mode=" + this.mode + ", tensorCount=" + this.tensorCount + ", operationCount=" + this.operationCount + ", weightDataBytes=" + this.weightDataBytes + ")";
    }
}
