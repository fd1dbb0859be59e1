/*
 * Ties a conditioning bundle asset to the graph file and the named input that consume it, with
 * value equality and hashing over all three fields.
 */
package mediatek.contract;

public final class MediaTekConditioningAssetContract {
    public final BundleAsset asset;
    public final String consumerGraphFile;
    public final String consumerInput;

    /**
     * Only the two strings are passed to the named check; asset is stored as given, but hashCode
     * dereferences it, so it is expected to be non-null.
     */
    public MediaTekConditioningAssetContract(BundleAsset asset, String consumerGraphFile, String consumerInput) {
        ee.l_2.i("consumerGraphFile", consumerGraphFile);
        ee.l_2.i("consumerInput", consumerInput);
        this.asset = asset;
        this.consumerGraphFile = consumerGraphFile;
        this.consumerInput = consumerInput;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaTekConditioningAssetContract(asset=");
        sb.append(this.asset);
        sb.append(", consumerGraphFile=");
        sb.append(this.consumerGraphFile);
        sb.append(", consumerInput=");
        sb.append(this.consumerInput);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines asset, consumerGraphFile and consumerInput with multiplier 31 in that order,
        // matching the fields equals compares.
        return this.consumerInput.hashCode() + (this.asset.hashCode() * 31 + this.consumerGraphFile.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekConditioningAssetContract)) {
            return false;
        }
        MediaTekConditioningAssetContract mediaTekConditioningAssetContract = (MediaTekConditioningAssetContract) obj;
        if (!ee.l_2.e(this.asset, mediaTekConditioningAssetContract.asset)) {
            return false;
        }
        if (!ee.l_2.e(this.consumerGraphFile, mediaTekConditioningAssetContract.consumerGraphFile)) {
            return false;
        }
        if (!ee.l_2.e(this.consumerInput, mediaTekConditioningAssetContract.consumerInput)) {
            return false;
        }
        return true;
    }
}
