/*
 * Records what local model acceleration depends on: the chipset code, a nullable
 * qnnRuntimeUsableForSmoke flag and whether a packaged LiteRT transport is available. All three
 * fields take part in equals, hashCode and toString.
 */
package com.ralbetro.mca;

public final class LocalModelAccelerationDependency
{
    public final String chipsetCode;
    /**
     * Boxed, so null is a third value beside true and false; in hashCode null adds 0, true 1231
     * and false 1237, keeping the three apart.
     */
    public final Boolean qnnRuntimeUsableForSmoke;
    public final boolean packagedLiteRtTransportAvailable;

    public LocalModelAccelerationDependency(final String chipsetCode, final Boolean qnnRuntimeUsableForSmoke, final boolean packagedLiteRtTransportAvailable) {
        this.chipsetCode = chipsetCode;
        this.qnnRuntimeUsableForSmoke = qnnRuntimeUsableForSmoke;
        this.packagedLiteRtTransportAvailable = packagedLiteRtTransportAvailable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalModelAccelerationDependency)) {
            return false;
        }
        final LocalModelAccelerationDependency localModelAccelerationDependency = (LocalModelAccelerationDependency)o;
        return ee.l_2.e(this.chipsetCode, localModelAccelerationDependency.chipsetCode) && ee.l_2.e(this.qnnRuntimeUsableForSmoke, localModelAccelerationDependency.qnnRuntimeUsableForSmoke) && this.packagedLiteRtTransportAvailable == localModelAccelerationDependency.packagedLiteRtTransportAvailable;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null; e.g. chipsetCode null, qnnRuntimeUsableForSmoke
        // null and transport true give (0*31+0)*31+1231 = 1231.
        final String chipsetCode = this.chipsetCode;
        int hashCode = 0;
        int hashCode2;
        if (chipsetCode == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = chipsetCode.hashCode();
        }
        final int n = hashCode2 * 31;
        final Boolean qnnRuntimeUsableForSmoke = this.qnnRuntimeUsableForSmoke;
        if (qnnRuntimeUsableForSmoke != null) {
            hashCode = qnnRuntimeUsableForSmoke.hashCode();
        }
        return Boolean.hashCode(this.packagedLiteRtTransportAvailable) + (n + hashCode) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LocalModelAccelerationDependency(chipsetCode=");
        sb.append(this.chipsetCode);
        sb.append(", qnnRuntimeUsableForSmoke=");
        sb.append(this.qnnRuntimeUsableForSmoke);
        sb.append(", packagedLiteRtTransportAvailable=");
        sb.append(this.packagedLiteRtTransportAvailable);
        sb.append(")");
        return sb.toString();
    }
}
