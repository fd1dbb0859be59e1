/*
 * Immutable record of an upgrade: its phase, the candidate closure's id, fingerprint and root, the
 * previous closure's fingerprint, root and data schema version, the last update time and a detail
 * text. The constructor also fills three derived fields from the previous closure values. copy and
 * the masked constructor share one bit layout, 1 for phase through 0x100 for detail. In copy a set
 * bit keeps the original's value, while in the masked constructor a set bit substitutes a default.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/**
 * State of an upgrade: its phase, the candidate and previous closures, the previous data schema
 * version, the time of the last update and a detail text.
 */
public final class UpgradeState {
    public final UpgradePhase phase;
    public final String candidateId;
    public final String candidateFingerprint;
    public final String candidateRoot;
    public final String previousFingerprint;
    public final String previousRoot;
    public final int previousDataSchemaVersion;
    public final long updatedAtMillis;
    public final String detail;
    /**
     * The values ActionCallback kind 5 reverts the selector with, under its names, as UpgradeRecoveryTask passes
     * them to the same revert (recordEntry / verifyRollback): selector = previousDataSchemaVersion, previousRef =
     * previousFingerprint, candidateRef = previousRoot (the previous closure's path the revert restores).
     */
    public final int selector;
    public final String previousRef;
    public final String candidateRef;

    public UpgradeState(UpgradePhase phase, String candidateId, String candidateFingerprint, String candidateRoot, String previousFingerprint, String previousRoot, int previousDataSchemaVersion, long updatedAtMillis, String detail) {
        // phase and every string argument go through this check; previousDataSchemaVersion and
        // updatedAtMillis are primitives and accept any value.
        l_2.i("phase", phase);
        l_2.i("candidateId", candidateId);
        l_2.i("candidateFingerprint", candidateFingerprint);
        l_2.i("candidateRoot", candidateRoot);
        l_2.i("previousFingerprint", previousFingerprint);
        l_2.i("previousRoot", previousRoot);
        l_2.i("detail", detail);
        this.phase = phase;
        this.candidateId = candidateId;
        this.candidateFingerprint = candidateFingerprint;
        this.candidateRoot = candidateRoot;
        this.previousFingerprint = previousFingerprint;
        this.previousRoot = previousRoot;
        this.previousDataSchemaVersion = previousDataSchemaVersion;
        this.updatedAtMillis = updatedAtMillis;
        this.detail = detail;
        // These three derived fields are assigned only here, from previousDataSchemaVersion,
        // previousFingerprint and previousRoot. None of them is compared in equals or hashed, but
        // since they follow from compared fields they can never make two otherwise equal states
        // differ.
        this.selector = previousDataSchemaVersion;
        this.previousRef = previousFingerprint;
        this.candidateRef = previousRoot;
    }

    /** Copy with new [phase] and [detail]; a set bit in [mask] (1 for phase, 0x100 for detail) keeps the original's value. */
    public static UpgradeState copy(UpgradeState original, UpgradePhase phase, String detail, int mask) {
        // Only phase and detail can change; the other seven fields, updatedAtMillis included, are
        // copied as they are, so copy does not refresh the timestamp. Mask 0x100 with a new phase
        // keeps the original detail and takes the new phase; mask 0x101 returns a state equal to
        // the original.
        if ((mask & 1) != 0) phase = original.phase;
        String candidateId = original.candidateId;
        String candidateFingerprint = original.candidateFingerprint;
        String candidateRoot = original.candidateRoot;
        String previousFingerprint = original.previousFingerprint;
        String previousRoot = original.previousRoot;
        int previousDataSchemaVersion = original.previousDataSchemaVersion;
        long updatedAtMillis = original.updatedAtMillis;
        if ((mask & 0x100) != 0) detail = original.detail;
        return new UpgradeState(phase, candidateId, candidateFingerprint, candidateRoot, previousFingerprint, previousRoot, previousDataSchemaVersion, updatedAtMillis, detail);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpgradeState _o) || phase != _o.phase || !l_2.e(candidateId, _o.candidateId)
            || !l_2.e(candidateFingerprint, _o.candidateFingerprint) || !l_2.e(candidateRoot, _o.candidateRoot)
            || !l_2.e(previousFingerprint, _o.previousFingerprint) || !l_2.e(previousRoot, _o.previousRoot)
            || previousDataSchemaVersion != _o.previousDataSchemaVersion || updatedAtMillis != _o.updatedAtMillis) return false;
        return l_2.e(detail, _o.detail);
    }

    @Override
    public int hashCode() {
        // Folds phase, the five strings, the schema version and the update time with multiplier
        // 31, then adds detail.hashCode() last without multiplying.
        int _t = phase.hashCode() * 31;
        _t = HashUtils.combineString(_t, 31, candidateId);
        _t = HashUtils.combineString(_t, 31, candidateFingerprint);
        _t = HashUtils.combineString(_t, 31, candidateRoot);
        _t = HashUtils.combineString(_t, 31, previousFingerprint);
        _t = HashUtils.combineString(_t, 31, previousRoot);
        _t = ComposeUtilsKt.hashCombine(previousDataSchemaVersion, _t, 31);
        _t = HashUtils.combineLong(updatedAtMillis, _t, 31);
        return _t + detail.hashCode();
    }

    @Override
    public String toString() {
        // Prints the nine stored fields in declaration order; selector, previousRef and
        // candidateRef are left out.
        StringBuilder _sb = new StringBuilder("DshUpgradeState(phase=");
        _sb.append(phase);
        _sb.append(", candidateId=");
        _sb.append(candidateId);
        _sb.append(", candidateFingerprint=");
        StringBuilderUtils.appendFour(_sb, candidateFingerprint, ", candidateRoot=", candidateRoot, ", previousFingerprint=");
        StringBuilderUtils.appendFour(_sb, previousFingerprint, ", previousRoot=", previousRoot, ", previousDataSchemaVersion=");
        HashUtils.appendIntLong(_sb, previousDataSchemaVersion, ", updatedAtMillis=", updatedAtMillis);
        return HashUtils.finishWithString(_sb, ", detail=", detail, ")");
    }

    /** Each argument whose bit is set in [mask] is replaced by its default. */
    public UpgradeState(UpgradePhase phase, String candidateId, String candidateFingerprint, String candidateRoot, String previousFingerprint, String previousRoot, int previousDataSchemaVersion, long updatedAtMillis, String detail, int mask) {
        // Bit 1 sets phase to IDLE; bits 2, 4, 8, 0x10 and 0x20 set the five strings to ""; 0x40
        // sets the schema version to 0; 0x80 sets the update time to 0; 0x100 sets detail to "".
        // Mask 0x1FF gives an all-default state whatever was passed, while mask 0x181 keeps only
        // the candidate and previous closure values.
        this((mask & 1) != 0 ? UpgradePhase.IDLE : phase, (mask & 2) != 0 ? "" : candidateId, (mask & 4) != 0 ? "" : candidateFingerprint, (mask & 8) != 0 ? "" : candidateRoot, (mask & 0x10) != 0 ? "" : previousFingerprint, (mask & 0x20) != 0 ? "" : previousRoot, (mask & 0x40) != 0 ? 0 : previousDataSchemaVersion, (mask & 0x80) != 0 ? 0L : updatedAtMillis, (mask & 0x100) != 0 ? "" : detail);
    }
}
