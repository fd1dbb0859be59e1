package app.bridge2;

import app.intrinsics.Intrinsics;
import app.util.HashUtils;

/**
 * Result of a setting write. Every field may be null, and equals and hashCode treat null as an
 * ordinary value.
 */
public final class SettingWriteOutcome {
    public final String oldValue;
    public final String newValue;
    public final String stream;
    public final Integer level;
    public final Integer maxLevel;

    /**
     * Parameter order differs from field order: level and maxLevel come first, then oldValue,
     * newValue and stream.
     */
    public SettingWriteOutcome(Integer level, Integer maxLevel, String oldValue, String newValue, String stream) {
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.stream = stream;
        this.level = level;
        this.maxLevel = maxLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SettingWriteOutcome)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.oldValue, ((SettingWriteOutcome)other).oldValue)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.newValue, ((SettingWriteOutcome)other).newValue)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.stream, ((SettingWriteOutcome)other).stream)) {
            return false;
        }
        return Intrinsics.areEqual(this.level, ((SettingWriteOutcome)other).level) ? Intrinsics.areEqual(this.maxLevel, ((SettingWriteOutcome)other).maxLevel) : false;
    }

    @Override
    public final int hashCode() {
        int maxLevelHash = 0;
        String oldText = this.oldValue;
        // Standard 31-multiplier fold over the fields in order, with null counting as 0.
        int hash = (oldText == null ? 0 : oldText.hashCode()) * 0x1F;
        String newText = this.newValue;
        hash = (hash + (newText == null ? 0 : newText.hashCode())) * 0x1F;
        String streamText = this.stream;
        hash = (hash + (streamText == null ? 0 : streamText.hashCode())) * 0x1F;
        Integer levelValue = this.level;
        hash = (hash + (levelValue == null ? 0 : levelValue.hashCode())) * 0x1F;
        Integer maxLevelValue = this.maxLevel;
        if(maxLevelValue != null) {
            maxLevelHash = maxLevelValue.hashCode();
        }
        return hash + maxLevelHash;
    }

    @Override
    public final String toString() {
        // The printed name is DshSettingWriteOutcome, not the class name.
        return HashUtils.startBuilder("DshSettingWriteOutcome(oldValue=", this.oldValue, ", newValue=", this.newValue, ", stream=") + this.stream + ", level=" + this.level + ", maxLevel=" + this.maxLevel + ")";
    }
}
