/*
 * Describes one packaged file by path, SHA-256 text, byte size and media type, and checks those
 * values. validate runs every check and returns all failures together, each prefixed by the
 * caller's label, instead of stopping at the first one.
 */
package mediatek.contract;

import java.util.Objects;

import pd.MutableFileList;
import app.importer.SharedHelpers;
import text.StringUtils;

public final class BundleAsset {

    public final String file;

    public final String sha256;

    public final long sizeBytes;

    public final String mediaType;

    /**
     * Takes sizeBytes first, unlike the field order, so positional callers must pass the size
     * before the path.
     */
    public BundleAsset(long sizeBytes, String file, String sha256, String mediaType) {
        this.file = file;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.mediaType = mediaType;
    }

    /**
     * For example, with label model, sizeBytes 0 and a blank mediaType, the result holds model:
     * asset sizeBytes must be positive and model: mediaType is empty.
     */
    public final MutableFileList validate(String label) {
        MutableFileList newBuilderList = SharedHelpers.newBuilderList();
        // The path must start with the assets segment and also pass the traversal checks in
        // AssetPaths.isBundlePath.
        if (!AssetPaths.isBundlePath(this.file, "assets")) {
            String message = label.concat(": asset file must be a relative assets/ path");
            newBuilderList.add(message);
        }
        if (!AssetPaths.SHA256_PATTERN.matches(this.sha256)) {
            String message = label.concat(": asset sha256 is invalid");
            newBuilderList.add(message);
        }
        // Zero is rejected as well as negative sizes.
        if (this.sizeBytes <= 0) {
            String message = label.concat(": asset sizeBytes must be positive");
            newBuilderList.add(message);
        }
        if (StringUtils.isBlank(this.mediaType)) {
            String message = label.concat(": mediaType is empty");
            newBuilderList.add(message);
        }
        return SharedHelpers.freezeBuilder(newBuilderList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleAsset)) {
            return false;
        }
        BundleAsset that = (BundleAsset) other;
        if (!Objects.equals(file, that.file)) {
            return false;
        }
        if (!Objects.equals(sha256, that.sha256)) {
            return false;
        }
        if (sizeBytes != that.sizeBytes) {
            return false;
        }
        return Objects.equals(mediaType, that.mediaType);
    }

    @Override
    public final int hashCode() {
        int result = file.hashCode();
        result = result * 31 + sha256.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so sizes above the int range
        // still affect the hash.
        result = result * 31 + Long.hashCode(sizeBytes);
        return result * 31 + mediaType.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaTekBundleAssetContract(file=" + file + ", sha256=" + sha256 + ", sizeBytes=" + sizeBytes
                + ", mediaType=" + mediaType + ")";
    }
}
