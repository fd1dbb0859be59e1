/*
 * Applies one of 30 operations to a fixed string key, choosing the operation by an integer opcode.
 * Three operations (0 to 2) rewrite a GenerationExecutionFields through its copy method. One (3)
 * merges or chooses between two strings. The other 26 each run one SQL statement against the agent
 * tables, using the connection passed to apply. The opcode decides what apply must receive, so
 * callers have to pair opcode and input type. Read branches return an entity, null or an
 * ArrayList, while write branches return k_2.j0 of the connection.
 */
package app.importer;

import app.agent2.AgentApprovalEntity;
import app.agent2.AgentArtifactEntity;
import app.agent2.AgentDispatchOutboxEntity;
import app.agent2.AgentGrantEntity;
import app.agent2.AgentModelAttemptEntity;
import app.agent2.ArtifactCommitEntity;
import app.agent2.CommandEntity;
import app.agent2.CommandResultEntity;
import app.agent2.InvocationEntity;
import app.callbacks.UnaryFunction;
import com.ralbetro.mca.GenerationExecutionFields;
import util.HashUtils;

import java.util.ArrayList;

/**
 * One callback class for several state updates and agent store queries; the opcode picks the operation
 * and the key is its single bound argument.
 */
public final class AgentStoreCallback implements UnaryFunction {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 select a listed case. Every
     * other int, negatives included, falls to the default branch, which lists the model attempts
     * of a run.
     */
    public final int opcode;
    /**
     * The only per-instance argument: a task, run, approval, artifact, commit, command, grant,
     * invocation, step or idempotency id, depending on the opcode, or the text used by the fields
     * and string branches. It is never part of any SQL text; each query carries a ? placeholder
     * for it instead.
     */
    public final String key;
    /**
     * The parameter order is key first and opcode second, the reverse of the field declaration
     * order, so swapping the arguments at a call site would not compile only because their types
     * differ.
     */
    public AgentStoreCallback(String key, int i) {
        this.opcode = i;
        this.key = key;
    }
    @Override
    public final Object apply(Object obj) {
        // Branches never fall through: each case block ends in a return, directly or inside
        // try/finally, so no break statements are needed.
        switch (opcode) {
            case 0: {
                // Opcodes 0 to 2 expect a GenerationExecutionFields; any other argument type
                // throws ClassCastException at this cast before copy is reached.
                GenerationExecutionFields it = (GenerationExecutionFields) obj;
                // Passes key in the seventh value slot and null in all fourteen others, plus the
                // trailing int 2096865; how copy treats the nulls and that int is decided inside
                // copy, not here.
                return GenerationExecutionFields.copy(it, null, null, null, null, null, null, key, null, null, null, null, null, null, null, null, 2096865);
            }
            case 1: {
                GenerationExecutionFields it2 = (GenerationExecutionFields) obj;
                // Same call shape as case 0 with key again in the seventh slot; only the trailing
                // int differs, 2096895 instead of 2096865, so the two opcodes can yield different
                // copies from the same input.
                return GenerationExecutionFields.copy(it2, null, null, null, null, null, null, key, null, null, null, null, null, null, null, null, 2096895);
            }
            case 2: {
                GenerationExecutionFields it3 = (GenerationExecutionFields) obj;
                // Here key is not copied in directly. The seventh slot gets a fixed literal, and
                // the fourteenth gets a second literal prefix followed by ah.q_2.j1(42, key). The
                // trailing int is 1572607 and all other value slots are null.
                return GenerationExecutionFields.copy(it3, null, null, null, null, null, null, "正在联网检索...", null, null, null, null, null, null, "正在联网检索：" + ah.q_2.j1(42, key), null, 1572607);
            }
            case 3: {
                // Opcode 3 is the only branch that receives a plain String; passing a connection
                // or fields object here throws ClassCastException.
                String it4 = (String) obj;
                // Blank input falls back to the stored text when that is longer; otherwise both are combined.
                if (ah.q_2.J0(it4)) {
                    String other = key;
                    // When the check above passes, lengths decide: an input of length 3 against a
                    // key of length 5 returns the key. Equal lengths return the input, because the
                    // comparison is strictly less than.
                    return it4.length() < other.length() ? other : it4;
                }
                String other2 = key;
                // Otherwise key goes first and the input second into HashUtils.combine; keep this
                // order if the call is changed, since the stored text leads the combined result.
                return HashUtils.combine(other2, it4);
            }
            case 4: {
                // Deletes the approvals of every run whose taskId equals key. Despite the local
                // name, the key is compared with agent_runs.taskId, not with any agent id column.
                String agentId = key;
                // Every opcode except 0 to 3 casts its argument to an n6.a_2 connection, so apply
                // throws ClassCastException if the caller passes anything else.
                n6.a_2 _connection$iv = (n6.a_2) obj;
                // The subquery reads agent_runs, so this must run while the task's runs still
                // exist. Deleting agent_runs rows first empties the IN list and leaves these
                // approvals behind. Cases 20, 24 and 28 follow the same rule.
                final String _sql$iv = "DELETE FROM agent_approvals WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?)";
                // The statement is created before the try, so if creating it throws, there is
                // nothing to close and the finally block is never entered.
                final n6.c_2 _stmt$iv = _connection$iv.w0(_sql$iv);
                try {
                    int _argIndex$iv = 1;
                    // The key fills the only placeholder, using index 1; placeholder indexes in
                    // this class start at 1, and a second placeholder, when present, takes index
                    // 2.
                    _stmt$iv.G(_argIndex$iv, agentId);
                    // The boolean result is discarded; write branches neither check it nor compute
                    // how many rows were affected.
                    _stmt$iv.r0();
                    // The caller receives k_2.j0 of the connection, evaluated only after the
                    // statement call above has returned without throwing.
                    return androidx.media3.common.audio.k_2.j0(_connection$iv);
                } finally {
                    // Runs on every exit, including when the statement call or the return
                    // expression throws, so this branch never leaves its statement open.
                    _stmt$iv.close();
                }
            }
            case 5: {
                // Finds the newest PENDING approval across all invocations of the run named by
                // key. Approvals are filtered on the joined invocation's runId, i.runId, not on
                // their own runId column.
                String agentId2 = key;
                n6.a_2 _connection$iv2 = (n6.a_2) obj;
                // ORDER BY createdAt DESC with LIMIT 1 picks the most recent row. If two pending
                // approvals share the same createdAt, which one comes back is left to the
                // database.
                final String _sql$iv2 = "SELECT a.* FROM agent_approvals a INNER JOIN agent_invocations i ON a.invocationId = i.invocationId WHERE i.runId = ? AND a.status = 'PENDING' ORDER BY a.createdAt DESC LIMIT 1";
                final n6.c_2 _stmt$iv2 = _connection$iv2.w0(_sql$iv2);
                try {
                    int _argIndex$iv2 = 1;
                    _stmt$iv2.G(_argIndex$iv2, agentId2);
                    // Each column name is resolved to an int once, before any row is read, and
                    // those ints are reused in the constructor call. Selecting a.* keeps the
                    // approval columns under their plain names for these lookups.
                    int _cursorIndexOfApprovalId$iv = b7.b0_2.p(_stmt$iv2, "approvalId");
                    int _cursorIndexOfRunId$iv = b7.b0_2.p(_stmt$iv2, "runId");
                    int _cursorIndexOfInvocationId$iv = b7.b0_2.p(_stmt$iv2, "invocationId");
                    int _cursorIndexOfPrincipal$iv = b7.b0_2.p(_stmt$iv2, "principal");
                    int _cursorIndexOfArgumentsHash$iv = b7.b0_2.p(_stmt$iv2, "argumentsHash");
                    int _cursorIndexOfToolSchemaHash$iv = b7.b0_2.p(_stmt$iv2, "toolSchemaHash");
                    int _cursorIndexOfResourceFingerprint$iv = b7.b0_2.p(_stmt$iv2, "resourceFingerprint");
                    int _cursorIndexOfPolicyVersion$iv = b7.b0_2.p(_stmt$iv2, "policyVersion");
                    int _cursorIndexOfRunEpoch$iv = b7.b0_2.p(_stmt$iv2, "runEpoch");
                    int _cursorIndexOfExpiresAt$iv = b7.b0_2.p(_stmt$iv2, "expiresAt");
                    int _cursorIndexOfStatus$iv = b7.b0_2.p(_stmt$iv2, "status");
                    int _cursorIndexOfDecision$iv = b7.b0_2.p(_stmt$iv2, "decision");
                    int _cursorIndexOfCreatedAt$iv = b7.b0_2.p(_stmt$iv2, "createdAt");
                    int _cursorIndexOfConsumedAt$iv = b7.b0_2.p(_stmt$iv2, "consumedAt");
                    int _cursorIndexOfPendingInvocationKey$iv = b7.b0_2.p(_stmt$iv2, "pendingInvocationKey");
                    int _cursorIndexOfSchemaVersion$iv = b7.b0_2.p(_stmt$iv2, "schemaVersion");
                    // Stays null when the query yields no row; that null is what the caller gets
                    // for a run with no pending approval.
                    AgentApprovalEntity agentApprovalEntity = null;
                    // A single if rather than a loop: with LIMIT 1 at most one row exists, and the
                    // boolean from r0 decides whether an approval is built at all.
                    if (_stmt$iv2.r0()) {
                        // Only decision, consumedAt and pendingInvocationKey are tested with
                        // isNull; every other column is read directly, so the mapping expects them
                        // never to be NULL. consumedAt is boxed with Long.valueOf so that SQL NULL
                        // becomes a Java null. schemaVersion is read as a long and narrowed to
                        // int.
                        AgentApprovalEntity agentApprovalEntity2 = new AgentApprovalEntity(_stmt$iv2.a0(_cursorIndexOfApprovalId$iv), _stmt$iv2.a0(_cursorIndexOfRunId$iv), _stmt$iv2.a0(_cursorIndexOfInvocationId$iv), _stmt$iv2.a0(_cursorIndexOfPrincipal$iv), _stmt$iv2.a0(_cursorIndexOfArgumentsHash$iv), _stmt$iv2.a0(_cursorIndexOfToolSchemaHash$iv), _stmt$iv2.a0(_cursorIndexOfResourceFingerprint$iv), _stmt$iv2.getLong(_cursorIndexOfPolicyVersion$iv), _stmt$iv2.getLong(_cursorIndexOfRunEpoch$iv), _stmt$iv2.getLong(_cursorIndexOfExpiresAt$iv), _stmt$iv2.a0(_cursorIndexOfStatus$iv), _stmt$iv2.isNull(_cursorIndexOfDecision$iv) ? null : _stmt$iv2.a0(_cursorIndexOfDecision$iv), _stmt$iv2.getLong(_cursorIndexOfCreatedAt$iv), _stmt$iv2.isNull(_cursorIndexOfConsumedAt$iv) ? null : Long.valueOf(_stmt$iv2.getLong(_cursorIndexOfConsumedAt$iv)), _stmt$iv2.isNull(_cursorIndexOfPendingInvocationKey$iv) ? null : _stmt$iv2.a0(_cursorIndexOfPendingInvocationKey$iv), (int) _stmt$iv2.getLong(_cursorIndexOfSchemaVersion$iv));
                        agentApprovalEntity = agentApprovalEntity2;
                    }
                    return agentApprovalEntity;
                } finally {
                    // Closing happens whether or not a row was found and whether or not the entity
                    // constructor threw.
                    _stmt$iv2.close();
                }
            }
            case 6: {
                // Moves every PENDING approval of the run in key to INVALIDATED and clears
                // pendingInvocationKey in the same statement, so no invalidated row keeps that
                // key. Approvals in any other status are left untouched.
                String agentId3 = key;
                n6.a_2 _connection$iv3 = (n6.a_2) obj;
                // Because the WHERE clause requires status = 'PENDING', a second run of this
                // statement matches no rows and changes nothing, so repeating it is harmless.
                final String _sql$iv3 = "UPDATE agent_approvals SET status = 'INVALIDATED', pendingInvocationKey = NULL WHERE runId = ? AND status = 'PENDING'";
                final n6.c_2 _stmt$iv3 = _connection$iv3.w0(_sql$iv3);
                try {
                    int _argIndex$iv4 = 1;
                    _stmt$iv3.G(_argIndex$iv4, agentId3);
                    _stmt$iv3.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv3);
                } finally {
                    _stmt$iv3.close();
                }
            }
            case 7: {
                // Looks up one approval by approvalId. Unlike cases 5 and 8 it has no status
                // filter, so consumed or invalidated approvals are returned as well.
                String agentId4 = key;
                n6.a_2 _connection$iv4 = (n6.a_2) obj;
                final String _sql$iv4 = "SELECT * FROM agent_approvals WHERE approvalId = ?";
                final n6.c_2 _stmt$iv4 = _connection$iv4.w0(_sql$iv4);
                try {
                    int _argIndex$iv5 = 1;
                    _stmt$iv4.G(_argIndex$iv5, agentId4);
                    int _cursorIndexOfApprovalId$iv2 = b7.b0_2.p(_stmt$iv4, "approvalId");
                    int _cursorIndexOfRunId$iv2 = b7.b0_2.p(_stmt$iv4, "runId");
                    int _cursorIndexOfInvocationId$iv2 = b7.b0_2.p(_stmt$iv4, "invocationId");
                    int _cursorIndexOfPrincipal$iv2 = b7.b0_2.p(_stmt$iv4, "principal");
                    int _cursorIndexOfArgumentsHash$iv2 = b7.b0_2.p(_stmt$iv4, "argumentsHash");
                    int _cursorIndexOfToolSchemaHash$iv2 = b7.b0_2.p(_stmt$iv4, "toolSchemaHash");
                    int _cursorIndexOfResourceFingerprint$iv2 = b7.b0_2.p(_stmt$iv4, "resourceFingerprint");
                    int _cursorIndexOfPolicyVersion$iv2 = b7.b0_2.p(_stmt$iv4, "policyVersion");
                    int _cursorIndexOfRunEpoch$iv2 = b7.b0_2.p(_stmt$iv4, "runEpoch");
                    int _cursorIndexOfExpiresAt$iv2 = b7.b0_2.p(_stmt$iv4, "expiresAt");
                    int _cursorIndexOfStatus$iv2 = b7.b0_2.p(_stmt$iv4, "status");
                    int _cursorIndexOfDecision$iv2 = b7.b0_2.p(_stmt$iv4, "decision");
                    int _cursorIndexOfCreatedAt$iv2 = b7.b0_2.p(_stmt$iv4, "createdAt");
                    int _cursorIndexOfConsumedAt$iv2 = b7.b0_2.p(_stmt$iv4, "consumedAt");
                    int _cursorIndexOfPendingInvocationKey$iv2 = b7.b0_2.p(_stmt$iv4, "pendingInvocationKey");
                    int _cursorIndexOfSchemaVersion$iv2 = b7.b0_2.p(_stmt$iv4, "schemaVersion");
                    AgentApprovalEntity agentApprovalEntity3 = null;
                    // The query has no LIMIT, but this if maps at most one row, so even duplicate
                    // approvalId values would yield a single entity.
                    if (_stmt$iv4.r0()) {
                        // The values passed to AgentApprovalEntity match case 5 one for one. A
                        // change to that constructor has to be repeated in cases 5, 7 and 8.
                        AgentApprovalEntity agentApprovalEntity4 = new AgentApprovalEntity(_stmt$iv4.a0(_cursorIndexOfApprovalId$iv2), _stmt$iv4.a0(_cursorIndexOfRunId$iv2), _stmt$iv4.a0(_cursorIndexOfInvocationId$iv2), _stmt$iv4.a0(_cursorIndexOfPrincipal$iv2), _stmt$iv4.a0(_cursorIndexOfArgumentsHash$iv2), _stmt$iv4.a0(_cursorIndexOfToolSchemaHash$iv2), _stmt$iv4.a0(_cursorIndexOfResourceFingerprint$iv2), _stmt$iv4.getLong(_cursorIndexOfPolicyVersion$iv2), _stmt$iv4.getLong(_cursorIndexOfRunEpoch$iv2), _stmt$iv4.getLong(_cursorIndexOfExpiresAt$iv2), _stmt$iv4.a0(_cursorIndexOfStatus$iv2), _stmt$iv4.isNull(_cursorIndexOfDecision$iv2) ? null : _stmt$iv4.a0(_cursorIndexOfDecision$iv2), _stmt$iv4.getLong(_cursorIndexOfCreatedAt$iv2), _stmt$iv4.isNull(_cursorIndexOfConsumedAt$iv2) ? null : Long.valueOf(_stmt$iv4.getLong(_cursorIndexOfConsumedAt$iv2)), _stmt$iv4.isNull(_cursorIndexOfPendingInvocationKey$iv2) ? null : _stmt$iv4.a0(_cursorIndexOfPendingInvocationKey$iv2), (int) _stmt$iv4.getLong(_cursorIndexOfSchemaVersion$iv2));
                        agentApprovalEntity3 = agentApprovalEntity4;
                    }
                    return agentApprovalEntity3;
                } finally {
                    _stmt$iv4.close();
                }
            }
            case 8: {
                // Returns the first PENDING approval for the invocation in key, or null. The query
                // has no ORDER BY, so if several pending rows exist, which one comes first is not
                // fixed.
                String invocationId = key;
                n6.a_2 _connection$iv5 = (n6.a_2) obj;
                // Only the status column separates this from a plain invocationId lookup; once
                // case 6 invalidates an approval, this query no longer finds it.
                final String _sql$iv5 = "SELECT * FROM agent_approvals WHERE invocationId = ? AND status = 'PENDING' LIMIT 1";
                final n6.c_2 _stmt$iv5 = _connection$iv5.w0(_sql$iv5);
                try {
                    int _argIndex$iv6 = 1;
                    _stmt$iv5.G(_argIndex$iv6, invocationId);
                    int _cursorIndexOfApprovalId$iv3 = b7.b0_2.p(_stmt$iv5, "approvalId");
                    int _cursorIndexOfRunId$iv3 = b7.b0_2.p(_stmt$iv5, "runId");
                    int _cursorIndexOfInvocationId$iv3 = b7.b0_2.p(_stmt$iv5, "invocationId");
                    int _cursorIndexOfPrincipal$iv3 = b7.b0_2.p(_stmt$iv5, "principal");
                    int _cursorIndexOfArgumentsHash$iv3 = b7.b0_2.p(_stmt$iv5, "argumentsHash");
                    int _cursorIndexOfToolSchemaHash$iv3 = b7.b0_2.p(_stmt$iv5, "toolSchemaHash");
                    int _cursorIndexOfResourceFingerprint$iv3 = b7.b0_2.p(_stmt$iv5, "resourceFingerprint");
                    int _cursorIndexOfPolicyVersion$iv3 = b7.b0_2.p(_stmt$iv5, "policyVersion");
                    int _cursorIndexOfRunEpoch$iv3 = b7.b0_2.p(_stmt$iv5, "runEpoch");
                    int _cursorIndexOfExpiresAt$iv3 = b7.b0_2.p(_stmt$iv5, "expiresAt");
                    int _cursorIndexOfStatus$iv3 = b7.b0_2.p(_stmt$iv5, "status");
                    int _cursorIndexOfDecision$iv3 = b7.b0_2.p(_stmt$iv5, "decision");
                    int _cursorIndexOfCreatedAt$iv3 = b7.b0_2.p(_stmt$iv5, "createdAt");
                    int _cursorIndexOfConsumedAt$iv3 = b7.b0_2.p(_stmt$iv5, "consumedAt");
                    int _cursorIndexOfPendingInvocationKey$iv3 = b7.b0_2.p(_stmt$iv5, "pendingInvocationKey");
                    int _cursorIndexOfSchemaVersion$iv3 = b7.b0_2.p(_stmt$iv5, "schemaVersion");
                    AgentApprovalEntity agentApprovalEntity5 = null;
                    if (_stmt$iv5.r0()) {
                        AgentApprovalEntity agentApprovalEntity6 = new AgentApprovalEntity(_stmt$iv5.a0(_cursorIndexOfApprovalId$iv3), _stmt$iv5.a0(_cursorIndexOfRunId$iv3), _stmt$iv5.a0(_cursorIndexOfInvocationId$iv3), _stmt$iv5.a0(_cursorIndexOfPrincipal$iv3), _stmt$iv5.a0(_cursorIndexOfArgumentsHash$iv3), _stmt$iv5.a0(_cursorIndexOfToolSchemaHash$iv3), _stmt$iv5.a0(_cursorIndexOfResourceFingerprint$iv3), _stmt$iv5.getLong(_cursorIndexOfPolicyVersion$iv3), _stmt$iv5.getLong(_cursorIndexOfRunEpoch$iv3), _stmt$iv5.getLong(_cursorIndexOfExpiresAt$iv3), _stmt$iv5.a0(_cursorIndexOfStatus$iv3), _stmt$iv5.isNull(_cursorIndexOfDecision$iv3) ? null : _stmt$iv5.a0(_cursorIndexOfDecision$iv3), _stmt$iv5.getLong(_cursorIndexOfCreatedAt$iv3), _stmt$iv5.isNull(_cursorIndexOfConsumedAt$iv3) ? null : Long.valueOf(_stmt$iv5.getLong(_cursorIndexOfConsumedAt$iv3)), _stmt$iv5.isNull(_cursorIndexOfPendingInvocationKey$iv3) ? null : _stmt$iv5.a0(_cursorIndexOfPendingInvocationKey$iv3), (int) _stmt$iv5.getLong(_cursorIndexOfSchemaVersion$iv3));
                        agentApprovalEntity5 = agentApprovalEntity6;
                    }
                    return agentApprovalEntity5;
                } finally {
                    _stmt$iv5.close();
                }
            }
            case 9: {
                // Deletes the commit records of every artifact that belongs to the task in key.
                // The task is reached through agent_artifacts.taskId, because the commit table is
                // matched only by artifactId.
                String agentId5 = key;
                n6.a_2 _connection$iv6 = (n6.a_2) obj;
                // This relies on agent_artifacts still holding the task's rows. If case 14 deletes
                // those artifacts first, the subquery matches nothing and the commits stay behind,
                // so case 9 has to run before case 14 for the same task.
                final String _sql$iv6 = "DELETE FROM agent_artifact_commits WHERE artifactId IN (SELECT artifactId FROM agent_artifacts WHERE taskId = ?)";
                final n6.c_2 _stmt$iv6 = _connection$iv6.w0(_sql$iv6);
                try {
                    int _argIndex$iv7 = 1;
                    _stmt$iv6.G(_argIndex$iv7, agentId5);
                    _stmt$iv6.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv6);
                } finally {
                    _stmt$iv6.close();
                }
            }
            case 10: {
                // Returns the most recently updated commit of the artifact in key, wrapped in an
                // ArrayList that holds zero or one element.
                String artifactId = key;
                n6.a_2 _connection$iv7 = (n6.a_2) obj;
                final String _sql$iv7 = "SELECT * FROM agent_artifact_commits WHERE artifactId = ? ORDER BY updatedAt DESC LIMIT ?";
                final n6.c_2 _stmt$iv7 = _connection$iv7.w0(_sql$iv7);
                try {
                    int _argIndex$iv8 = 1;
                    _stmt$iv7.G(_argIndex$iv8, artifactId);
                    int _argIndex$iv9 = 2;
                    // The LIMIT placeholder at index 2 is filled with the constant 1, after the
                    // artifact id at index 1. So although a while loop collects rows, the list
                    // never holds more than one commit.
                    _stmt$iv7.f(_argIndex$iv9, 1);
                    int _cursorIndexOfCommitId$iv = b7.b0_2.p(_stmt$iv7, "commitId");
                    int _cursorIndexOfInvocationId$iv4 = b7.b0_2.p(_stmt$iv7, "invocationId");
                    int _cursorIndexOfArtifactId$iv = b7.b0_2.p(_stmt$iv7, "artifactId");
                    int _cursorIndexOfStagingRef$iv = b7.b0_2.p(_stmt$iv7, "stagingRef");
                    int _cursorIndexOfTargetLogicalPath$iv = b7.b0_2.p(_stmt$iv7, "targetLogicalPath");
                    int _cursorIndexOfExpectedOldHash$iv = b7.b0_2.p(_stmt$iv7, "expectedOldHash");
                    int _cursorIndexOfNewHash$iv = b7.b0_2.p(_stmt$iv7, "newHash");
                    int _cursorIndexOfNewSizeBytes$iv = b7.b0_2.p(_stmt$iv7, "newSizeBytes");
                    int _cursorIndexOfPhase$iv = b7.b0_2.p(_stmt$iv7, "phase");
                    int _cursorIndexOfCreatedAt$iv4 = b7.b0_2.p(_stmt$iv7, "createdAt");
                    int _cursorIndexOfUpdatedAt$iv = b7.b0_2.p(_stmt$iv7, "updatedAt");
                    int _cursorIndexOfSchemaVersion$iv4 = b7.b0_2.p(_stmt$iv7, "schemaVersion");
                    // Rows are added in cursor order, which is the query's updatedAt DESC order.
                    ArrayList arrayList = new ArrayList();
                    while (_stmt$iv7.r0()) {
                        String string = _stmt$iv7.a0(_cursorIndexOfCommitId$iv);
                        String string2 = _stmt$iv7.a0(_cursorIndexOfInvocationId$iv4);
                        String string3 = _stmt$iv7.a0(_cursorIndexOfArtifactId$iv);
                        String string4 = _stmt$iv7.a0(_cursorIndexOfStagingRef$iv);
                        String string5 = _stmt$iv7.a0(_cursorIndexOfTargetLogicalPath$iv);
                        // expectedOldHash is the only column in this mapping read through an
                        // isNull check. It can be null in the entity, while every other text
                        // column is read directly.
                        String string6 = _stmt$iv7.isNull(_cursorIndexOfExpectedOldHash$iv) ? null : _stmt$iv7.a0(_cursorIndexOfExpectedOldHash$iv);
                        String string7 = _stmt$iv7.a0(_cursorIndexOfNewHash$iv);
                        long j = _stmt$iv7.getLong(_cursorIndexOfNewSizeBytes$iv);
                        String string8 = _stmt$iv7.a0(_cursorIndexOfPhase$iv);
                        long j2 = _stmt$iv7.getLong(_cursorIndexOfCreatedAt$iv4);
                        long j3 = _stmt$iv7.getLong(_cursorIndexOfUpdatedAt$iv);
                        // Twelve values go to ArtifactCommitEntity in table column order;
                        // newSizeBytes, createdAt and updatedAt stay long, and schemaVersion is
                        // narrowed to int.
                        arrayList.add(new ArtifactCommitEntity(string, string2, string3, string4, string5, string6, string7, j, string8, j2, j3, (int) _stmt$iv7.getLong(_cursorIndexOfSchemaVersion$iv4)));
                    }
                    // An artifact with no commits yields an empty list, never null, so callers
                    // test isEmpty rather than null.
                    return arrayList;
                } finally {
                    _stmt$iv7.close();
                }
            }
            case 11: {
                // Fetches one commit by commitId and returns null when none matches. The mapping
                // mirrors case 10 but builds a single entity instead of a list.
                String commitId = key;
                n6.a_2 _connection$iv8 = (n6.a_2) obj;
                final String _sql$iv8 = "SELECT * FROM agent_artifact_commits WHERE commitId = ?";
                final n6.c_2 _stmt$iv8 = _connection$iv8.w0(_sql$iv8);
                try {
                    int _argIndex$iv10 = 1;
                    _stmt$iv8.G(_argIndex$iv10, commitId);
                    int _cursorIndexOfCommitId$iv2 = b7.b0_2.p(_stmt$iv8, "commitId");
                    int _cursorIndexOfInvocationId$iv5 = b7.b0_2.p(_stmt$iv8, "invocationId");
                    int _cursorIndexOfArtifactId$iv2 = b7.b0_2.p(_stmt$iv8, "artifactId");
                    int _cursorIndexOfStagingRef$iv2 = b7.b0_2.p(_stmt$iv8, "stagingRef");
                    int _cursorIndexOfTargetLogicalPath$iv2 = b7.b0_2.p(_stmt$iv8, "targetLogicalPath");
                    int _cursorIndexOfExpectedOldHash$iv2 = b7.b0_2.p(_stmt$iv8, "expectedOldHash");
                    int _cursorIndexOfNewHash$iv2 = b7.b0_2.p(_stmt$iv8, "newHash");
                    int _cursorIndexOfNewSizeBytes$iv2 = b7.b0_2.p(_stmt$iv8, "newSizeBytes");
                    int _cursorIndexOfPhase$iv2 = b7.b0_2.p(_stmt$iv8, "phase");
                    int _cursorIndexOfCreatedAt$iv5 = b7.b0_2.p(_stmt$iv8, "createdAt");
                    int _cursorIndexOfUpdatedAt$iv2 = b7.b0_2.p(_stmt$iv8, "updatedAt");
                    int _cursorIndexOfSchemaVersion$iv5 = b7.b0_2.p(_stmt$iv8, "schemaVersion");
                    ArtifactCommitEntity artifactCommitEntity = null;
                    // No LIMIT is given; the if maps only the first row returned for this
                    // commitId.
                    if (_stmt$iv8.r0()) {
                        ArtifactCommitEntity artifactCommitEntity2 = new ArtifactCommitEntity(_stmt$iv8.a0(_cursorIndexOfCommitId$iv2), _stmt$iv8.a0(_cursorIndexOfInvocationId$iv5), _stmt$iv8.a0(_cursorIndexOfArtifactId$iv2), _stmt$iv8.a0(_cursorIndexOfStagingRef$iv2), _stmt$iv8.a0(_cursorIndexOfTargetLogicalPath$iv2), _stmt$iv8.isNull(_cursorIndexOfExpectedOldHash$iv2) ? null : _stmt$iv8.a0(_cursorIndexOfExpectedOldHash$iv2), _stmt$iv8.a0(_cursorIndexOfNewHash$iv2), _stmt$iv8.getLong(_cursorIndexOfNewSizeBytes$iv2), _stmt$iv8.a0(_cursorIndexOfPhase$iv2), _stmt$iv8.getLong(_cursorIndexOfCreatedAt$iv5), _stmt$iv8.getLong(_cursorIndexOfUpdatedAt$iv2), (int) _stmt$iv8.getLong(_cursorIndexOfSchemaVersion$iv5));
                        artifactCommitEntity = artifactCommitEntity2;
                    }
                    return artifactCommitEntity;
                } finally {
                    _stmt$iv8.close();
                }
            }
            case 12: {
                // Marks the artifact in key as FAILED and, in the same statement, sets isLatest to
                // 0 and latestKey to NULL, so the row loses both latest markers at once. commitId
                // and every other column keep their values.
                String artifactId2 = key;
                n6.a_2 _connection$iv9 = (n6.a_2) obj;
                // Since all three assignments sit in one UPDATE, no reader can see FAILED together
                // with a leftover latestKey. Case 16 also stops listing this artifact, because it
                // selects only COMMITTED rows.
                final String _sql$iv9 = "UPDATE agent_artifacts SET commitState = 'FAILED', isLatest = 0, latestKey = NULL WHERE artifactId = ?";
                final n6.c_2 _stmt$iv9 = _connection$iv9.w0(_sql$iv9);
                try {
                    int _argIndex$iv11 = 1;
                    _stmt$iv9.G(_argIndex$iv11, artifactId2);
                    _stmt$iv9.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv9);
                } finally {
                    _stmt$iv9.close();
                }
            }
            case 13: {
                // Loads one artifact by artifactId, or returns null. invocationId, latestKey and
                // commitId may be NULL and are checked before they are read.
                String artifactId3 = key;
                n6.a_2 _connection$iv10 = (n6.a_2) obj;
                final String _sql$iv10 = "SELECT * FROM agent_artifacts WHERE artifactId = ?";
                final n6.c_2 _stmt$iv10 = _connection$iv10.w0(_sql$iv10);
                try {
                    int _argIndex$iv12 = 1;
                    _stmt$iv10.G(_argIndex$iv12, artifactId3);
                    int _cursorIndexOfArtifactId$iv3 = b7.b0_2.p(_stmt$iv10, "artifactId");
                    int _cursorIndexOfTaskId$iv = b7.b0_2.p(_stmt$iv10, "taskId");
                    int _cursorIndexOfInvocationId$iv6 = b7.b0_2.p(_stmt$iv10, "invocationId");
                    int _cursorIndexOfRelativePath$iv = b7.b0_2.p(_stmt$iv10, "relativePath");
                    int _cursorIndexOfMediaType$iv = b7.b0_2.p(_stmt$iv10, "mediaType");
                    int _cursorIndexOfSizeBytes$iv = b7.b0_2.p(_stmt$iv10, "sizeBytes");
                    int _cursorIndexOfSha256$iv = b7.b0_2.p(_stmt$iv10, "sha256");
                    int _cursorIndexOfCommitState$iv = b7.b0_2.p(_stmt$iv10, "commitState");
                    int _cursorIndexOfStorageRef$iv = b7.b0_2.p(_stmt$iv10, "storageRef");
                    int _cursorIndexOfVersion$iv = b7.b0_2.p(_stmt$iv10, "version");
                    int _cursorIndexOfIsLatest$iv = b7.b0_2.p(_stmt$iv10, "isLatest");
                    int _cursorIndexOfLatestKey$iv = b7.b0_2.p(_stmt$iv10, "latestKey");
                    int _cursorIndexOfCommitId$iv3 = b7.b0_2.p(_stmt$iv10, "commitId");
                    int _cursorIndexOfCreatedAt$iv6 = b7.b0_2.p(_stmt$iv10, "createdAt");
                    int _cursorIndexOfSchemaVersion$iv6 = b7.b0_2.p(_stmt$iv10, "schemaVersion");
                    AgentArtifactEntity agentArtifactEntity = null;
                    if (_stmt$iv10.r0()) {
                        // isLatest is read as a long and passed as an int, not a boolean;
                        // sizeBytes, version and createdAt stay long, and schemaVersion is
                        // narrowed to int.
                        AgentArtifactEntity agentArtifactEntity2 = new AgentArtifactEntity(_stmt$iv10.a0(_cursorIndexOfArtifactId$iv3), _stmt$iv10.a0(_cursorIndexOfTaskId$iv), _stmt$iv10.isNull(_cursorIndexOfInvocationId$iv6) ? null : _stmt$iv10.a0(_cursorIndexOfInvocationId$iv6), _stmt$iv10.a0(_cursorIndexOfRelativePath$iv), _stmt$iv10.a0(_cursorIndexOfMediaType$iv), _stmt$iv10.getLong(_cursorIndexOfSizeBytes$iv), _stmt$iv10.a0(_cursorIndexOfSha256$iv), _stmt$iv10.a0(_cursorIndexOfCommitState$iv), _stmt$iv10.a0(_cursorIndexOfStorageRef$iv), _stmt$iv10.getLong(_cursorIndexOfVersion$iv), (int) _stmt$iv10.getLong(_cursorIndexOfIsLatest$iv), _stmt$iv10.isNull(_cursorIndexOfLatestKey$iv) ? null : _stmt$iv10.a0(_cursorIndexOfLatestKey$iv), _stmt$iv10.isNull(_cursorIndexOfCommitId$iv3) ? null : _stmt$iv10.a0(_cursorIndexOfCommitId$iv3), _stmt$iv10.getLong(_cursorIndexOfCreatedAt$iv6), (int) _stmt$iv10.getLong(_cursorIndexOfSchemaVersion$iv6));
                        agentArtifactEntity = agentArtifactEntity2;
                    }
                    return agentArtifactEntity;
                } finally {
                    _stmt$iv10.close();
                }
            }
            case 14: {
                // Deletes every artifact row of the task in key. It leaves agent_artifact_commits
                // untouched, which is why case 9 must already have run for the same task.
                String taskId = key;
                n6.a_2 _connection$iv11 = (n6.a_2) obj;
                final String _sql$iv11 = "DELETE FROM agent_artifacts WHERE taskId = ?";
                final n6.c_2 _stmt$iv11 = _connection$iv11.w0(_sql$iv11);
                try {
                    int _argIndex$iv13 = 1;
                    _stmt$iv11.G(_argIndex$iv13, taskId);
                    _stmt$iv11.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv11);
                } finally {
                    _stmt$iv11.close();
                }
            }
            case 15: {
                // Lists the artifacts created by invocations of the run in key, newest first. An
                // artifact whose invocationId is NULL can't satisfy the inner join and never
                // appears here, even when its taskId matches the run's task.
                String runId = key;
                n6.a_2 _connection$iv12 = (n6.a_2) obj;
                final String _sql$iv12 = "SELECT a.* FROM agent_artifacts a INNER JOIN agent_invocations i ON a.invocationId = i.invocationId WHERE i.runId = ? ORDER BY a.createdAt DESC LIMIT ?";
                final n6.c_2 _stmt$iv12 = _connection$iv12.w0(_sql$iv12);
                try {
                    int _argIndex$iv14 = 1;
                    _stmt$iv12.G(_argIndex$iv14, runId);
                    int _argIndex$iv15 = 2;
                    // The row cap is the constant 100, placed in the second placeholder. A run
                    // with 150 artifacts therefore returns only the 100 with the latest createdAt.
                    _stmt$iv12.f(_argIndex$iv15, 100);
                    int _cursorIndexOfArtifactId$iv4 = b7.b0_2.p(_stmt$iv12, "artifactId");
                    int _cursorIndexOfTaskId$iv2 = b7.b0_2.p(_stmt$iv12, "taskId");
                    int _cursorIndexOfInvocationId$iv7 = b7.b0_2.p(_stmt$iv12, "invocationId");
                    int _cursorIndexOfRelativePath$iv2 = b7.b0_2.p(_stmt$iv12, "relativePath");
                    int _cursorIndexOfMediaType$iv2 = b7.b0_2.p(_stmt$iv12, "mediaType");
                    int _cursorIndexOfSizeBytes$iv2 = b7.b0_2.p(_stmt$iv12, "sizeBytes");
                    int _cursorIndexOfSha256$iv2 = b7.b0_2.p(_stmt$iv12, "sha256");
                    int _cursorIndexOfCommitState$iv2 = b7.b0_2.p(_stmt$iv12, "commitState");
                    int _cursorIndexOfStorageRef$iv2 = b7.b0_2.p(_stmt$iv12, "storageRef");
                    int _cursorIndexOfVersion$iv2 = b7.b0_2.p(_stmt$iv12, "version");
                    int _cursorIndexOfIsLatest$iv2 = b7.b0_2.p(_stmt$iv12, "isLatest");
                    int _cursorIndexOfLatestKey$iv2 = b7.b0_2.p(_stmt$iv12, "latestKey");
                    int _cursorIndexOfCommitId$iv4 = b7.b0_2.p(_stmt$iv12, "commitId");
                    int _cursorIndexOfCreatedAt$iv7 = b7.b0_2.p(_stmt$iv12, "createdAt");
                    int _cursorIndexOfSchemaVersion$iv7 = b7.b0_2.p(_stmt$iv12, "schemaVersion");
                    // Filled in cursor order, so list index 0 is the newest artifact.
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt$iv12.r0()) {
                        String string9 = _stmt$iv12.a0(_cursorIndexOfArtifactId$iv4);
                        String string10 = _stmt$iv12.a0(_cursorIndexOfTaskId$iv2);
                        // invocationId is checked for NULL even though the inner join only passes
                        // rows whose invocationId matched an invocation; the shared mapping is
                        // used unchanged.
                        String string11 = _stmt$iv12.isNull(_cursorIndexOfInvocationId$iv7) ? null : _stmt$iv12.a0(_cursorIndexOfInvocationId$iv7);
                        String string12 = _stmt$iv12.a0(_cursorIndexOfRelativePath$iv2);
                        String string13 = _stmt$iv12.a0(_cursorIndexOfMediaType$iv2);
                        long j4 = _stmt$iv12.getLong(_cursorIndexOfSizeBytes$iv2);
                        String string14 = _stmt$iv12.a0(_cursorIndexOfSha256$iv2);
                        String string15 = _stmt$iv12.a0(_cursorIndexOfCommitState$iv2);
                        String string16 = _stmt$iv12.a0(_cursorIndexOfStorageRef$iv2);
                        long j5 = _stmt$iv12.getLong(_cursorIndexOfVersion$iv2);
                        int i2 = (int) _stmt$iv12.getLong(_cursorIndexOfIsLatest$iv2);
                        String string17 = _stmt$iv12.isNull(_cursorIndexOfLatestKey$iv2) ? null : _stmt$iv12.a0(_cursorIndexOfLatestKey$iv2);
                        String string18 = _stmt$iv12.isNull(_cursorIndexOfCommitId$iv4) ? null : _stmt$iv12.a0(_cursorIndexOfCommitId$iv4);
                        long j6 = _stmt$iv12.getLong(_cursorIndexOfCreatedAt$iv7);
                        // Fifteen values in table column order; the constructor call is the same
                        // as in cases 13 and 16, so a change to AgentArtifactEntity must be
                        // applied in all three.
                        arrayList2.add(new AgentArtifactEntity(string9, string10, string11, string12, string13, j4, string14, string15, string16, j5, i2, string17, string18, j6, (int) _stmt$iv12.getLong(_cursorIndexOfSchemaVersion$iv7)));
                    }
                    // A run without artifacts, or without invocations, yields an empty list rather
                    // than null.
                    return arrayList2;
                } finally {
                    _stmt$iv12.close();
                }
            }
            case 16: {
                // Lists the COMMITTED artifacts of the task in key, ordered by relativePath
                // ascending and, within one path, highest version first. Artifacts in any other
                // commitState, such as FAILED from case 12, are left out.
                String taskId2 = key;
                n6.a_2 _connection$iv13 = (n6.a_2) obj;
                final String _sql$iv13 = "SELECT * FROM agent_artifacts WHERE taskId = ? AND commitState = 'COMMITTED' ORDER BY relativePath ASC, version DESC LIMIT ?";
                final n6.c_2 _stmt$iv13 = _connection$iv13.w0(_sql$iv13);
                try {
                    int _argIndex$iv16 = 1;
                    _stmt$iv13.G(_argIndex$iv16, taskId2);
                    int _argIndex$iv17 = 2;
                    // Also capped at 100 rows. Because paths sort first, later paths drop out
                    // entirely rather than older versions: with 60 paths of 2 versions each, 120
                    // rows qualify, and the last 10 paths in alphabetical order are cut.
                    _stmt$iv13.f(_argIndex$iv17, 100);
                    int _cursorIndexOfArtifactId$iv5 = b7.b0_2.p(_stmt$iv13, "artifactId");
                    int _cursorIndexOfTaskId$iv3 = b7.b0_2.p(_stmt$iv13, "taskId");
                    int _cursorIndexOfInvocationId$iv8 = b7.b0_2.p(_stmt$iv13, "invocationId");
                    int _cursorIndexOfRelativePath$iv3 = b7.b0_2.p(_stmt$iv13, "relativePath");
                    int _cursorIndexOfMediaType$iv3 = b7.b0_2.p(_stmt$iv13, "mediaType");
                    int _cursorIndexOfSizeBytes$iv3 = b7.b0_2.p(_stmt$iv13, "sizeBytes");
                    int _cursorIndexOfSha256$iv3 = b7.b0_2.p(_stmt$iv13, "sha256");
                    int _cursorIndexOfCommitState$iv3 = b7.b0_2.p(_stmt$iv13, "commitState");
                    int _cursorIndexOfStorageRef$iv3 = b7.b0_2.p(_stmt$iv13, "storageRef");
                    int _cursorIndexOfVersion$iv3 = b7.b0_2.p(_stmt$iv13, "version");
                    int _cursorIndexOfIsLatest$iv3 = b7.b0_2.p(_stmt$iv13, "isLatest");
                    int _cursorIndexOfLatestKey$iv3 = b7.b0_2.p(_stmt$iv13, "latestKey");
                    int _cursorIndexOfCommitId$iv5 = b7.b0_2.p(_stmt$iv13, "commitId");
                    int _cursorIndexOfCreatedAt$iv8 = b7.b0_2.p(_stmt$iv13, "createdAt");
                    int _cursorIndexOfSchemaVersion$iv8 = b7.b0_2.p(_stmt$iv13, "schemaVersion");
                    ArrayList arrayList3 = new ArrayList();
                    while (_stmt$iv13.r0()) {
                        String string19 = _stmt$iv13.a0(_cursorIndexOfArtifactId$iv5);
                        String string20 = _stmt$iv13.a0(_cursorIndexOfTaskId$iv3);
                        String string21 = _stmt$iv13.isNull(_cursorIndexOfInvocationId$iv8) ? null : _stmt$iv13.a0(_cursorIndexOfInvocationId$iv8);
                        String string22 = _stmt$iv13.a0(_cursorIndexOfRelativePath$iv3);
                        String string23 = _stmt$iv13.a0(_cursorIndexOfMediaType$iv3);
                        long j7 = _stmt$iv13.getLong(_cursorIndexOfSizeBytes$iv3);
                        String string24 = _stmt$iv13.a0(_cursorIndexOfSha256$iv3);
                        String string25 = _stmt$iv13.a0(_cursorIndexOfCommitState$iv3);
                        String string26 = _stmt$iv13.a0(_cursorIndexOfStorageRef$iv3);
                        long j8 = _stmt$iv13.getLong(_cursorIndexOfVersion$iv3);
                        // isLatest is narrowed to int exactly as in cases 13 and 15; nothing here
                        // filters on it, so older versions of a path are returned alongside the
                        // latest one.
                        int i3 = (int) _stmt$iv13.getLong(_cursorIndexOfIsLatest$iv3);
                        String string27 = _stmt$iv13.isNull(_cursorIndexOfLatestKey$iv3) ? null : _stmt$iv13.a0(_cursorIndexOfLatestKey$iv3);
                        String string28 = _stmt$iv13.isNull(_cursorIndexOfCommitId$iv5) ? null : _stmt$iv13.a0(_cursorIndexOfCommitId$iv5);
                        long j9 = _stmt$iv13.getLong(_cursorIndexOfCreatedAt$iv8);
                        arrayList3.add(new AgentArtifactEntity(string19, string20, string21, string22, string23, j7, string24, string25, string26, j8, i3, string27, string28, j9, (int) _stmt$iv13.getLong(_cursorIndexOfSchemaVersion$iv8)));
                    }
                    // An empty list means the task has no committed artifact; it is never null.
                    return arrayList3;
                } finally {
                    _stmt$iv13.close();
                }
            }
            case 17: {
                // Reads one command by commandId and returns null when it is absent.
                String commandId2 = key;
                n6.a_2 _connection$iv14 = (n6.a_2) obj;
                final String _sql$iv14 = "SELECT * FROM agent_commands WHERE commandId = ?";
                final n6.c_2 _stmt$iv14 = _connection$iv14.w0(_sql$iv14);
                try {
                    int _argIndex$iv18 = 1;
                    _stmt$iv14.G(_argIndex$iv18, commandId2);
                    int _cursorIndexOfCommandId$iv = b7.b0_2.p(_stmt$iv14, "commandId");
                    int _cursorIndexOfScopeId$iv = b7.b0_2.p(_stmt$iv14, "scopeId");
                    int _cursorIndexOfCommandType$iv = b7.b0_2.p(_stmt$iv14, "commandType");
                    int _cursorIndexOfContentHash$iv = b7.b0_2.p(_stmt$iv14, "contentHash");
                    int _cursorIndexOfResultRef$iv = b7.b0_2.p(_stmt$iv14, "resultRef");
                    int _cursorIndexOfAppliedRevision$iv = b7.b0_2.p(_stmt$iv14, "appliedRevision");
                    int _cursorIndexOfCreatedAt$iv7 = b7.b0_2.p(_stmt$iv14, "createdAt");
                    int _cursorIndexOfSchemaVersion$iv9 = b7.b0_2.p(_stmt$iv14, "schemaVersion");
                    CommandEntity commandEntity = null;
                    if (_stmt$iv14.r0()) {
                        // CommandEntity takes its values in a different order from the column
                        // lookups: schemaVersion as int, appliedRevision and createdAt as longs,
                        // then commandId, scopeId, commandType, contentHash and resultRef. Two
                        // longs or two strings swapped here would still compile, so the order has
                        // to be checked against the constructor by hand.
                        CommandEntity commandEntity2 = new CommandEntity((int) _stmt$iv14.getLong(_cursorIndexOfSchemaVersion$iv9), _stmt$iv14.getLong(_cursorIndexOfAppliedRevision$iv), _stmt$iv14.getLong(_cursorIndexOfCreatedAt$iv7), _stmt$iv14.a0(_cursorIndexOfCommandId$iv), _stmt$iv14.a0(_cursorIndexOfScopeId$iv), _stmt$iv14.a0(_cursorIndexOfCommandType$iv), _stmt$iv14.a0(_cursorIndexOfContentHash$iv), _stmt$iv14.a0(_cursorIndexOfResultRef$iv));
                        commandEntity = commandEntity2;
                    }
                    return commandEntity;
                } finally {
                    _stmt$iv14.close();
                }
            }
            case 18: {
                // Reads the stored result of the command in key, or null if the command has no
                // result row.
                String commandId3 = key;
                n6.a_2 _connection$iv15 = (n6.a_2) obj;
                final String _sql$iv15 = "SELECT * FROM agent_command_results WHERE commandId = ?";
                final n6.c_2 _stmt$iv15 = _connection$iv15.w0(_sql$iv15);
                try {
                    int _argIndex$iv19 = 1;
                    _stmt$iv15.G(_argIndex$iv19, commandId3);
                    int _cursorIndexOfCommandId$iv2 = b7.b0_2.p(_stmt$iv15, "commandId");
                    int _cursorIndexOfContentHash$iv2 = b7.b0_2.p(_stmt$iv15, "contentHash");
                    int _cursorIndexOfAppliedRevision$iv2 = b7.b0_2.p(_stmt$iv15, "appliedRevision");
                    int _cursorIndexOfTaskRevision$iv = b7.b0_2.p(_stmt$iv15, "taskRevision");
                    int _cursorIndexOfRunId$iv4 = b7.b0_2.p(_stmt$iv15, "runId");
                    int _cursorIndexOfCreatedAt$iv8 = b7.b0_2.p(_stmt$iv15, "createdAt");
                    int _cursorIndexOfSchemaVersion$iv10 = b7.b0_2.p(_stmt$iv15, "schemaVersion");
                    CommandResultEntity commandResultEntity = null;
                    if (_stmt$iv15.r0()) {
                        // Assigns straight to the result variable without a temporary, unlike the
                        // other single-row branches, with the same outcome. taskRevision is boxed
                        // so that SQL NULL becomes null, and runId may also be null.
                        commandResultEntity = new CommandResultEntity(_stmt$iv15.a0(_cursorIndexOfCommandId$iv2), _stmt$iv15.a0(_cursorIndexOfContentHash$iv2), _stmt$iv15.getLong(_cursorIndexOfAppliedRevision$iv2), _stmt$iv15.isNull(_cursorIndexOfTaskRevision$iv) ? null : Long.valueOf(_stmt$iv15.getLong(_cursorIndexOfTaskRevision$iv)), _stmt$iv15.isNull(_cursorIndexOfRunId$iv4) ? null : _stmt$iv15.a0(_cursorIndexOfRunId$iv4), _stmt$iv15.getLong(_cursorIndexOfCreatedAt$iv8), (int) _stmt$iv15.getLong(_cursorIndexOfSchemaVersion$iv10));
                    }
                    return commandResultEntity;
                } finally {
                    _stmt$iv15.close();
                }
            }
            case 19: {
                // Looks up one dispatch outbox entry by idempotencyKey and returns null if none
                // exists.
                String idempotencyKey = key;
                n6.a_2 _connection$iv16 = (n6.a_2) obj;
                final String _sql$iv16 = "SELECT * FROM agent_dispatch_outbox WHERE idempotencyKey = ?";
                final n6.c_2 _stmt$iv16 = _connection$iv16.w0(_sql$iv16);
                try {
                    int _argIndex$iv20 = 1;
                    _stmt$iv16.G(_argIndex$iv20, idempotencyKey);
                    int _cursorIndexOfIdempotencyKey$iv = b7.b0_2.p(_stmt$iv16, "idempotencyKey");
                    int _cursorIndexOfInvocationId$iv9 = b7.b0_2.p(_stmt$iv16, "invocationId");
                    int _cursorIndexOfRunId$iv5 = b7.b0_2.p(_stmt$iv16, "runId");
                    int _cursorIndexOfStepId$iv = b7.b0_2.p(_stmt$iv16, "stepId");
                    int _cursorIndexOfCallOrdinal$iv = b7.b0_2.p(_stmt$iv16, "callOrdinal");
                    int _cursorIndexOfToolKey$iv = b7.b0_2.p(_stmt$iv16, "toolKey");
                    int _cursorIndexOfToolVersion$iv = b7.b0_2.p(_stmt$iv16, "toolVersion");
                    int _cursorIndexOfApprovedAtMillis$iv = b7.b0_2.p(_stmt$iv16, "approvedAtMillis");
                    int _cursorIndexOfStatus$iv4 = b7.b0_2.p(_stmt$iv16, "status");
                    int _cursorIndexOfLeaseOwner$iv = b7.b0_2.p(_stmt$iv16, "leaseOwner");
                    int _cursorIndexOfLeaseExpiresAtMillis$iv = b7.b0_2.p(_stmt$iv16, "leaseExpiresAtMillis");
                    int _cursorIndexOfDispatchAttempts$iv = b7.b0_2.p(_stmt$iv16, "dispatchAttempts");
                    int _cursorIndexOfSettledInvocationStatus$iv = b7.b0_2.p(_stmt$iv16, "settledInvocationStatus");
                    int _cursorIndexOfErrorCode$iv = b7.b0_2.p(_stmt$iv16, "errorCode");
                    int _cursorIndexOfUpdatedAtMillis$iv = b7.b0_2.p(_stmt$iv16, "updatedAtMillis");
                    int _cursorIndexOfRevision$iv = b7.b0_2.p(_stmt$iv16, "revision");
                    AgentDispatchOutboxEntity agentDispatchOutboxEntity = null;
                    if (_stmt$iv16.r0()) {
                        // leaseOwner, settledInvocationStatus and errorCode are the nullable text
                        // fields. leaseExpiresAtMillis is read as a primitive long with no isNull
                        // check, so the entity can never hold null there. callOrdinal and
                        // dispatchAttempts are narrowed to int, while revision and updatedAtMillis
                        // stay long.
                        AgentDispatchOutboxEntity agentDispatchOutboxEntity2 = new AgentDispatchOutboxEntity(_stmt$iv16.a0(_cursorIndexOfIdempotencyKey$iv), _stmt$iv16.a0(_cursorIndexOfInvocationId$iv9), _stmt$iv16.a0(_cursorIndexOfRunId$iv5), _stmt$iv16.a0(_cursorIndexOfStepId$iv), (int) _stmt$iv16.getLong(_cursorIndexOfCallOrdinal$iv), _stmt$iv16.a0(_cursorIndexOfToolKey$iv), _stmt$iv16.a0(_cursorIndexOfToolVersion$iv), _stmt$iv16.getLong(_cursorIndexOfApprovedAtMillis$iv), _stmt$iv16.a0(_cursorIndexOfStatus$iv4), _stmt$iv16.isNull(_cursorIndexOfLeaseOwner$iv) ? null : _stmt$iv16.a0(_cursorIndexOfLeaseOwner$iv), _stmt$iv16.getLong(_cursorIndexOfLeaseExpiresAtMillis$iv), (int) _stmt$iv16.getLong(_cursorIndexOfDispatchAttempts$iv), _stmt$iv16.isNull(_cursorIndexOfSettledInvocationStatus$iv) ? null : _stmt$iv16.a0(_cursorIndexOfSettledInvocationStatus$iv), _stmt$iv16.isNull(_cursorIndexOfErrorCode$iv) ? null : _stmt$iv16.a0(_cursorIndexOfErrorCode$iv), _stmt$iv16.getLong(_cursorIndexOfUpdatedAtMillis$iv), _stmt$iv16.getLong(_cursorIndexOfRevision$iv));
                        agentDispatchOutboxEntity = agentDispatchOutboxEntity2;
                    }
                    return agentDispatchOutboxEntity;
                } finally {
                    _stmt$iv16.close();
                }
            }
            case 20: {
                // Deletes the events of every run of the task in key. It goes through
                // agent_runs.taskId, so it follows the same ordering rule as case 4.
                String agentId6 = key;
                n6.a_2 _connection$iv17 = (n6.a_2) obj;
                final String _sql$iv17 = "DELETE FROM agent_events WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?)";
                final n6.c_2 _stmt$iv17 = _connection$iv17.w0(_sql$iv17);
                try {
                    int _argIndex$iv21 = 1;
                    _stmt$iv17.G(_argIndex$iv21, agentId6);
                    _stmt$iv17.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv17);
                } finally {
                    _stmt$iv17.close();
                }
            }
            case 21: {
                // Deletes grants by their own taskId column. Unlike cases 4, 20, 24 and 28, it
                // does not depend on agent_runs rows still existing, and it also removes grants
                // whose runId is NULL.
                String agentId7 = key;
                n6.a_2 _connection$iv18 = (n6.a_2) obj;
                final String _sql$iv18 = "DELETE FROM agent_grants WHERE taskId = ?";
                final n6.c_2 _stmt$iv18 = _connection$iv18.w0(_sql$iv18);
                try {
                    int _argIndex$iv22 = 1;
                    _stmt$iv18.G(_argIndex$iv22, agentId7);
                    _stmt$iv18.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv18);
                } finally {
                    _stmt$iv18.close();
                }
            }
            case 22: {
                // Loads one grant by grantId, or null when no grant matches.
                String keyId = key;
                n6.a_2 _connection$iv19 = (n6.a_2) obj;
                final String _sql$iv19 = "SELECT * FROM agent_grants WHERE grantId = ?";
                final n6.c_2 _stmt$iv19 = _connection$iv19.w0(_sql$iv19);
                try {
                    int _argIndex$iv23 = 1;
                    _stmt$iv19.G(_argIndex$iv23, keyId);
                    int _cursorIndexOfGrantId$iv = b7.b0_2.p(_stmt$iv19, "grantId");
                    int _cursorIndexOfTaskId$iv4 = b7.b0_2.p(_stmt$iv19, "taskId");
                    int _cursorIndexOfRunId$iv6 = b7.b0_2.p(_stmt$iv19, "runId");
                    int _cursorIndexOfScopeType$iv = b7.b0_2.p(_stmt$iv19, "scopeType");
                    int _cursorIndexOfScopeJson$iv = b7.b0_2.p(_stmt$iv19, "scopeJson");
                    int _cursorIndexOfPolicyVersion$iv4 = b7.b0_2.p(_stmt$iv19, "policyVersion");
                    int _cursorIndexOfModelFingerprint$iv = b7.b0_2.p(_stmt$iv19, "modelFingerprint");
                    int _cursorIndexOfGrantedAt$iv = b7.b0_2.p(_stmt$iv19, "grantedAt");
                    int _cursorIndexOfExpiresAt$iv4 = b7.b0_2.p(_stmt$iv19, "expiresAt");
                    int _cursorIndexOfRevokedAt$iv = b7.b0_2.p(_stmt$iv19, "revokedAt");
                    int _cursorIndexOfRevokedReason$iv = b7.b0_2.p(_stmt$iv19, "revokedReason");
                    int _cursorIndexOfSchemaVersion$iv11 = b7.b0_2.p(_stmt$iv19, "schemaVersion");
                    AgentGrantEntity agentGrantEntity = null;
                    if (_stmt$iv19.r0()) {
                        // Five fields may be NULL: runId, modelFingerprint, expiresAt, revokedAt
                        // and revokedReason. The two timestamps among them are boxed Longs, so a
                        // grant without an expiry or a revocation carries null rather than 0.
                        // policyVersion and grantedAt are read as primitive longs.
                        AgentGrantEntity agentGrantEntity2 = new AgentGrantEntity(_stmt$iv19.a0(_cursorIndexOfGrantId$iv), _stmt$iv19.a0(_cursorIndexOfTaskId$iv4), _stmt$iv19.isNull(_cursorIndexOfRunId$iv6) ? null : _stmt$iv19.a0(_cursorIndexOfRunId$iv6), _stmt$iv19.a0(_cursorIndexOfScopeType$iv), _stmt$iv19.a0(_cursorIndexOfScopeJson$iv), _stmt$iv19.getLong(_cursorIndexOfPolicyVersion$iv4), _stmt$iv19.isNull(_cursorIndexOfModelFingerprint$iv) ? null : _stmt$iv19.a0(_cursorIndexOfModelFingerprint$iv), _stmt$iv19.getLong(_cursorIndexOfGrantedAt$iv), _stmt$iv19.isNull(_cursorIndexOfExpiresAt$iv4) ? null : Long.valueOf(_stmt$iv19.getLong(_cursorIndexOfExpiresAt$iv4)), _stmt$iv19.isNull(_cursorIndexOfRevokedAt$iv) ? null : Long.valueOf(_stmt$iv19.getLong(_cursorIndexOfRevokedAt$iv)), _stmt$iv19.isNull(_cursorIndexOfRevokedReason$iv) ? null : _stmt$iv19.a0(_cursorIndexOfRevokedReason$iv), (int) _stmt$iv19.getLong(_cursorIndexOfSchemaVersion$iv11));
                        agentGrantEntity = agentGrantEntity2;
                    }
                    return agentGrantEntity;
                } finally {
                    _stmt$iv19.close();
                }
            }
            case 23: {
                // Finds the invocation whose runningStepKey equals key. LIMIT 1 and the single if
                // mean at most one is returned, even if several rows share that value.
                String stepKey = key;
                n6.a_2 _connection$iv20 = (n6.a_2) obj;
                final String _sql$iv20 = "SELECT * FROM agent_invocations WHERE runningStepKey = ? LIMIT 1";
                final n6.c_2 _stmt$iv20 = _connection$iv20.w0(_sql$iv20);
                try {
                    int _argIndex$iv24 = 1;
                    _stmt$iv20.G(_argIndex$iv24, stepKey);
                    int _cursorIndexOfInvocationId$iv10 = b7.b0_2.p(_stmt$iv20, "invocationId");
                    int _cursorIndexOfRunId$iv7 = b7.b0_2.p(_stmt$iv20, "runId");
                    int _cursorIndexOfStepId$iv2 = b7.b0_2.p(_stmt$iv20, "stepId");
                    int _cursorIndexOfCallOrdinal$iv2 = b7.b0_2.p(_stmt$iv20, "callOrdinal");
                    int _cursorIndexOfToolKey$iv2 = b7.b0_2.p(_stmt$iv20, "toolKey");
                    int _cursorIndexOfToolVersion$iv2 = b7.b0_2.p(_stmt$iv20, "toolVersion");
                    int _cursorIndexOfSchemaHash$iv = b7.b0_2.p(_stmt$iv20, "schemaHash");
                    int _cursorIndexOfFrozenArgumentsRef$iv = b7.b0_2.p(_stmt$iv20, "frozenArgumentsRef");
                    int _cursorIndexOfArgumentsHash$iv4 = b7.b0_2.p(_stmt$iv20, "argumentsHash");
                    int _cursorIndexOfResourceFingerprint$iv4 = b7.b0_2.p(_stmt$iv20, "resourceFingerprint");
                    int _cursorIndexOfStatus$iv5 = b7.b0_2.p(_stmt$iv20, "status");
                    int _cursorIndexOfIdempotencyKey$iv2 = b7.b0_2.p(_stmt$iv20, "idempotencyKey");
                    int _cursorIndexOfResultRef$iv2 = b7.b0_2.p(_stmt$iv20, "resultRef");
                    int _cursorIndexOfPossibleSideEffects$iv = b7.b0_2.p(_stmt$iv20, "possibleSideEffects");
                    int _cursorIndexOfRunningStepKey$iv = b7.b0_2.p(_stmt$iv20, "runningStepKey");
                    int _cursorIndexOfCreatedAt$iv9 = b7.b0_2.p(_stmt$iv20, "createdAt");
                    int _cursorIndexOfUpdatedAt$iv2 = b7.b0_2.p(_stmt$iv20, "updatedAt");
                    int _cursorIndexOfSchemaVersion$iv12 = b7.b0_2.p(_stmt$iv20, "schemaVersion");
                    InvocationEntity invocationEntity = null;
                    if (_stmt$iv20.r0()) {
                        // frozenArgumentsRef, resultRef and runningStepKey are the nullable
                        // fields; callOrdinal, possibleSideEffects and schemaVersion are narrowed
                        // from long to int. The same mapping is repeated in cases 25, 26 and 27,
                        // so a change to InvocationEntity must be made in all four.
                        InvocationEntity invocationEntity2 = new InvocationEntity(_stmt$iv20.a0(_cursorIndexOfInvocationId$iv10), _stmt$iv20.a0(_cursorIndexOfRunId$iv7), _stmt$iv20.a0(_cursorIndexOfStepId$iv2), (int) _stmt$iv20.getLong(_cursorIndexOfCallOrdinal$iv2), _stmt$iv20.a0(_cursorIndexOfToolKey$iv2), _stmt$iv20.a0(_cursorIndexOfToolVersion$iv2), _stmt$iv20.a0(_cursorIndexOfSchemaHash$iv), _stmt$iv20.isNull(_cursorIndexOfFrozenArgumentsRef$iv) ? null : _stmt$iv20.a0(_cursorIndexOfFrozenArgumentsRef$iv), _stmt$iv20.a0(_cursorIndexOfArgumentsHash$iv4), _stmt$iv20.a0(_cursorIndexOfResourceFingerprint$iv4), _stmt$iv20.a0(_cursorIndexOfStatus$iv5), _stmt$iv20.a0(_cursorIndexOfIdempotencyKey$iv2), _stmt$iv20.isNull(_cursorIndexOfResultRef$iv2) ? null : _stmt$iv20.a0(_cursorIndexOfResultRef$iv2), (int) _stmt$iv20.getLong(_cursorIndexOfPossibleSideEffects$iv), _stmt$iv20.isNull(_cursorIndexOfRunningStepKey$iv) ? null : _stmt$iv20.a0(_cursorIndexOfRunningStepKey$iv), _stmt$iv20.getLong(_cursorIndexOfCreatedAt$iv9), _stmt$iv20.getLong(_cursorIndexOfUpdatedAt$iv2), (int) _stmt$iv20.getLong(_cursorIndexOfSchemaVersion$iv12));
                        invocationEntity = invocationEntity2;
                    }
                    return invocationEntity;
                } finally {
                    _stmt$iv20.close();
                }
            }
            case 24: {
                // Deletes the invocations of every run of the task in key. Cases 5 and 15 join
                // through agent_invocations, so once this has run they return nothing for those
                // runs, even if approvals or artifacts remain.
                String agentId8 = key;
                n6.a_2 _connection$iv21 = (n6.a_2) obj;
                final String _sql$iv21 = "DELETE FROM agent_invocations WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?)";
                final n6.c_2 _stmt$iv21 = _connection$iv21.w0(_sql$iv21);
                try {
                    int _argIndex$iv25 = 1;
                    _stmt$iv21.G(_argIndex$iv25, agentId8);
                    _stmt$iv21.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv21);
                } finally {
                    _stmt$iv21.close();
                }
            }
            case 25: {
                // Loads one invocation by invocationId, or null. No LIMIT is given, but only the
                // first row is mapped.
                String invocationId2 = key;
                n6.a_2 _connection$iv22 = (n6.a_2) obj;
                final String _sql$iv22 = "SELECT * FROM agent_invocations WHERE invocationId = ?";
                final n6.c_2 _stmt$iv22 = _connection$iv22.w0(_sql$iv22);
                try {
                    int _argIndex$iv26 = 1;
                    _stmt$iv22.G(_argIndex$iv26, invocationId2);
                    int _cursorIndexOfInvocationId$iv11 = b7.b0_2.p(_stmt$iv22, "invocationId");
                    int _cursorIndexOfRunId$iv8 = b7.b0_2.p(_stmt$iv22, "runId");
                    int _cursorIndexOfStepId$iv3 = b7.b0_2.p(_stmt$iv22, "stepId");
                    int _cursorIndexOfCallOrdinal$iv3 = b7.b0_2.p(_stmt$iv22, "callOrdinal");
                    int _cursorIndexOfToolKey$iv3 = b7.b0_2.p(_stmt$iv22, "toolKey");
                    int _cursorIndexOfToolVersion$iv3 = b7.b0_2.p(_stmt$iv22, "toolVersion");
                    int _cursorIndexOfSchemaHash$iv2 = b7.b0_2.p(_stmt$iv22, "schemaHash");
                    int _cursorIndexOfFrozenArgumentsRef$iv2 = b7.b0_2.p(_stmt$iv22, "frozenArgumentsRef");
                    int _cursorIndexOfArgumentsHash$iv5 = b7.b0_2.p(_stmt$iv22, "argumentsHash");
                    int _cursorIndexOfResourceFingerprint$iv5 = b7.b0_2.p(_stmt$iv22, "resourceFingerprint");
                    int _cursorIndexOfStatus$iv6 = b7.b0_2.p(_stmt$iv22, "status");
                    int _cursorIndexOfIdempotencyKey$iv3 = b7.b0_2.p(_stmt$iv22, "idempotencyKey");
                    int _cursorIndexOfResultRef$iv3 = b7.b0_2.p(_stmt$iv22, "resultRef");
                    int _cursorIndexOfPossibleSideEffects$iv2 = b7.b0_2.p(_stmt$iv22, "possibleSideEffects");
                    int _cursorIndexOfRunningStepKey$iv2 = b7.b0_2.p(_stmt$iv22, "runningStepKey");
                    int _cursorIndexOfCreatedAt$iv10 = b7.b0_2.p(_stmt$iv22, "createdAt");
                    int _cursorIndexOfUpdatedAt$iv3 = b7.b0_2.p(_stmt$iv22, "updatedAt");
                    int _cursorIndexOfSchemaVersion$iv13 = b7.b0_2.p(_stmt$iv22, "schemaVersion");
                    InvocationEntity invocationEntity3 = null;
                    if (_stmt$iv22.r0()) {
                        InvocationEntity invocationEntity4 = new InvocationEntity(_stmt$iv22.a0(_cursorIndexOfInvocationId$iv11), _stmt$iv22.a0(_cursorIndexOfRunId$iv8), _stmt$iv22.a0(_cursorIndexOfStepId$iv3), (int) _stmt$iv22.getLong(_cursorIndexOfCallOrdinal$iv3), _stmt$iv22.a0(_cursorIndexOfToolKey$iv3), _stmt$iv22.a0(_cursorIndexOfToolVersion$iv3), _stmt$iv22.a0(_cursorIndexOfSchemaHash$iv2), _stmt$iv22.isNull(_cursorIndexOfFrozenArgumentsRef$iv2) ? null : _stmt$iv22.a0(_cursorIndexOfFrozenArgumentsRef$iv2), _stmt$iv22.a0(_cursorIndexOfArgumentsHash$iv5), _stmt$iv22.a0(_cursorIndexOfResourceFingerprint$iv5), _stmt$iv22.a0(_cursorIndexOfStatus$iv6), _stmt$iv22.a0(_cursorIndexOfIdempotencyKey$iv3), _stmt$iv22.isNull(_cursorIndexOfResultRef$iv3) ? null : _stmt$iv22.a0(_cursorIndexOfResultRef$iv3), (int) _stmt$iv22.getLong(_cursorIndexOfPossibleSideEffects$iv2), _stmt$iv22.isNull(_cursorIndexOfRunningStepKey$iv2) ? null : _stmt$iv22.a0(_cursorIndexOfRunningStepKey$iv2), _stmt$iv22.getLong(_cursorIndexOfCreatedAt$iv10), _stmt$iv22.getLong(_cursorIndexOfUpdatedAt$iv3), (int) _stmt$iv22.getLong(_cursorIndexOfSchemaVersion$iv13));
                        invocationEntity3 = invocationEntity4;
                    }
                    return invocationEntity3;
                } finally {
                    _stmt$iv22.close();
                }
            }
            case 26: {
                // Finds the invocation for the step in key whose callOrdinal is 0; other ordinals
                // of the same step can't be reached through this opcode.
                String stepId2 = key;
                n6.a_2 _connection$iv23 = (n6.a_2) obj;
                final String _sql$iv23 = "SELECT * FROM agent_invocations WHERE stepId = ? AND callOrdinal = ? LIMIT 1";
                final n6.c_2 _stmt$iv23 = _connection$iv23.w0(_sql$iv23);
                try {
                    int _argIndex$iv27 = 1;
                    _stmt$iv23.G(_argIndex$iv27, stepId2);
                    int _argIndex$iv28 = 2;
                    // Index 2 receives the constant 0 for callOrdinal. The query filters on stepId
                    // but not on runId, so if the same stepId appeared in two runs, LIMIT 1
                    // without ORDER BY could return either one.
                    _stmt$iv23.f(_argIndex$iv28, 0);
                    int _cursorIndexOfInvocationId$iv12 = b7.b0_2.p(_stmt$iv23, "invocationId");
                    int _cursorIndexOfRunId$iv9 = b7.b0_2.p(_stmt$iv23, "runId");
                    int _cursorIndexOfStepId$iv4 = b7.b0_2.p(_stmt$iv23, "stepId");
                    int _cursorIndexOfCallOrdinal$iv4 = b7.b0_2.p(_stmt$iv23, "callOrdinal");
                    int _cursorIndexOfToolKey$iv4 = b7.b0_2.p(_stmt$iv23, "toolKey");
                    int _cursorIndexOfToolVersion$iv4 = b7.b0_2.p(_stmt$iv23, "toolVersion");
                    int _cursorIndexOfSchemaHash$iv3 = b7.b0_2.p(_stmt$iv23, "schemaHash");
                    int _cursorIndexOfFrozenArgumentsRef$iv3 = b7.b0_2.p(_stmt$iv23, "frozenArgumentsRef");
                    int _cursorIndexOfArgumentsHash$iv6 = b7.b0_2.p(_stmt$iv23, "argumentsHash");
                    int _cursorIndexOfResourceFingerprint$iv6 = b7.b0_2.p(_stmt$iv23, "resourceFingerprint");
                    int _cursorIndexOfStatus$iv7 = b7.b0_2.p(_stmt$iv23, "status");
                    int _cursorIndexOfIdempotencyKey$iv4 = b7.b0_2.p(_stmt$iv23, "idempotencyKey");
                    int _cursorIndexOfResultRef$iv4 = b7.b0_2.p(_stmt$iv23, "resultRef");
                    int _cursorIndexOfPossibleSideEffects$iv3 = b7.b0_2.p(_stmt$iv23, "possibleSideEffects");
                    int _cursorIndexOfRunningStepKey$iv3 = b7.b0_2.p(_stmt$iv23, "runningStepKey");
                    int _cursorIndexOfCreatedAt$iv11 = b7.b0_2.p(_stmt$iv23, "createdAt");
                    int _cursorIndexOfUpdatedAt$iv4 = b7.b0_2.p(_stmt$iv23, "updatedAt");
                    int _cursorIndexOfSchemaVersion$iv14 = b7.b0_2.p(_stmt$iv23, "schemaVersion");
                    InvocationEntity invocationEntity5 = null;
                    if (_stmt$iv23.r0()) {
                        InvocationEntity invocationEntity6 = new InvocationEntity(_stmt$iv23.a0(_cursorIndexOfInvocationId$iv12), _stmt$iv23.a0(_cursorIndexOfRunId$iv9), _stmt$iv23.a0(_cursorIndexOfStepId$iv4), (int) _stmt$iv23.getLong(_cursorIndexOfCallOrdinal$iv4), _stmt$iv23.a0(_cursorIndexOfToolKey$iv4), _stmt$iv23.a0(_cursorIndexOfToolVersion$iv4), _stmt$iv23.a0(_cursorIndexOfSchemaHash$iv3), _stmt$iv23.isNull(_cursorIndexOfFrozenArgumentsRef$iv3) ? null : _stmt$iv23.a0(_cursorIndexOfFrozenArgumentsRef$iv3), _stmt$iv23.a0(_cursorIndexOfArgumentsHash$iv6), _stmt$iv23.a0(_cursorIndexOfResourceFingerprint$iv6), _stmt$iv23.a0(_cursorIndexOfStatus$iv7), _stmt$iv23.a0(_cursorIndexOfIdempotencyKey$iv4), _stmt$iv23.isNull(_cursorIndexOfResultRef$iv4) ? null : _stmt$iv23.a0(_cursorIndexOfResultRef$iv4), (int) _stmt$iv23.getLong(_cursorIndexOfPossibleSideEffects$iv3), _stmt$iv23.isNull(_cursorIndexOfRunningStepKey$iv3) ? null : _stmt$iv23.a0(_cursorIndexOfRunningStepKey$iv3), _stmt$iv23.getLong(_cursorIndexOfCreatedAt$iv11), _stmt$iv23.getLong(_cursorIndexOfUpdatedAt$iv4), (int) _stmt$iv23.getLong(_cursorIndexOfSchemaVersion$iv14));
                        invocationEntity5 = invocationEntity6;
                    }
                    return invocationEntity5;
                } finally {
                    _stmt$iv23.close();
                }
            }
            case 27: {
                // Finds the invocation that carries the idempotency key given in key. With LIMIT 1
                // and no ORDER BY, a duplicate key would return an unspecified one of the matching
                // rows.
                String idempotencyKey2 = key;
                n6.a_2 _connection$iv24 = (n6.a_2) obj;
                final String _sql$iv24 = "SELECT * FROM agent_invocations WHERE idempotencyKey = ? LIMIT 1";
                final n6.c_2 _stmt$iv24 = _connection$iv24.w0(_sql$iv24);
                try {
                    int _argIndex$iv29 = 1;
                    // The same key value is also the lookup key for agent_dispatch_outbox in case
                    // 19, so an invocation and its outbox entry can be fetched with the same
                    // instance key.
                    _stmt$iv24.G(_argIndex$iv29, idempotencyKey2);
                    int _cursorIndexOfInvocationId$iv13 = b7.b0_2.p(_stmt$iv24, "invocationId");
                    int _cursorIndexOfRunId$iv10 = b7.b0_2.p(_stmt$iv24, "runId");
                    int _cursorIndexOfStepId$iv5 = b7.b0_2.p(_stmt$iv24, "stepId");
                    int _cursorIndexOfCallOrdinal$iv5 = b7.b0_2.p(_stmt$iv24, "callOrdinal");
                    int _cursorIndexOfToolKey$iv5 = b7.b0_2.p(_stmt$iv24, "toolKey");
                    int _cursorIndexOfToolVersion$iv5 = b7.b0_2.p(_stmt$iv24, "toolVersion");
                    int _cursorIndexOfSchemaHash$iv4 = b7.b0_2.p(_stmt$iv24, "schemaHash");
                    int _cursorIndexOfFrozenArgumentsRef$iv4 = b7.b0_2.p(_stmt$iv24, "frozenArgumentsRef");
                    int _cursorIndexOfArgumentsHash$iv7 = b7.b0_2.p(_stmt$iv24, "argumentsHash");
                    int _cursorIndexOfResourceFingerprint$iv7 = b7.b0_2.p(_stmt$iv24, "resourceFingerprint");
                    int _cursorIndexOfStatus$iv8 = b7.b0_2.p(_stmt$iv24, "status");
                    int _cursorIndexOfIdempotencyKey$iv5 = b7.b0_2.p(_stmt$iv24, "idempotencyKey");
                    int _cursorIndexOfResultRef$iv5 = b7.b0_2.p(_stmt$iv24, "resultRef");
                    int _cursorIndexOfPossibleSideEffects$iv4 = b7.b0_2.p(_stmt$iv24, "possibleSideEffects");
                    int _cursorIndexOfRunningStepKey$iv4 = b7.b0_2.p(_stmt$iv24, "runningStepKey");
                    int _cursorIndexOfCreatedAt$iv12 = b7.b0_2.p(_stmt$iv24, "createdAt");
                    int _cursorIndexOfUpdatedAt$iv5 = b7.b0_2.p(_stmt$iv24, "updatedAt");
                    int _cursorIndexOfSchemaVersion$iv15 = b7.b0_2.p(_stmt$iv24, "schemaVersion");
                    InvocationEntity invocationEntity7 = null;
                    if (_stmt$iv24.r0()) {
                        InvocationEntity invocationEntity8 = new InvocationEntity(_stmt$iv24.a0(_cursorIndexOfInvocationId$iv13), _stmt$iv24.a0(_cursorIndexOfRunId$iv10), _stmt$iv24.a0(_cursorIndexOfStepId$iv5), (int) _stmt$iv24.getLong(_cursorIndexOfCallOrdinal$iv5), _stmt$iv24.a0(_cursorIndexOfToolKey$iv5), _stmt$iv24.a0(_cursorIndexOfToolVersion$iv5), _stmt$iv24.a0(_cursorIndexOfSchemaHash$iv4), _stmt$iv24.isNull(_cursorIndexOfFrozenArgumentsRef$iv4) ? null : _stmt$iv24.a0(_cursorIndexOfFrozenArgumentsRef$iv4), _stmt$iv24.a0(_cursorIndexOfArgumentsHash$iv7), _stmt$iv24.a0(_cursorIndexOfResourceFingerprint$iv7), _stmt$iv24.a0(_cursorIndexOfStatus$iv8), _stmt$iv24.a0(_cursorIndexOfIdempotencyKey$iv5), _stmt$iv24.isNull(_cursorIndexOfResultRef$iv5) ? null : _stmt$iv24.a0(_cursorIndexOfResultRef$iv5), (int) _stmt$iv24.getLong(_cursorIndexOfPossibleSideEffects$iv4), _stmt$iv24.isNull(_cursorIndexOfRunningStepKey$iv4) ? null : _stmt$iv24.a0(_cursorIndexOfRunningStepKey$iv4), _stmt$iv24.getLong(_cursorIndexOfCreatedAt$iv12), _stmt$iv24.getLong(_cursorIndexOfUpdatedAt$iv5), (int) _stmt$iv24.getLong(_cursorIndexOfSchemaVersion$iv15));
                        invocationEntity7 = invocationEntity8;
                    }
                    return invocationEntity7;
                } finally {
                    _stmt$iv24.close();
                }
            }
            case 28: {
                // Deletes the model attempts of every run of the task in key, through
                // agent_runs.taskId as in case 4, so it must run before that task's runs are
                // removed.
                String agentId9 = key;
                n6.a_2 _connection$iv25 = (n6.a_2) obj;
                final String _sql$iv25 = "DELETE FROM agent_model_attempts WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?)";
                final n6.c_2 _stmt$iv25 = _connection$iv25.w0(_sql$iv25);
                try {
                    int _argIndex$iv30 = 1;
                    _stmt$iv25.G(_argIndex$iv30, agentId9);
                    _stmt$iv25.r0();
                    return androidx.media3.common.audio.k_2.j0(_connection$iv25);
                } finally {
                    _stmt$iv25.close();
                }
            }
            default: {
                // Handles opcode 29 and also every value not listed above, returning the model
                // attempts of the run in key in step order.
                String runId2 = key;
                n6.a_2 _connection$iv26 = (n6.a_2) obj;
                // Rows sort by stepIndex, then by ordinal within a step, so every attempt of step
                // 0 comes before step 1 regardless of when it started.
                final String _sql$iv26 = "SELECT * FROM agent_model_attempts WHERE runId = ? ORDER BY stepIndex ASC, ordinal ASC LIMIT ?";
                final n6.c_2 _stmt$iv26 = _connection$iv26.w0(_sql$iv26);
                try {
                    int _argIndex$iv31 = 1;
                    _stmt$iv26.G(_argIndex$iv31, runId2);
                    int _argIndex$iv32 = 2;
                    // The cap is 200, twice the artifact limits of cases 15 and 16. A run with
                    // more attempts loses the entries with the highest stepIndex and ordinal.
                    _stmt$iv26.f(_argIndex$iv32, 200);
                    int _cursorIndexOfAttemptId$iv = b7.b0_2.p(_stmt$iv26, "attemptId");
                    int _cursorIndexOfRunId$iv11 = b7.b0_2.p(_stmt$iv26, "runId");
                    int _cursorIndexOfStepId$iv6 = b7.b0_2.p(_stmt$iv26, "stepId");
                    int _cursorIndexOfStepIndex$iv = b7.b0_2.p(_stmt$iv26, "stepIndex");
                    int _cursorIndexOfOrdinal$iv = b7.b0_2.p(_stmt$iv26, "ordinal");
                    int _cursorIndexOfBackendRequestId$iv = b7.b0_2.p(_stmt$iv26, "backendRequestId");
                    int _cursorIndexOfBackendIdentityRef$iv = b7.b0_2.p(_stmt$iv26, "backendIdentityRef");
                    int _cursorIndexOfBindingFingerprint$iv = b7.b0_2.p(_stmt$iv26, "bindingFingerprint");
                    int _cursorIndexOfTerminal$iv = b7.b0_2.p(_stmt$iv26, "terminal");
                    int _cursorIndexOfUsageJson$iv = b7.b0_2.p(_stmt$iv26, "usageJson");
                    int _cursorIndexOfStopRequestedAt$iv = b7.b0_2.p(_stmt$iv26, "stopRequestedAt");
                    int _cursorIndexOfStartedAt$iv = b7.b0_2.p(_stmt$iv26, "startedAt");
                    int _cursorIndexOfFinishedAt$iv = b7.b0_2.p(_stmt$iv26, "finishedAt");
                    int _cursorIndexOfSchemaVersion$iv16 = b7.b0_2.p(_stmt$iv26, "schemaVersion");
                    ArrayList arrayList4 = new ArrayList();
                    while (_stmt$iv26.r0()) {
                        String string29 = _stmt$iv26.a0(_cursorIndexOfAttemptId$iv);
                        String string30 = _stmt$iv26.a0(_cursorIndexOfRunId$iv11);
                        // stepId, backendIdentityRef and usageJson are the nullable text fields;
                        // attemptId, runId, backendRequestId, bindingFingerprint and terminal are
                        // read without a null check.
                        String string31 = _stmt$iv26.isNull(_cursorIndexOfStepId$iv6) ? null : _stmt$iv26.a0(_cursorIndexOfStepId$iv6);
                        int i4 = (int) _stmt$iv26.getLong(_cursorIndexOfStepIndex$iv);
                        int i5 = (int) _stmt$iv26.getLong(_cursorIndexOfOrdinal$iv);
                        String string32 = _stmt$iv26.a0(_cursorIndexOfBackendRequestId$iv);
                        String string33 = _stmt$iv26.isNull(_cursorIndexOfBackendIdentityRef$iv) ? null : _stmt$iv26.a0(_cursorIndexOfBackendIdentityRef$iv);
                        String string34 = _stmt$iv26.a0(_cursorIndexOfBindingFingerprint$iv);
                        String string35 = _stmt$iv26.a0(_cursorIndexOfTerminal$iv);
                        String string36 = _stmt$iv26.isNull(_cursorIndexOfUsageJson$iv) ? null : _stmt$iv26.a0(_cursorIndexOfUsageJson$iv);
                        // stopRequestedAt and finishedAt are boxed Longs that stay null for SQL
                        // NULL, while startedAt is read as a primitive long.
                        Long valueOf = _stmt$iv26.isNull(_cursorIndexOfStopRequestedAt$iv) ? null : Long.valueOf(_stmt$iv26.getLong(_cursorIndexOfStopRequestedAt$iv));
                        long j10 = _stmt$iv26.getLong(_cursorIndexOfStartedAt$iv);
                        Long valueOf2 = _stmt$iv26.isNull(_cursorIndexOfFinishedAt$iv) ? null : Long.valueOf(_stmt$iv26.getLong(_cursorIndexOfFinishedAt$iv));
                        // stepIndex, ordinal and schemaVersion arrive as longs and are narrowed to
                        // int. Narrowing keeps the low 32 bits, so values beyond the int range
                        // would wrap without an error.
                        arrayList4.add(new AgentModelAttemptEntity(string29, string30, string31, i4, i5, string32, string33, string34, string35, string36, valueOf, j10, valueOf2, (int) _stmt$iv26.getLong(_cursorIndexOfSchemaVersion$iv16)));
                    }
                    // A run without attempts yields an empty list, never null.
                    return arrayList4;
                } finally {
                    _stmt$iv26.close();
                }
            }
        }
    }
}
