package com.ralbetro.mca;

/**
 * The profile pointer set under the name the tuning transaction code gives it (ActiveProfileResult,
 * CommitStates, StagedProfileCommit build and read it with ProfilePointersEntity's constructor and
 * fields); ProfilePointersEntity does the work.
 */
public class ProfilePointer extends ProfilePointersEntity {

    public ProfilePointer(long updatedAt, String identityKey, String activeProfileId, String pendingProfileId, String lastKnownGoodProfileId, String rollbackTargetProfileId) {
        super(updatedAt, identityKey, activeProfileId, pendingProfileId, lastKnownGoodProfileId, rollbackTargetProfileId);
    }
}
