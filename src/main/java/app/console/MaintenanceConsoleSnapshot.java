/*
 * Immutable, validated view of the maintenance console captured at one revision. The constructor
 * first swaps in the defaults chosen by defaultsMask, then runs its checks in a fixed order and
 * throws IllegalArgumentException at the first failure, so every built snapshot satisfies all of
 * those rules. equals and hashCode cover the same thirteen fields, and toString prints them with
 * an extra constant busyOperation=null entry.
 */
package app.console;

import app.chat3.ComposeUtilsKt;
import kotlin.collections.EmptyList;
import app.tasks.Formatter;
import checks.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import labels.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class MaintenanceConsoleSnapshot {
    public final long revision;

    public final long capturedAtMillis;
    public final Availability availability;
    public final Set availableOperations;
    public final List backups;
    public final List sessions;
    public final int trashCount;
    public final boolean safeModeActive;
    public final MaintenancePatchState patch;
    public final MaintenanceThemeState theme;
    public final MaintenanceUpgradeState upgrade;
    public final boolean diagnosticsReady;
    public final SelfCheckSummary lastSelfCheck;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public MaintenanceConsoleSnapshot(long revision, long capturedAtMillis, Availability availability, Set availableOperations, ArrayList backups, List sessions, int trashCount, boolean safeModeActive, MaintenancePatchState patch, MaintenanceThemeState theme, MaintenanceUpgradeState upgrade, boolean diagnosticsReady, SelfCheckSummary lastSelfCheck, int defaultsMask) {
        // One shared empty list is used for both backups and sessions when their mask bits are
        // set.
        List emptyList = EmptyList.INSTANCE;
        // Bits 512, 1024 and 2048 build fresh default patch, theme and upgrade states; the upgrade
        // default passes mask 7, so its phase becomes RunState.IDLE and its candidate version
        // null.
        MaintenancePatchState patchValue = (defaultsMask & 512) != 0 ? new MaintenancePatchState() : patch;
        MaintenanceThemeState themeValue = (defaultsMask & 1024) != 0 ? new MaintenanceThemeState(null, false) : theme;
        MaintenanceUpgradeState upgradeValue = (defaultsMask & 2048) != 0 ? new MaintenanceUpgradeState(null, null, 7) : upgrade;
        // availableOperations has no default bit and is null-checked whatever the mask holds.
        Intrinsics.checkNotNullParameter("availableOperations", availableOperations);
        // Bits map to arguments by position: 32 backups, 64 sessions, 128 trash count, 256 safe
        // mode, 4096 diagnostics readiness, 8192 last self-check. For example mask 160 (32 + 128)
        // yields an empty backup list and a trash count of 0 while the other arguments pass
        // through unchanged.
        List backupsValue = (defaultsMask & 32) != 0 ? emptyList : backups;
        List sessionsValue = (defaultsMask & 64) == 0 ? sessions : emptyList;
        int trashCountValue = (defaultsMask & 128) != 0 ? 0 : trashCount;
        boolean safeModeActiveValue = (defaultsMask & 256) != 0 ? false : safeModeActive;
        boolean diagnosticsReadyValue = (defaultsMask & 4096) != 0 ? false : diagnosticsReady;
        SelfCheckSummary lastSelfCheckValue = (defaultsMask & 8192) == 0 ? lastSelfCheck : null;
        this.revision = revision;
        this.capturedAtMillis = capturedAtMillis;
        this.availability = availability;
        this.availableOperations = availableOperations;
        this.backups = backupsValue;
        this.sessions = sessionsValue;
        this.trashCount = trashCountValue;
        this.safeModeActive = safeModeActiveValue;
        this.patch = patchValue;
        this.theme = themeValue;
        this.upgrade = upgradeValue;
        this.diagnosticsReady = diagnosticsReadyValue;
        this.lastSelfCheck = lastSelfCheckValue;
        // Validation runs only after every field is assigned, so the checks see the resolved
        // defaults rather than the raw arguments.
        if (this.revision < 0) {
            throw new IllegalArgumentException("maintenance revision must be non-negative");
        }
        if (this.capturedAtMillis < 0) {
            throw new IllegalArgumentException("maintenance capture time must be non-negative");
        }
        // The size caps (64 backups, 200 sessions) are checked before the duplicate scans, which
        // keeps those scans bounded.
        if (this.backups.size() > 64) {
            throw new IllegalArgumentException("too many backups for one projection");
        }
        if (this.sessions.size() > 200) {
            throw new IllegalArgumentException("too many sessions for one projection");
        }
        // Each element is cast to MaintenanceBackup, so a list holding another type fails with
        // ClassCastException. HashSet.add returns false for an id already seen, leaving that
        // element out of the distinct list; for ids a, b, a the distinct list has 2 entries
        // against 3, and construction fails.
        HashSet ids = new HashSet();
        ArrayList distinctBackups = new ArrayList();
        for (Object backup : this.backups) {
            if (ids.add(((MaintenanceBackup) backup).backupId)) {
                distinctBackups.add(backup);
            }
        }
        if (distinctBackups.size() != this.backups.size()) {
            throw new IllegalArgumentException("duplicate backup id");
        }
        // The same scan for sessions, keyed by sessionId after a cast to MaintenanceSession.
        HashSet ids2 = new HashSet();
        ArrayList distinctSessions = new ArrayList();
        for (Object session : this.sessions) {
            if (ids2.add(((MaintenanceSession) session).sessionId)) {
                distinctSessions.add(session);
            }
        }
        if (distinctSessions.size() != this.sessions.size()) {
            throw new IllegalArgumentException("duplicate session id");
        }
        if (this.trashCount < 0) {
            throw new IllegalArgumentException("trash count must be non-negative");
        }
        // Any BUSY availability is rejected, so a built snapshot never reports BUSY.
        if (this.availability == Availability.BUSY) {
            throw new IllegalArgumentException("only a BUSY projection carries a busy operation");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MaintenanceConsoleSnapshot) {
                MaintenanceConsoleSnapshot snapshot = (MaintenanceConsoleSnapshot) other;
                if (this.revision == snapshot.revision && this.capturedAtMillis == snapshot.capturedAtMillis && this.availability == snapshot.availability && Intrinsics.areEqual(this.availableOperations, snapshot.availableOperations) && Intrinsics.areEqual(this.backups, snapshot.backups)
                        && Intrinsics.areEqual(this.sessions, snapshot.sessions) && this.trashCount == snapshot.trashCount && this.safeModeActive == snapshot.safeModeActive && Intrinsics.areEqual(this.patch, snapshot.patch) && Intrinsics.areEqual(this.theme, snapshot.theme)
                        && Intrinsics.areEqual(this.upgrade, snapshot.upgrade) && this.diagnosticsReady == snapshot.diagnosticsReady && Intrinsics.areEqual(this.lastSelfCheck, snapshot.lastSelfCheck)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, the same fields equals compares,
        // so equal snapshots hash equally. availability, patch, theme and upgrade are dereferenced
        // here and must be non-null; only lastSelfCheck may be null, adding 0.
        int result = Long.hashCode(this.revision) * 31;
        int result2 = HashUtils.mixLong(this.capturedAtMillis, result, 31);
        int result3 = (this.availability.hashCode() + result2) * 31;
        int result4 = BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(Formatter.mixObject(this.availableOperations, result3, 961), 31, this.backups), 31, this.sessions);
        int result5 = HashUtils.mixBoolean(ComposeUtilsKt.mixInt(this.trashCount, result4, 31), 31, this.safeModeActive);
        int result6 = (this.patch.hashCode() + result5) * 31;
        int result7 = (this.theme.hashCode() + result6) * 31;
        int result8 = HashUtils.mixBoolean((this.upgrade.hashCode() + result7) * 31, 31, this.diagnosticsReady);
        SelfCheckSummary selfCheckSummary = this.lastSelfCheck;
        return result8 + (selfCheckSummary == null ? 0 : selfCheckSummary.hashCode());
    }

    @Override
    public final String toString() {
        // busyOperation=null is a fixed literal in the text; the snapshot has no such field.
        return StringBuilderUtils.startWithLong(this.revision, "DshMaintenanceConsoleSnapshot(revision=", ", capturedAtMillis=").append(this.capturedAtMillis)
                .append(", availability=").append(this.availability).append(", availableOperations=").append(this.availableOperations)
                .append(", busyOperation=null, backups=").append(this.backups).append(", sessions=").append(this.sessions)
                .append(", trashCount=").append(this.trashCount).append(", safeModeActive=").append(this.safeModeActive).append(", patch=").append(this.patch)
                .append(", theme=").append(this.theme).append(", upgrade=").append(this.upgrade).append(", diagnosticsReady=").append(this.diagnosticsReady)
                .append(", lastSelfCheck=").append(this.lastSelfCheck).append(")").toString();
    }
}
