/*
 * Records how conditioning is supplied: a mode, whether the prompt takes effect, an optional
 * context version, asset and dtype, the context shape, and a list of text assets. A supportedSizes
 * list is built once when the class loads and is shared by every instance. Equality and hashing
 * cover all seven instance fields and accept null in the three optional ones.
 */
package mediatek.contract;

import ad.n0_2;
import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import support.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AotConditioningContract {

    /**
     * Built once in the static block from the values 256 and 1024.
     */
    public static final List supportedSizes;

    public final ConditioningMode mode;
    public final boolean promptEffective;
    /**
     * contextVersion, contextAsset and contextDtype may be null; in hashCode each null contributes
     * 0.
     */
    public final Integer contextVersion;
    public final BundleAsset contextAsset;
    public final String contextDtype;
    public final ArrayList contextShape;
    public final ArrayList textAssets;

    static {
        supportedSizes = n0_2.P(new Integer[]{256, 1024});
    }

    public AotConditioningContract(ConditioningMode mode, boolean promptEffective, Integer contextVersion, BundleAsset contextAsset, String contextDtype, ArrayList contextShape, ArrayList textAssets) {
        this.mode = mode;
        this.promptEffective = promptEffective;
        this.contextVersion = contextVersion;
        this.contextAsset = contextAsset;
        this.contextDtype = contextDtype;
        this.contextShape = contextShape;
        this.textAssets = textAssets;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AotConditioningContract)) {
            return false;
        }
        AotConditioningContract aotConditioningContract = (AotConditioningContract) o;
        // Stops at the first mismatch. contextShape and textAssets use their own equals, so the
        // lists match only when they hold equal elements in the same order.
        if (this.mode != aotConditioningContract.mode || this.promptEffective != aotConditioningContract.promptEffective || !l_2.e(this.contextVersion, aotConditioningContract.contextVersion) || !l_2.e(this.contextAsset, aotConditioningContract.contextAsset) || !l_2.e(this.contextDtype, aotConditioningContract.contextDtype) || !this.contextShape.equals(aotConditioningContract.contextShape) || !this.textAssets.equals(aotConditioningContract.textAssets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mode, contextShape and textAssets are dereferenced here, so they must be non-null when
        // hashing. A null version adds 0, so that step yields modeHash * 31.
        int modeHash = HashUtils.mixBoolean(this.mode.hashCode() * 31, 31, this.promptEffective);
        Integer version = this.contextVersion;
        int versionHash = (modeHash + (version == null ? 0 : version.hashCode())) * 31;
        BundleAsset bundleAsset = this.contextAsset;
        int assetHash = (versionHash + (bundleAsset == null ? 0 : bundleAsset.hashCode())) * 31;
        String dtype = this.contextDtype;
        int dtypeHash = (assetHash + (dtype != null ? dtype.hashCode() : 0)) * 31;
        return this.textAssets.hashCode() + StringBuilderUtils.mixObject(this.contextShape, dtypeHash, 31);
    }

    @Override
    public final String toString() {
        return "MediaTekAotConditioningContract(mode=" + this.mode + ", promptEffective=" + this.promptEffective + ", contextVersion=" + this.contextVersion + ", contextAsset=" + this.contextAsset + ", contextDtype=" + this.contextDtype + ", contextShape=" + this.contextShape + ", textAssets=" + this.textAssets + ")";
    }

}
