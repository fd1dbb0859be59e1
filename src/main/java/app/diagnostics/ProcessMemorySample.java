package app.diagnostics;

import java.util.Objects;

/** One memory reading of a process during a tuning probe: proportional and resident set sizes in bytes. */
public final class ProcessMemorySample {
    public final Long pssBytes;
    public final Long rssBytes;

    public ProcessMemorySample(Long pssBytes, Long rssBytes) {
        this.pssBytes = pssBytes;
        this.rssBytes = rssBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessMemorySample)) {
            return false;
        }
        ProcessMemorySample sample = (ProcessMemorySample) other;
        return Objects.equals(this.pssBytes, sample.pssBytes) && Objects.equals(this.rssBytes, sample.rssBytes);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.pssBytes) * 31 + Objects.hashCode(this.rssBytes);
    }

    @Override
    public String toString() {
        return "ProcessMemorySample(pssBytes=" + this.pssBytes + ", rssBytes=" + this.rssBytes + ")";
    }
}
