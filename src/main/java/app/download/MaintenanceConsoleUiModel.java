/*
 * Immutable aggregate of the maintenance console's displayed data, from revision and labels
 * through the section, backup and session lists to the upgrade phase. The constructor rejects a
 * negative revision. equals, hashCode and toString each cover all ten fields, in declaration
 * order.
 */
package app.download;

import java.util.ArrayList;
import java.util.List;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import app.console.RunState;
import app.localapi.Utils;
import l.HashUtils;
import vk.BooleanLabelAppender;

/**
 * 维护面板的聚合界面模型。
 */
public final class MaintenanceConsoleUiModel {
    public final long revision;
    public final String availabilityLabel;
    public final boolean actionsEnabled;
    /**
     * sections may be any List, while backups and sessions must be ArrayList instances at
     * construction.
     */
    public final List sections;
    public final ArrayList backups;
    public final ArrayList sessions;
    public final String backupsNote;
    public final String sessionsNote;
    public final boolean safeModeActive;
    public final RunState upgradePhase;

    public MaintenanceConsoleUiModel(long revision, String availabilityLabel, boolean actionsEnabled, List sections, ArrayList backups, ArrayList sessions, String backupsNote, String sessionsNote, boolean safeModeActive, RunState upgradePhase) {
        Intrinsics.i("upgradePhase", upgradePhase);
        this.revision = revision;
        this.availabilityLabel = availabilityLabel;
        this.actionsEnabled = actionsEnabled;
        this.sections = sections;
        this.backups = backups;
        this.sessions = sessions;
        this.backupsNote = backupsNote;
        this.sessionsNote = sessionsNote;
        this.safeModeActive = safeModeActive;
        this.upgradePhase = upgradePhase;
        // The check runs after all fields are assigned, but a failing call throws before the
        // object is returned. Revision 0 is accepted, and -1 raises IllegalArgumentException.
        if (revision < 0) {
            throw new IllegalArgumentException("maintenance UI revision must be non-negative");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaintenanceConsoleUiModel)) return false;
        MaintenanceConsoleUiModel uiModel = (MaintenanceConsoleUiModel) other;
        if (this.revision != uiModel.revision) return false;
        // availabilityLabel is dereferenced directly, so a null label makes equals throw
        // NullPointerException. The two notes instead go through Intrinsics.e and are hashed with
        // a null check.
        if (!this.availabilityLabel.equals(uiModel.availabilityLabel)) return false;
        if (this.actionsEnabled != uiModel.actionsEnabled) return false;
        if (!this.sections.equals(uiModel.sections)) return false;
        if (!this.backups.equals(uiModel.backups)) return false;
        if (!this.sessions.equals(uiModel.sessions)) return false;
        if (!Intrinsics.e(this.backupsNote, uiModel.backupsNote)) return false;
        if (!Intrinsics.e(this.sessionsNote, uiModel.sessionsNote)) return false;
        if (this.safeModeActive != uiModel.safeModeActive) return false;
        if (this.upgradePhase != uiModel.upgradePhase) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fold starts from the revision and adds the label, actionsEnabled, sections, backups
        // and sessions in that order. Each step hands the running value and the multiplier 31 to a
        // helper.
        int hashCollection = StringBuilderUtils.hashCollection(this.sessions, StringBuilderUtils.hashCollection(this.backups, BooleanLabelAppender.hashList(HashUtils.hashBoolean(HashUtils.hashString(Long.hashCode(this.revision) * 31, 31, this.availabilityLabel), 31, this.actionsEnabled), 31, this.sections), 31), 31);
        String str = this.backupsNote;
        // A null note contributes 0 to the running hash.
        int hashCode = (hashCollection + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.sessionsNote;
        return this.upgradePhase.hashCode() + HashUtils.hashBoolean((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.safeModeActive);
    }

    @Override
    public String toString() {
        // Utils.buildLong starts the text with the revision and availability label. The remaining
        // fields follow in declaration order, and StringBuilderUtils.appendFields adds the two
        // notes together.
        StringBuilder buildLong = Utils.buildLong(this.revision, "DshMaintenanceConsoleUiModel(revision=", ", availabilityLabel=", this.availabilityLabel);
        buildLong.append(", actionsEnabled=");
        buildLong.append(this.actionsEnabled);
        buildLong.append(", sections=");
        buildLong.append(this.sections);
        buildLong.append(", backups=");
        buildLong.append(this.backups);
        buildLong.append(", sessions=");
        buildLong.append(this.sessions);
        StringBuilderUtils.appendFields(buildLong, ", backupsNote=", this.backupsNote, ", sessionsNote=", this.sessionsNote);
        buildLong.append(", safeModeActive=");
        buildLong.append(this.safeModeActive);
        buildLong.append(", upgradePhase=");
        return buildLong.append(this.upgradePhase).append(")").toString();
    }
}
