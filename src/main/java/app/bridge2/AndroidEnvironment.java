/*
 * Immutable snapshot of the access state of eight device capabilities, set once by the constructor
 * and then read through public final fields. equals, hashCode and toString walk the same eight
 * fields in the same order. hashCode and toString also fold in a fixed true consent value, which
 * never differs between instances, so it cannot make two equal environments hash or print
 * differently.
 */
package app.bridge2;

import app.access.AccessState;

import runtime.Intrinsics;

/**
 * Holds eight AccessState values, one per device capability. Consent has no field of its own and is always reported as
 * available.
 */
public final class AndroidEnvironment {
    public final AccessState clipboardRead;
    public final AccessState clipboardWrite;
    public final AccessState notificationPost;
    public final AccessState overlay;
    public final AccessState rootShell;
    public final AccessState settingsWrite;
    public final AccessState shizukuShell;
    public final AccessState usageAccess;

    /**
     * Only settingsWrite is null-checked, but hashCode calls hashCode on all eight fields, so
     * callers must pass non-null values for every argument.
     */
    public AndroidEnvironment(AccessState notificationPost, AccessState overlay, AccessState usageAccess, AccessState settingsWrite, AccessState clipboardRead, AccessState clipboardWrite, AccessState rootShell, AccessState shizukuShell) {
        Intrinsics.checkParameterNotNull("settingsWrite", settingsWrite);
        this.notificationPost = notificationPost;
        this.overlay = overlay;
        this.usageAccess = usageAccess;
        this.settingsWrite = settingsWrite;
        this.clipboardRead = clipboardRead;
        this.clipboardWrite = clipboardWrite;
        this.rootShell = rootShell;
        this.shizukuShell = shizukuShell;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AndroidEnvironment) {
            AndroidEnvironment androidEnvironment = (AndroidEnvironment) obj;
            // Fields are compared by reference, so two environments are equal only when they hold
            // the very same AccessState constants.
            if (this.notificationPost != androidEnvironment.notificationPost || this.overlay != androidEnvironment.overlay || this.usageAccess != androidEnvironment.usageAccess || this.settingsWrite != androidEnvironment.settingsWrite || this.clipboardRead != androidEnvironment.clipboardRead || this.clipboardWrite != androidEnvironment.clipboardWrite || this.rootShell != androidEnvironment.rootShell || this.shizukuShell != androidEnvironment.shizukuShell) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold over the fields in constructor order, notificationPost first and
        // shizukuShell last. The Boolean.hashCode(true) term (1231) stands for the consent flag
        // and shifts every hash by the same amount.
        return Boolean.hashCode(true) + ((this.shizukuShell.hashCode() + ((this.rootShell.hashCode() + ((this.clipboardWrite.hashCode() + ((this.clipboardRead.hashCode() + ((this.settingsWrite.hashCode() + ((this.usageAccess.hashCode() + ((this.overlay.hashCode() + (this.notificationPost.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The consentAvailable=true part is a literal and is not read from any field.
        return "DshAndroidEnvironment(notificationPost=" + this.notificationPost + ", overlay=" + this.overlay + ", usageAccess=" + this.usageAccess + ", settingsWrite=" + this.settingsWrite + ", clipboardRead=" + this.clipboardRead + ", clipboardWrite=" + this.clipboardWrite + ", rootShell=" + this.rootShell + ", shizukuShell=" + this.shizukuShell + ", consentAvailable=true)";
    }
}
