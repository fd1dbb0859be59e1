/*
 * Row value for one maintenance session shown in the UI: its id, label, detail text and whether it
 * is in the trash. Equality, hashing and toString cover all four fields, so two rows with the same
 * contents compare equal and hash alike.
 */
package app.download;

import format.BooleanLabelAppender;
import lang.Intrinsics;
import util.HashUtils;

public final class MaintenanceSessionUi {

    public final String sessionId;
    public final String label;
    public final String detail;
    public final boolean trashed;

    /**
     * label and detail are checked for null here; sessionId is stored as given.
     */
    public MaintenanceSessionUi(String str, String str2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter("label", str2);
        Intrinsics.checkNotNullParameter("detail", str3);
        this.sessionId = str;
        this.label = str2;
        this.detail = str3;
        this.trashed = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceSessionUi)) {
            return false;
        }
        MaintenanceSessionUi dshMaintenanceSessionUi = (MaintenanceSessionUi) obj;
        if (this.sessionId.equals(dshMaintenanceSessionUi.sessionId)
                && Intrinsics.areEqual(this.label, dshMaintenanceSessionUi.label)
                && Intrinsics.areEqual(this.detail, dshMaintenanceSessionUi.detail)
                && this.trashed == dshMaintenanceSessionUi.trashed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // sessionId's hash times 31 is combined with label and detail through HashUtils.mixString
        // with argument 31, then the trashed flag's hash is added.
        int hash = HashUtils.mixString(HashUtils.mixString(this.sessionId.hashCode() * 31, 31, this.label), 31, this.detail);
        return Boolean.hashCode(this.trashed) + hash;
    }

    public final String toString() {
        StringBuilder sb = HashUtils.newBuilder("DshMaintenanceSessionUi(sessionId=", this.sessionId, ", label=", this.label, ", detail=");
        // The closing text is built by BooleanLabelAppender from detail, the trashed label and
        // flag, and the builder already holding the other fields.
        return BooleanLabelAppender.append(this.detail, ", trashed=", ")", sb, this.trashed);
    }
}
