package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ProfilePointersEntity.copy (mask 0: every value as passed). */
internal fun ProfilePointersEntity.copy(
    activeProfileId: String? = this.activeProfileId,
    pendingProfileId: String? = this.pendingProfileId,
    lastKnownGoodProfileId: String? = this.lastKnownGoodProfileId,
    rollbackTargetProfileId: String? = this.rollbackTargetProfileId,
    updatedAt: Long = this.updatedAt,
): ProfilePointersEntity = ProfilePointersEntity.copy(this, activeProfileId, pendingProfileId, lastKnownGoodProfileId, rollbackTargetProfileId, updatedAt, 0)
