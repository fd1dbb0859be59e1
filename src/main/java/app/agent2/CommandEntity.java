/*
 * Holds one immutable command record of eight fields and gives it value semantics: equals and
 * hashCode both use every field, and toString prints each field in declaration order under the
 * label AgentCommandEntity. All fields are public and final and are set once by the constructor,
 * so a changed record means a new instance.
 */
package app.agent2;

import app.localapi.Utils;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class CommandEntity {
    public final String commandId;

    public final String scopeId;

    public final String commandType;

    public final String contentHash;

    public final String resultRef;

    public final long appliedRevision;

    public final long createdAt;

    public final int schemaVersion;

    public CommandEntity(
            int schemaVersion,
            long appliedRevision,
            long createdAt,
            String commandId,
            String scopeId,
            String commandType,
            String contentHash,
            String resultRef) {
        // Each of the five strings goes through ee.l_2.i with its own name before any field is
        // assigned, so no field is set until all five calls return. The three numbers are stored
        // without a call.
        ee.l_2.i("commandId", commandId);
        ee.l_2.i("scopeId", scopeId);
        ee.l_2.i("commandType", commandType);
        ee.l_2.i("contentHash", contentHash);
        ee.l_2.i("resultRef", resultRef);
        this.commandId = commandId;
        this.scopeId = scopeId;
        this.commandType = commandType;
        this.contentHash = contentHash;
        this.resultRef = resultRef;
        this.appliedRevision = appliedRevision;
        this.createdAt = createdAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommandEntity)) return false;
        CommandEntity commandEntity = (CommandEntity) other;
        // Strings are compared through ee.l_2.e and the numbers with plain comparisons, in
        // declaration order. The first field that differs ends the check with false.
        if (!ee.l_2.e(this.commandId, commandEntity.commandId)) return false;
        if (!ee.l_2.e(this.scopeId, commandEntity.scopeId)) return false;
        if (!ee.l_2.e(this.commandType, commandEntity.commandType)) return false;
        if (!ee.l_2.e(this.contentHash, commandEntity.contentHash)) return false;
        if (!ee.l_2.e(this.resultRef, commandEntity.resultRef)) return false;
        if (this.appliedRevision != commandEntity.appliedRevision) return false;
        if (this.createdAt != commandEntity.createdAt) return false;
        return this.schemaVersion == commandEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Folds the five strings in declaration order, starting from commandId.hashCode() times 31
        // and passing 31 to every HashUtils.combine step. commandId is dereferenced directly here.
        int result =
                HashUtils.combine(
                        HashUtils.combine(
                                HashUtils.combine(
                                        HashUtils.combine(this.commandId.hashCode() * 31, 31, this.scopeId),
                                        31,
                                        this.commandType),
                                31,
                                this.contentHash),
                        31,
                        this.resultRef);
        // appliedRevision and then createdAt are folded into that result with combineLong. The
        // schemaVersion hash is added last rather than folded, so for schemaVersion 3 the result
        // is 3 plus the folded value.
        return Integer.hashCode(this.schemaVersion)
                + HashUtils.combineLong(
                        this.createdAt, HashUtils.combineLong(this.appliedRevision, result, 31), 31);
    }

    @Override
    public final String toString() {
        // The arguments are arranged so each call carries one field's value followed by the label
        // of the next field. The calls must stay in this order for labels and values to line up.
        StringBuilder sb =
                HashUtils.builderOf(
                        "AgentCommandEntity(commandId=", this.commandId, ", scopeId=", this.scopeId, ", commandType=");
        StringBuilderUtils.appendPair(sb, this.commandType, ", contentHash=", this.contentHash, ", resultRef=");
        Utils.appendLong(this.appliedRevision, this.resultRef, ", appliedRevision=", sb);
        Formatter.appendLabeledLong(this.createdAt, ", createdAt=", ", schemaVersion=", sb);
        return BooleanLabelAppender.appendIntAndBuild(this.schemaVersion, ")", sb);
    }
}
