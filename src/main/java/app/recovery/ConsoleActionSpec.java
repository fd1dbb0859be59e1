/*
 * One console action entry: which action, the text describing it and whether it is privileged.
 * Value semantics come from comparing all three fields, with the action compared using == rather
 * than equals.
 */
package app.recovery;

import ee.l_2;
import hashing.HashUtils;
import app.tasks.Formatter;

public final class ConsoleActionSpec {
    public final ConsoleAction actionId;
    public final String description;
    public final boolean privileged;

    public ConsoleActionSpec(ConsoleAction consoleAction, String str, boolean z) {
        this.actionId = consoleAction;
        this.description = str;
        this.privileged = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsoleActionSpec)) {
            return false;
        }
        ConsoleActionSpec consoleActionSpec = (ConsoleActionSpec) obj;
        return this.actionId == consoleActionSpec.actionId && l_2.e(this.description, consoleActionSpec.description) && this.privileged == consoleActionSpec.privileged;
    }

    /**
     * Hash starts from the action's hash times 31, folds in the description, then adds the
     * boolean's hash; actionId.hashCode() is called directly, so the action must be non-null.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.privileged) + HashUtils.combineString(this.actionId.hashCode() * 31, 31, this.description);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshConsoleActionSpec(id=");
        sb.append(this.actionId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", privileged=");
        return Formatter.finishWithBoolean(")", sb, this.privileged);
    }
}
