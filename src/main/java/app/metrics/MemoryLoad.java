/*
 * Holds used and total memory with an optional process PSS figure. The constructor requires that
 * no count is negative and that used does not exceed total; equality and hashing cover all three
 * fields.
 */
package app.metrics;

public final class MemoryLoad {
    public final long usedBytes;
    public final long totalBytes;
    public final Integer processPssKb;

    public MemoryLoad(long usedBytes, long totalBytes, Integer processPssKb) {
        this.usedBytes = usedBytes;
        this.totalBytes = totalBytes;
        this.processPssKb = processPssKb;
        if (usedBytes < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (totalBytes < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A total of zero disables the bound, so used 500 with total 0 passes, while used 500 with
        // total 400 throws.
        if (totalBytes != 0 && usedBytes > totalBytes) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A null PSS skips the check, and 0 is accepted.
        if (processPssKb != null && processPssKb.intValue() < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryLoad)) {
            return false;
        }
        MemoryLoad memoryLoad = (MemoryLoad) obj;
        return this.usedBytes == memoryLoad.usedBytes && this.totalBytes == memoryLoad.totalBytes && ee.l_2.e(this.processPssKb, memoryLoad.processPssKb);
    }

    @Override
    public final int hashCode() {
        int result = (Long.hashCode(this.usedBytes) * 31 + Long.hashCode(this.totalBytes)) * 31;
        Integer num = this.processPssKb;
        // A null PSS contributes 0 to the hash.
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "MemoryLoad(usedBytes=" + this.usedBytes + ", totalBytes=" + this.totalBytes + ", processPssKb=" + this.processPssKb + ")";
    }
}
