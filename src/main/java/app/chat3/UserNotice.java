/*
 * Value holding a problem message, a suggested next step and a NoticeAction, compared by all
 * three.
 */
package app.chat3;

import app.lang.Intrinsics;
import app.util.HashUtils;

public final class UserNotice {
    public final String problem;
    public final String nextStep;
    public final NoticeAction action;

    public UserNotice(String problem, String nextStep, NoticeAction noticeAction) {
        this.problem = problem;
        this.nextStep = nextStep;
        this.action = noticeAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNotice)) {
            return false;
        }
        UserNotice userNotice = (UserNotice) obj;
        if (!Intrinsics.areEqual(this.problem, userNotice.problem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextStep, userNotice.nextStep)) {
            return false;
        }
        // The action is compared by reference, unlike the two strings, which go through
        // Intrinsics.areEqual.
        return this.action == userNotice.action;
    }

    public final int hashCode() {
        // Calls hashCode on problem and action directly, so hashing needs both to be non-null;
        // nextStep is handed to HashUtils.combineHash instead.
        return this.action.hashCode() + HashUtils.combineHash(this.problem.hashCode() * 31, 31, this.nextStep);
    }

    public final String toString() {
        // Appends the action after its label and closes with a parenthesis.
        return HashUtils.builder("UserNotice(problem=", this.problem, ", nextStep=", this.nextStep, ", action=").append(this.action).append(")").toString();
    }
}
