/*
 * Pairs a bundle asset with a runtime major number and a graph id; equality, hashing and toString
 * cover all three fields.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import app.metadata.MetadataUtils;

public final class CompiledNetworkContract {

    public final BundleAsset asset;
    public final int runtimeMajor;
    public final String graphId;

    public CompiledNetworkContract(BundleAsset asset, int runtimeMajor, String graphId) {
        l_2.i("graphId", graphId);
        this.asset = asset;
        this.runtimeMajor = runtimeMajor;
        this.graphId = graphId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompiledNetworkContract)) {
            return false;
        }
        CompiledNetworkContract compiledNetworkContract = (CompiledNetworkContract) o;
        if (!l_2.e(this.asset, compiledNetworkContract.asset)) {
            return false;
        }
        if (this.runtimeMajor != compiledNetworkContract.runtimeMajor) {
            return false;
        }
        return l_2.e(this.graphId, compiledNetworkContract.graphId);
    }

    @Override
    public final int hashCode() {
        // Starts from asset's hash times 31, mixes in runtimeMajor, then adds graphId's hash.
        // asset and graphId must be non-null here. equals compares the same three fields, so equal
        // contracts hash equally.
        return this.graphId.hashCode() + ComposeUtilsKt.hashCombine(this.runtimeMajor, this.asset.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order and closes the text with a parenthesis.
        StringBuilder sb = new StringBuilder("MediaTekCompiledNetworkContract(asset=");
        sb.append(this.asset);
        sb.append(", runtimeMajor=");
        sb.append(this.runtimeMajor);
        sb.append(", graphId=");
        return MetadataUtils.appendTwo(sb, this.graphId, ")");
    }

}
