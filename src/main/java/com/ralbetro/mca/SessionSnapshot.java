/*
 * Holds a kind string, an owner count and an optional RunToken, and compares, hashes and prints
 * them as a value.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.recovery2.RunToken;
import app.runtime3.StringFormatter;

public final class SessionSnapshot {
    public final String kind;
    public final int ownerCount;
    public final RunToken agentStopAction;

    public SessionSnapshot(String str, int i, RunToken runToken) {
        this.kind = str;
        this.ownerCount = i;
        this.agentStopAction = runToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionSnapshot)) {
            return false;
        }
        SessionSnapshot sessionSnapshot = (SessionSnapshot) obj;
        if (!ee.l_2.e(this.kind, sessionSnapshot.kind)) {
            return false;
        }
        if (this.ownerCount != sessionSnapshot.ownerCount) {
            return false;
        }
        return ee.l_2.e(this.agentStopAction, sessionSnapshot.agentStopAction);
    }

    public final int hashCode() {
        // kind.hashCode() is called directly, so kind must be non-null; a null agentStopAction
        // adds 0.
        int hash = ComposeUtilsKt.hashCombine(this.ownerCount, this.kind.hashCode() * 31, 31);
        RunToken runToken = this.agentStopAction;
        return hash + (runToken == null ? 0 : runToken.hashCode());
    }

    public final String toString() {
        // The printed form starts with "Snapshot(" and lists kind, ownerCount and agentStopAction
        // in that order.
        return StringFormatter.buildIntParts(this.ownerCount, "Snapshot(kind=", this.kind, ", ownerCount=", ", agentStopAction=").append(this.agentStopAction).append(")").toString();
    }
}
