/*
 * Describes one file of an image-engine bundle: the role it plays, where it is fetched from
 * (repository, file, revision, provider), its expected size and SHA-256, where it lands relative
 * to the bundle, and whether it is required and part of the default download. The main constructor
 * stores the values and rejects a required component that is left out of the default download. The
 * second constructor fills defaults from a bit mask and always includes the component in the
 * default download. Equality, hashing and text cover the ten constructor values; title and
 * archiveName only repeat repoId and relativePath.
 */
package app.imageengine;

import checks.Intrinsics;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import helpers.BooleanLabelAppender;
import strings.StringUtils;

public final class ImageEngineBundleComponentSpec {
    public final ImageComponentRole role;
    public final String repoId;
    public final String fileName;
    public final String revision;
    public final Hub provider;
    public final boolean required;
    public final Long expectedSizeBytes;
    public final String sha256;
    public final String relativePath;
    public final boolean downloadByDefault;
    /** repoId under the name the catalog image profiles read it by (ProviderThunk kind 15: the primary repositories). */
    public final String title;
    /** relativePath (the file's name, by default fileName's last segment) under the name the catalog image profiles read it by (ProviderThunk kind 15's artifact names). */
    public final String archiveName;

    /**
     * Only fileName and relativePath are checked for null. The other references are stored as
     * given, and hashCode dereferences role and provider directly, so both must be non-null before
     * an instance is hashed.
     */
    public ImageEngineBundleComponentSpec(ImageComponentRole chatSession2, String str, String str2, String str3, Hub hub, boolean z, Long l, String str4, String str5, boolean z2) {
        Intrinsics.checkParameter("fileName", str2);
        Intrinsics.checkParameter("relativePath", str5);
        this.role = chatSession2;
        this.repoId = str;
        this.fileName = str2;
        this.revision = str3;
        this.provider = hub;
        this.required = z;
        this.expectedSizeBytes = l;
        this.sha256 = str4;
        this.relativePath = str5;
        this.downloadByDefault = z2;
        this.title = str;
        this.archiveName = str5;
        // Required implies part of the default download: required=true with
        // downloadByDefault=false throws, and every other pairing is accepted.
        if (z && !z2) {
            throw new IllegalArgumentException("Required image bundle components must be included in the default download plan.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEngineBundleComponentSpec)) {
            return false;
        }
        ImageEngineBundleComponentSpec imageEngineBundleComponentSpec = (ImageEngineBundleComponentSpec) obj;
        return this.role == imageEngineBundleComponentSpec.role && Intrinsics.areEqual(this.repoId, imageEngineBundleComponentSpec.repoId) && Intrinsics.areEqual(this.fileName, imageEngineBundleComponentSpec.fileName) && Intrinsics.areEqual(this.revision, imageEngineBundleComponentSpec.revision) && this.provider == imageEngineBundleComponentSpec.provider && this.required == imageEngineBundleComponentSpec.required && Intrinsics.areEqual(this.expectedSizeBytes, imageEngineBundleComponentSpec.expectedSizeBytes) && Intrinsics.areEqual(this.sha256, imageEngineBundleComponentSpec.sha256) && Intrinsics.areEqual(this.relativePath, imageEngineBundleComponentSpec.relativePath) && this.downloadByDefault == imageEngineBundleComponentSpec.downloadByDefault;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. The nullable
        // expectedSizeBytes and sha256 add 0 when they are null.
        int e = HashUtils.hashBoolean((this.provider.hashCode() + HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.role.hashCode() * 31, 31, this.repoId), 31, this.fileName), 31, this.revision)) * 31, 31, this.required);
        Long l = this.expectedSizeBytes;
        int hashCode = (e + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.sha256;
        return Boolean.hashCode(this.downloadByDefault) + HashUtils.hashString((hashCode + (str != null ? str.hashCode() : 0)) * 31, 31, this.relativePath);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageEngineBundleComponentSpec(role=");
        sb.append(this.role);
        sb.append(", repoId=");
        sb.append(this.repoId);
        sb.append(", fileName=");
        StringBuilderUtils.appendPair(sb, this.fileName, ", revision=", this.revision, ", provider=");
        sb.append(this.provider);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", expectedSizeBytes=");
        sb.append(this.expectedSizeBytes);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", relativePath=");
        return BooleanLabelAppender.appendLast(this.relativePath, ", downloadByDefault=", ")", sb, this.downloadByDefault);
    }

    /**
     * Bit 32 of i forces required to true. Bit 256 replaces str5 with the part of fileName after
     * its last '/' and then after its last '\', so "models/sd/unet.bin" gives "unet.bin" and a
     * name with no separator is used whole. Because downloadByDefault is passed as true, the
     * required check in the main constructor cannot fail on this path.
     */
    public ImageEngineBundleComponentSpec(ImageComponentRole chatSession2, String str, String str2, String str3, Hub hub, boolean z, Long l, String str4, String str5, int i) {
        this(chatSession2, str, str2, str3, hub, (i & 32) != 0 ? true : z, l, str4, (i & 256) != 0 ? StringUtils.substringAfterLast('\\', StringUtils.substringAfterLast('/', str2, str2), StringUtils.substringAfterLast('/', str2, str2)) : str5, true);
    }
}
