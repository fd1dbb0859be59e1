/*
 * Immutable value describing a confirmation prompt for an action on one package. The package id
 * and action also go to the superclass, and this class keeps the display name and optional title,
 * body and confirm-label texts. equals, hashCode and toString all cover the same six fields in
 * declaration order, so instances behave as plain data for comparison and logging.
 */
package app.agent4;

import intrinsics.Intrinsics;
import hashing.HashUtils;
import app.runtime3.StringFormatter;

public final class AgentExecutablePackageConfirmation extends AgentToolPackageConfirmation {

    public final String packageId;

    public final String displayName;

    public final agent.AgentPackageAction action;

    public final String title;

    public final String body;

    public final String confirmLabel;

    /**
     * Only packageId, displayName and action are null-checked, and title, body and confirmLabel
     * are stored unchecked. The checks run after the super call has already received packageId and
     * action.
     */
    public AgentExecutablePackageConfirmation(String packageId, String displayName, agent.AgentPackageAction action, String title, String body, String confirmLabel) {
        super(packageId, action);
        Intrinsics.checkNotNullParameter("packageId", packageId);
        Intrinsics.checkNotNullParameter("displayName", displayName);
        Intrinsics.checkNotNullParameter("action", action);
        this.packageId = packageId;
        this.displayName = displayName;
        this.action = action;
        this.title = title;
        this.body = body;
        this.confirmLabel = confirmLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentExecutablePackageConfirmation)) {
            return false;
        }
        AgentExecutablePackageConfirmation agentExecutablePackageConfirmation = (AgentExecutablePackageConfirmation) obj;
        if (!Intrinsics.areEqual(this.packageId, agentExecutablePackageConfirmation.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, agentExecutablePackageConfirmation.displayName)) {
            return false;
        }
        // action is compared by reference rather than with equals, so two confirmations match only
        // when they hold the same action instance.
        if (this.action != agentExecutablePackageConfirmation.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, agentExecutablePackageConfirmation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, agentExecutablePackageConfirmation.body)) {
            return false;
        }
        return Intrinsics.areEqual(this.confirmLabel, agentExecutablePackageConfirmation.confirmLabel);
    }

    public final int hashCode() {
        // confirmLabel is dereferenced directly, so hashCode needs a non-null label. The other
        // fields are folded in with multiplier 31, starting from packageId.
        return this.confirmLabel.hashCode() + HashUtils.addStringHash(HashUtils.addStringHash((this.action.hashCode() + HashUtils.addStringHash(this.packageId.hashCode() * 31, 31, this.displayName)) * 31, 31, this.title), 31, this.body);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("AgentExecutablePackageConfirmation(packageId=", this.packageId, ", displayName=", this.displayName, ", action=");
        builder.append(this.action);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", body=");
        return StringFormatter.appendAndClose(builder, this.body, ", confirmLabel=", this.confirmLabel, ")");
    }
}
