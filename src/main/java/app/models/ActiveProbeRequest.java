package app.models;

import java.util.Collections;
import java.util.Map;

/**
 * What the header of a GGUF model file says (the GGUF metadata that ApprovalContext.readMetadata
 * reads): the format version, how many tensors and metadata keys it declares, the scalar and string
 * metadata values by key (arrays are kept as their length only), and what the model list shows of
 * them: format is the quantization (from general.file_type, else from the file name, else "GGUF"),
 * family the architecture (general.architecture). Worked out from ModelScanner.scanGguf, which
 * reads format and family into a ModelConfig, and RecoverableManagedGgufFile.
 */
public final class ActiveProbeRequest {
    public final long version;
    public final long tensorCount;
    public final long metadataCount;
    public final String architecture;
    public final String name;
    public final Integer fileType;
    public final String format;
    public final String family;
    public final Map metadata;

    public ActiveProbeRequest(long version, long tensorCount, long metadataCount, String architecture, String name, Integer fileType, String format, String family, Map metadata) {
        this.version = version;
        this.tensorCount = tensorCount;
        this.metadataCount = metadataCount;
        this.architecture = architecture;
        this.name = name;
        this.fileType = fileType;
        this.format = format;
        this.family = family;
        this.metadata = metadata == null ? Collections.emptyMap() : Collections.unmodifiableMap(metadata);
    }

    /** The value of one metadata key, or null when the file has none (or it was an array). */
    public final Object get(String key) {
        return this.metadata.get(key);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveProbeRequest)) {
            return false;
        }
        ActiveProbeRequest o = (ActiveProbeRequest) obj;
        return this.version == o.version && this.tensorCount == o.tensorCount && this.metadataCount == o.metadataCount
                && java.util.Objects.equals(this.architecture, o.architecture) && java.util.Objects.equals(this.name, o.name)
                && java.util.Objects.equals(this.fileType, o.fileType) && java.util.Objects.equals(this.format, o.format)
                && java.util.Objects.equals(this.family, o.family) && this.metadata.equals(o.metadata);
    }

    public final int hashCode() {
        int h = Long.hashCode(this.version);
        h = h * 31 + Long.hashCode(this.tensorCount);
        h = h * 31 + Long.hashCode(this.metadataCount);
        h = h * 31 + (this.architecture == null ? 0 : this.architecture.hashCode());
        h = h * 31 + (this.name == null ? 0 : this.name.hashCode());
        h = h * 31 + (this.fileType == null ? 0 : this.fileType.hashCode());
        h = h * 31 + (this.format == null ? 0 : this.format.hashCode());
        h = h * 31 + (this.family == null ? 0 : this.family.hashCode());
        return h * 31 + this.metadata.hashCode();
    }

    public final String toString() {
        return "GgufMetadata(version=" + this.version + ", tensorCount=" + this.tensorCount + ", metadataCount=" + this.metadataCount
                + ", architecture=" + this.architecture + ", name=" + this.name + ", fileType=" + this.fileType
                + ", format=" + this.format + ", family=" + this.family + ")";
    }
}
