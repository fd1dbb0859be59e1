package app.models;

import java.io.File;

/**
 * Whether a GGUF file found by ModelScanner.scanGguf is a chat model the list should show: it must
 * hold tensors (a vocabulary-only file holds none) and must not be a vision projector (architecture
 * "clip"), which is bound to a model rather than listed. reason says why not.
 */
public final class DiagnosisSummary {
    public final boolean ok;
    public final String reason;

    public DiagnosisSummary(boolean ok, String reason) {
        this.ok = ok;
        this.reason = reason;
    }

    public static final DiagnosisSummary check(File file, ActiveProbeRequest metadata) {
        if (metadata.tensorCount <= 0) {
            return new DiagnosisSummary(false, file.getName() + " holds no tensors");
        }
        if ("clip".equalsIgnoreCase(metadata.architecture)) {
            return new DiagnosisSummary(false, file.getName() + " is a vision projector");
        }
        return new DiagnosisSummary(true, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosisSummary)) {
            return false;
        }
        DiagnosisSummary o = (DiagnosisSummary) obj;
        return this.ok == o.ok && java.util.Objects.equals(this.reason, o.reason);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.ok) * 31 + (this.reason == null ? 0 : this.reason.hashCode());
    }

    public final String toString() {
        return "DiagnosisSummary(ok=" + this.ok + ", reason=" + this.reason + ")";
    }
}
