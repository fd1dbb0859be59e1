/*
 * Pairs a MainUiState snapshot with the repository input text and the hub search query. The
 * snapshot is exposed through SettingsSnapshotSource, and all three fields take part in equals and
 * hashCode.
 */
package com.ralbetro.mca;

public final class HubInputFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final String repoInput;
    public final String hubQuery;

    /**
     * All three arguments are passed by name to ee.l_2.i before being stored.
     */
    public HubInputFields(MainUiState mainUiState, String str, String str2) {
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("repoInput", str);
        ee.l_2.i("hubQuery", str2);
        this.snapshot = mainUiState;
        this.repoInput = str;
        this.hubQuery = str2;
    }

    // Fields whose bit is set in the mask (2: repoInput, 4: hubQuery) are taken from the original.
    public static HubInputFields copy(HubInputFields hubInputFields, String str, String str2, int i) {
        // The snapshot is never replaced. Example: copy(f, "a/b", null, 4) keeps "a/b" as
        // repoInput and reuses f.hubQuery; with mask 6, both strings come from f and the arguments
        // are ignored.
        MainUiState mainUiState = hubInputFields.snapshot;
        if ((i & 2) != 0) {
            str = hubInputFields.repoInput;
        }
        if ((i & 4) != 0) {
            str2 = hubInputFields.hubQuery;
        }
        return new HubInputFields(mainUiState, str, str2);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubInputFields)) {
            return false;
        }
        HubInputFields other = (HubInputFields) obj;
        if (!ee.l_2.e(this.snapshot, other.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.repoInput, other.repoInput)) {
            return false;
        }
        if (!ee.l_2.e(this.hubQuery, other.hubQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // snapshot times 31 is combined with repoInput by l.e0_2.d, and hubQuery's hash is added
        // last without a further factor.
        return this.hubQuery.hashCode() + l.e0_2.d(this.snapshot.hashCode() * 31, 31, this.repoInput);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HubInputFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", repoInput=");
        sb.append(this.repoInput);
        sb.append(", hubQuery=");
        return cf.a_2.s(sb, this.hubQuery, ")");
    }
}
