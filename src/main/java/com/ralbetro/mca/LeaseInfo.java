/*
 * Value pair of a kind string and an optional RunToken, with field-wise equals, hashCode and
 * toString.
 */
package com.ralbetro.mca;

import app.recovery2.RunToken;

public final class LeaseInfo {
    public final String kind;
    public final RunToken agentStopAction;

    /**
     * Neither argument is checked here, but hashCode calls kind.hashCode() directly, so kind must
     * be non-null for hashing; agentStopAction may be null and then adds 0.
     */
    public LeaseInfo(String str, RunToken runToken) {
        this.kind = str;
        this.agentStopAction = runToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaseInfo)) {
            return false;
        }
        LeaseInfo other = (LeaseInfo) obj;
        if (!ee.l_2.e(this.kind, other.kind)) {
            return false;
        }
        if (!ee.l_2.e(this.agentStopAction, other.agentStopAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.kind.hashCode() * 31;
        RunToken runToken = this.agentStopAction;
        return iHashCode + (runToken == null ? 0 : runToken.hashCode());
    }

    @Override
    public final String toString() {
        return "LeaseInfo(kind=" + this.kind + ", agentStopAction=" + this.agentStopAction + ")";
    }
}
