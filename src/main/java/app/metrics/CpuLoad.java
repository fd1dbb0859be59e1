/*
 * Holds a system-wide and a process CPU percentage, each either null or an integer from 0 to 100,
 * enforced in the constructor; hashing maps a null percentage to 0.
 */
package app.metrics;

public final class CpuLoad {
    public final Integer systemPercent;
    public final Integer processPercent;

    public CpuLoad(Integer systemPercent, Integer processPercent) {
        this.systemPercent = systemPercent;
        this.processPercent = processPercent;
        // Checks each percentage on its own: null passes, -1 and 101 throw, 0 and 100 are
        // accepted; nothing ties the process share to the system share.
        if (systemPercent != null && (systemPercent.intValue() < 0 || systemPercent.intValue() >= 101)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (processPercent != null && (processPercent.intValue() < 0 || processPercent.intValue() >= 101)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuLoad)) {
            return false;
        }
        CpuLoad cpuLoad = (CpuLoad) obj;
        return ee.l_2.e(this.systemPercent, cpuLoad.systemPercent) && ee.l_2.e(this.processPercent, cpuLoad.processPercent);
    }

    @Override
    public final int hashCode() {
        Integer num = this.systemPercent;
        // A null percentage contributes 0, so (null, 5) and (0, 5) hash alike, since
        // Integer.hashCode(0) is also 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.processPercent;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CpuLoad(systemPercent=" + this.systemPercent + ", processPercent=" + this.processPercent + ")";
    }
}
