/*
 * Immutable snapshot of overlay settings and status for display. It holds permission and
 * background-run flags, appearance, the streaming and approval switches, and the nested strip
 * settings. Equality, hashing and text form cover every field.
 */
package app.maintenance;

import app.util.HashUtils;
import ee.l_2;

public final class OverlayUiSnapshot {
public final boolean enabled;
public final boolean permissionGranted;
public final boolean backgroundRunning;
public final dsh.model.OverlayAppearance appearance;
public final boolean streamingEnabled;
public final boolean commandApprovalEnabled;
public final boolean accountReplyProbeEnabled;
public final OverlayStripUi strip;

/**
 * Every snapshot gets true for accountReplyProbeEnabled. No constructor argument sets it.
 */
public OverlayUiSnapshot(boolean z, boolean z2, boolean z3, dsh.model.OverlayAppearance overlayAppearance, boolean z4, boolean z5, OverlayStripUi overlayStripUi) {
    this.enabled = z;
    this.permissionGranted = z2;
    this.backgroundRunning = z3;
    this.appearance = overlayAppearance;
    this.streamingEnabled = z4;
    this.commandApprovalEnabled = z5;
    this.accountReplyProbeEnabled = true;
    this.strip = overlayStripUi;
}

@Override // java.lang.Object
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof OverlayUiSnapshot)) {
        return false;
    }
    OverlayUiSnapshot overlayUiSnapshot = (OverlayUiSnapshot) obj;
    // Flags are compared directly, while the appearance and the strip are compared through a
    // helper on each pair of objects.
    if (this.enabled != overlayUiSnapshot.enabled || this.permissionGranted != overlayUiSnapshot.permissionGranted || this.backgroundRunning != overlayUiSnapshot.backgroundRunning || !l_2.e(this.appearance, overlayUiSnapshot.appearance) || this.streamingEnabled != overlayUiSnapshot.streamingEnabled || this.commandApprovalEnabled != overlayUiSnapshot.commandApprovalEnabled || this.accountReplyProbeEnabled != overlayUiSnapshot.accountReplyProbeEnabled || !l_2.e(this.strip, overlayUiSnapshot.strip)) {
        return false;
    }
    return true;
}

@Override // java.lang.Object
public final int hashCode() {
    // The hash is built by chaining a boolean-combining helper with multiplier 31 over the fields
    // in declaration order. Appearance and strip must be non-null because hashCode is called on
    // each.
    int e = HashUtils.combineBoolean(HashUtils.combineBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.permissionGranted), 31, this.backgroundRunning);
    int e1 = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((this.appearance.hashCode() + e) * 31, 31, this.streamingEnabled), 31, this.commandApprovalEnabled), 31, this.accountReplyProbeEnabled);
    return this.strip.hashCode() + e1;
}

@Override // java.lang.Object
public final String toString() {
    boolean z = this.enabled;
    boolean z2 = this.permissionGranted;
    boolean z3 = this.backgroundRunning;
    // The text names the class with a Dsh prefix and lists every field, including the fixed probe
    // flag.
    StringBuilder sb = new StringBuilder("DshOverlayUiSnapshot(enabled=");
    sb.append(z);
    sb.append(", permissionGranted=");
    sb.append(z2);
    sb.append(", backgroundRunning=");
    sb.append(z3);
    sb.append(", appearance=");
    sb.append(this.appearance);
    sb.append(", streamingEnabled=");
    sb.append(this.streamingEnabled);
    sb.append(", commandApprovalEnabled=");
    sb.append(this.commandApprovalEnabled);
    sb.append(", accountReplyProbeEnabled=");
    sb.append(this.accountReplyProbeEnabled);
    sb.append(", strip=");
    sb.append(this.strip);
    sb.append(")");
    return sb.toString();
}
}
