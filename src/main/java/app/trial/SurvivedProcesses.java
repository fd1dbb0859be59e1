/*
 * A ScanResult listing the process ids that survived, compared and hashed by that list, with
 * toString built from it through MetadataUtils.concatList.
 */
package app.trial;

import java.util.List;

import app.metadata.MetadataUtils;
import runtime.Intrinsics;

public final class SurvivedProcesses implements ScanResult {

    public final List<Integer> pids;

    /**
     * The list is stored as given, so later changes made by the caller show up in equals, hashCode
     * and toString.
     */
    public SurvivedProcesses(List<Integer> list) {
        this.pids = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurvivedProcesses)) {
            return false;
        }
        SurvivedProcesses o = (SurvivedProcesses) other;
        if (!Intrinsics.areEqual(this.pids, o.pids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pids.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("Survived(pids=", ")", this.pids);
    }

}
