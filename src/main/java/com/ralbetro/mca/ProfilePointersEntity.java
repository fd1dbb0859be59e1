/*
 * Record of profile pointers for one identity key: the active, pending, last-known-good and
 * rollback-target profile ids, each of which may be null, plus an updatedAt long. Only identityKey
 * is required. A static copy builds a changed record, and equality, hashing and the text form
 * cover all six fields.
 */
package com.ralbetro.mca;

import runtime.Intrinsics;
import app.localapi.Utils;
import util.HashUtils;
import pointer.icon.StringBuilderUtils;

public class ProfilePointersEntity {
    public final String identityKey;
    public final String activeProfileId;
    public final String pendingProfileId;
    public final String lastKnownGoodProfileId;
    public final String rollbackTargetProfileId;
    public final long updatedAt;

    /**
     * updatedAt comes first here although it is the last field; the ids follow in field order.
     */
    public ProfilePointersEntity(long updatedAt, String identityKey, String activeProfileId, String pendingProfileId, String lastKnownGoodProfileId, String rollbackTargetProfileId) {
        Intrinsics.checkNotNullParameter("identityKey", identityKey);
        this.identityKey = identityKey;
        this.activeProfileId = activeProfileId;
        this.pendingProfileId = pendingProfileId;
        this.lastKnownGoodProfileId = lastKnownGoodProfileId;
        this.rollbackTargetProfileId = rollbackTargetProfileId;
        this.updatedAt = updatedAt;
    }

    // Bits 2 and 8 of the mask keep the original's active and last-known-good ids.
    public static ProfilePointersEntity copy(ProfilePointersEntity original, String activeProfileId, String pendingProfileId, String lastKnownGoodProfileId, String rollbackTargetProfileId, long updatedAt, int mask) {
        // identityKey always comes from the original, and the pending id, rollback id and
        // updatedAt always come from the arguments whatever the mask; other mask bits are ignored.
        // E.g. mask 10 keeps both the original's active and last-known-good ids, while mask 0
        // takes all four ids from the arguments.
        String identityKey = original.identityKey;
        String activeId = (mask & 2) != 0 ? original.activeProfileId : activeProfileId;
        String lastKnown = (mask & 8) != 0 ? original.lastKnownGoodProfileId : lastKnownGoodProfileId;
        original.getClass();
        Intrinsics.checkNotNullParameter("identityKey", identityKey);
        return new ProfilePointersEntity(updatedAt, identityKey, activeId, pendingProfileId, lastKnown, rollbackTargetProfileId);
    }

    public final String getLastKnownGoodProfileId() {
        return lastKnownGoodProfileId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfilePointersEntity)) {
            return false;
        }
        ProfilePointersEntity other = (ProfilePointersEntity) o;
                // Ids use null-tolerant equality, so two records both lacking a pending id can
                // still be equal; updatedAt must match exactly.
                if (!Intrinsics.areEqual(identityKey, other.identityKey)) {
            return false;
        }
                if (!Intrinsics.areEqual(activeProfileId, other.activeProfileId)) {
            return false;
        }
                if (!Intrinsics.areEqual(pendingProfileId, other.pendingProfileId)) {
            return false;
        }
                if (!Intrinsics.areEqual(lastKnownGoodProfileId, other.lastKnownGoodProfileId)) {
            return false;
        }
                if (!Intrinsics.areEqual(rollbackTargetProfileId, other.rollbackTargetProfileId)) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Each id that is null contributes 0; the running value is multiplied by 31 after each id,
        // and updatedAt's Long.hashCode is added last without a multiplier.
        int h = identityKey.hashCode() * 31;
        String activeId = this.activeProfileId;
        int h1 = (h + (activeId == null ? 0 : activeId.hashCode())) * 31;
        String pendingId = this.pendingProfileId;
        int h2 = (h1 + (pendingId == null ? 0 : pendingId.hashCode())) * 31;
        String lastKnown = this.lastKnownGoodProfileId;
        int h3 = (h2 + (lastKnown == null ? 0 : lastKnown.hashCode())) * 31;
        String rollback = this.rollbackTargetProfileId;
        int h4 = (h3 + (rollback != null ? rollback.hashCode() : 0)) * 31;
        return Long.hashCode(updatedAt) + h4;
    }

    @Override
    public final String toString() {
        // Labels and values are passed to the helpers in alternation, so they must stay in step
        // with the field order or the output is mislabelled.
        StringBuilder builder = HashUtils.builderOf("ProfilePointersEntity(identityKey=", identityKey, ", activeProfileId=", activeProfileId,
                ", pendingProfileId=");
        StringBuilderUtils.appendFields(builder, pendingProfileId, ", lastKnownGoodProfileId=", lastKnownGoodProfileId, ", rollbackTargetProfileId=");
        Utils.appendLong(updatedAt, rollbackTargetProfileId, ", updatedAt=", builder);
        return builder.append(")").toString();
    }
}
