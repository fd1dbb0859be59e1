/** Stands for kotlin-reflect's JvmMetadataVersion under the name metadata.MetadataVersionInfo (stand-in): the metadata version lookups are made with. */
package metadata;

public final class MetadataVersionInfo {
    public static final MetadataVersionInfo DEFAULT = new MetadataVersionInfo(kotlin.KotlinVersion.CURRENT.getMajor(), kotlin.KotlinVersion.CURRENT.getMinor(), 0);

    public final int major;
    public final int minor;
    public final int patch;

    public MetadataVersionInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
