/*
 * Immutable description of one device sensor option: an id, a display name, an optional permission
 * with its label, and a note. Equality, hashing and text form cover all five values.
 */
package app.settings2;

public final class DeviceSensorSetting {

    public final String id;

    public final String name;

    /**
     * permission and permissionLabel may be null; hashCode counts a null one as 0.
     */
    public final String permission;

    public final String permissionLabel;

    public final String note;

    public DeviceSensorSetting(String str, String str2, String str3, String str4, String str5) {
        this.id = str;
        this.name = str2;
        this.permission = str3;
        this.permissionLabel = str4;
        this.note = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSensorSetting)) {
            return false;
        }
        DeviceSensorSetting deviceSensorSetting = (DeviceSensorSetting) obj;
        // Field-by-field comparison using the null-tolerant areEqual, so two settings with the
        // same five values are equal.
        return checks.Intrinsics.areEqual(this.id, deviceSensorSetting.id) && checks.Intrinsics.areEqual(this.name, deviceSensorSetting.name) && checks.Intrinsics.areEqual(this.permission, deviceSensorSetting.permission) && checks.Intrinsics.areEqual(this.permissionLabel, deviceSensorSetting.permissionLabel) && checks.Intrinsics.areEqual(this.note, deviceSensorSetting.note);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over id, name, permission, permissionLabel and note. id and note
        // are dereferenced directly, so they must be non-null for hashing.
        int iD = util.HashUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        String str = this.permission;
        int iHashCode = (iD + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.permissionLabel;
        return this.note.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbV = util.HashUtils.builderOf("DeviceSensorSetting(id=", this.id, ", name=", this.name, ", permission=");
        pointer.icon.StringBuilderUtils.appendStrings(sbV, this.permission, ", permissionLabel=", this.permissionLabel, ", note=");
        return app.metadata.MetadataUtils.appendAndBuild(sbV, this.note, ")");
    }
}
