/*
 * Describes one sensor the program offers: its kind, display name, optional runtime permission
 * with a label, how it is read, its unit and a description. SensorCatalog builds one instance per
 * kind, and equality and hashing cover all seven fields, so two capabilities match only when every
 * field matches.
 */
package app.sensor;

import pointer.icon.StringBuilderUtils;

import l.HashUtils;

import ee.Intrinsics;

import app.metadata.MetadataUtils;

public final class SensorCapability {
    public final SensorKind type;
    public final String displayName;
    /**
     * Null for sensors that need no runtime permission; in the catalog, only the step counter and
     * location entries set it, together with permissionLabel.
     */
    public final String permission;
    public final String permissionLabel;
    public final ReadMode readMode;
    public final String unit;
    public final String description;

    /**
     * The first parameter is named id but is stored in type; toString prints it under the label
     * id=.
     */
    public SensorCapability(SensorKind id, String displayName, String permission, String permissionLabel, ReadMode readMode, String unit, String description) {
        this.type = id;
        this.displayName = displayName;
        this.permission = permission;
        this.permissionLabel = permissionLabel;
        this.readMode = readMode;
        this.unit = unit;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorCapability)) {
            return false;
        }
        SensorCapability other = (SensorCapability) o;
        // type and readMode are compared by reference, so an equal-looking but different object
        // for either would not match.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(permission, other.permission)) {
            return false;
        }
        if (!Intrinsics.areEqual(permissionLabel, other.permissionLabel)) {
            return false;
        }
        if (readMode != other.readMode) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, other.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31; the nullable permission
        // and permissionLabel add 0 when absent, while description is dereferenced and so must be
        // non-null.
        int d1 = HashUtils.hashString(type.hashCode() * 31, 31, displayName);
        String permission = this.permission;
        int i = (d1 + (permission == null ? 0 : permission.hashCode())) * 31;
        String permissionLabel = this.permissionLabel;
        int i1 = (i + (permissionLabel != null ? permissionLabel.hashCode() : 0)) * 31;
        int d4 = HashUtils.hashString((readMode.hashCode() + i1) * 31, 31, unit);
        return description.hashCode() + d4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentSensorCapability(id=");
        builder.append(type);
        builder.append(", displayName=");
        builder.append(displayName);
        builder.append(", permission=");
        StringBuilderUtils.appendFields(builder, permission, ", permissionLabel=", permissionLabel, ", readMode=");
        return MetadataUtils.appendAndBuild(builder.append(readMode).append(", unit=").append(unit).append(", description="), description, ")");
    }
}
