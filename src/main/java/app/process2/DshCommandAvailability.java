/*
 * Immutable record of how one command role is launched, plus the status and target of its path and
 * a free-text detail. describe renders a compact one-line summary, while equals, hashCode and
 * toString cover all five fields. The constructor does not null-check role or launch, but describe
 * and hashCode call methods on them, so both must be set before either is used.
 */
package app.process2;

import androidx.media3.exoplayer.q0;
import app.metadata.MetadataUtils;
import runtime.Intrinsics;
import text.StringUtils;

public final class DshCommandAvailability {
    public final CommandRole role;
    public final LaunchMode launch;
    public final PathStatus pathStatus;
    public final String pathTarget;
    public final String detail;

    public DshCommandAvailability(CommandRole role, LaunchMode launch, PathStatus pathStatus, String pathTarget, String detail) {
        Intrinsics.checkNotNullParameter("pathStatus", pathStatus);
        Intrinsics.checkNotNullParameter("detail", detail);
        this.role = role;
        this.launch = launch;
        this.pathStatus = pathStatus;
        this.pathTarget = pathTarget;
        this.detail = detail;
    }

    public final String describe() {
        String sb;
        StringBuilder sb2;
        sb2 = new StringBuilder();
        sb2.append(this.role.name());
        sb2.append('=');
        LaunchMode launchMode = this.launch;
        // Each LaunchMode subtype maps to a fixed label. RoleResolution is shown as LINKER64 and
        // DispatcherLink as DISPATCHER, so a label does not always match its class name.
        if (launchMode instanceof NativeExecutable) {
            sb2.append("DIRECT");
        } else if (launchMode instanceof RoleResolution) {
            sb2.append("LINKER64");
        } else if (launchMode instanceof NodeScript) {
            sb2.append("NODE_SCRIPT");
        } else if (launchMode instanceof PythonModule) {
            sb2.append("PYTHON_MODULE");
        } else if (launchMode instanceof PlatformShell) {
            sb2.append("PLATFORM_SHELL");
        } else if (launchMode instanceof DispatcherLink) {
            sb2.append("DISPATCHER");
        } else if (launchMode instanceof Blocked) {
            // Only Blocked carries extra data: its reason is printed in parentheses, so a reason r
            // gives ROLE=BLOCKED(r).
            sb = "BLOCKED(";
            sb2.append(sb);
            sb2.append(((Blocked) this.launch).reason);
            sb2.append(')');
        } else {
            // Any other LaunchMode subtype makes describe throw instead of printing an unknown
            // label.
            throw new q0(false);
        }

        // pathTarget is left out of the summary; only the path status is shown.
        sb2.append(" path=");
        sb2.append(this.pathStatus);
        // A blank detail is omitted entirely. A direct launch with detail "" prints as ROLE=DIRECT
        // path=STATUS, and with detail d as ROLE=DIRECT path=STATUS (d).
        if (!StringUtils.isBlank(this.detail)) {
            sb2.append(" (");
            sb2.append(this.detail);
            sb2.append(')');
        }

        return sb2.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DshCommandAvailability)) {
            return false;
        }

        DshCommandAvailability dshCommandAvailability = (DshCommandAvailability) other;
        // role and pathStatus are compared by reference; launch, pathTarget and detail are
        // compared by value.
        if (this.role != dshCommandAvailability.role) {
            return false;
        }

        if (!Intrinsics.areEqual(this.launch, dshCommandAvailability.launch)) {
            return false;
        }

        if (this.pathStatus != dshCommandAvailability.pathStatus) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pathTarget, dshCommandAvailability.pathTarget)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.detail, dshCommandAvailability.detail)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        i = this.role.hashCode() * 31;
        i2 = (this.launch.hashCode() + i) * 31;
        i3 = (this.pathStatus.hashCode() + i2) * 31;
        // Standard 31-multiplier fold in field order, in which a null pathTarget contributes 0.
        i4 = (i3 + (this.pathTarget == null ? 0 : this.pathTarget.hashCode())) * 31;
        return this.detail.hashCode() + i4;
    }

    public final String toString() {
        String str;
        StringBuilder sb2;
        str = "DshCommandAvailability(role=";
        sb2 = new StringBuilder(str);
        sb2.append(this.role);
        sb2.append(", launch=");
        sb2.append(this.launch);
        sb2.append(", pathStatus=");
        sb2.append(this.pathStatus);
        sb2.append(", pathTarget=");
        sb2.append(this.pathTarget);
        sb2.append(", detail=");
        return MetadataUtils.appendTwo(sb2, this.detail, ")");
    }
}
