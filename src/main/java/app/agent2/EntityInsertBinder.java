/*
 * Writes one record of a chosen type into a positional insert statement and supplies the SQL for
 * that statement. The int fixed at construction drives the same switch in m and x. m copies the
 * record's fields into numbered parameters of stmt, and x returns the INSERT text whose column
 * list those numbers follow, one column per position starting at 1. Kinds 0 to 28 each pick one
 * table, and any other value falls to the assistants table. Nullable fields go to h with only
 * their index, and flags tested in a ternary are written as 1 or 0. The conflict clause in each
 * SQL string decides what a repeated key does.
 */
package app.agent2;

import com.ralbetro.mca.AssistantEntity;
import com.ralbetro.mca.AssistantMemoryTurnEntity;
import com.ralbetro.mca.WorkflowRunApi;
import com.ralbetro.mca.ChatMessageEntity;
import com.ralbetro.mca.ChatSessionEntity;
import com.ralbetro.mca.FileAssetEntity;
import com.ralbetro.mca.ImageAssetEntity;
import com.ralbetro.mca.KnowledgeBaseEntity;
import com.ralbetro.mca.KnowledgeChunk;
import com.ralbetro.mca.KnowledgeDocumentEntity;
import com.ralbetro.mca.MemoryEntity;
import ee.l_2;
import n6.c_2;
import app.inference.l7_2;

/**
 * Insert adapter shared by several entity types; {@link #kind} selects which
 * entity is bound and which insert statement is used.
 */
public final class EntityInsertBinder extends l7_2 {
    /**
     * Selects the branch in both m and x, so one instance always pairs a single record type with a
     * single statement. It is final and set only by the constructor. Values 0 through 28 have
     * their own branches, and every other value, negative ones included, reaches the default
     * branch. A caller must therefore pass the number whose cast type in m matches the objects it
     * will hand in.
     */
    public final int kind;

    /**
     * No range check is made on i. For example, new EntityInsertBinder(17) makes m expect an
     * AgentWorkflowCheckpointEntity and x return the agent_workflow_checkpoints statement. new
     * EntityInsertBinder(40) lands in both default branches and works on AssistantEntity and the
     * assistants table.
     */
    public EntityInsertBinder(int i) {
        super();
        this.kind = i;
    }

    /**
     * Fills stmt from value for the kind chosen at construction, setting positions 1..n, where n
     * is the number of columns in the string x returns for the same kind. value is cast before any
     * call on stmt, so an object of another type throws ClassCastException before any position is
     * set. Every branch ends with return, so no case falls through into the next one.
     */
    @Override
    public final void m(c_2 stmt, Object value) {
        // Case numbers here and in x have to stay in step. A kind present in only one switch would
        // reach the default branch on the other side, pairing assistant SQL with another record's
        // fields, or assistant fields with another table's SQL.
        switch (this.kind) {
            // Kind 0 writes sixteen approval fields in the column order of agent_approvals. Only
            // decision, consumedAt and pendingInvocationKey are tested for null; the other fields
            // are passed straight through.
            case 0: {
                AgentApprovalEntity agentApprovalEntity = (AgentApprovalEntity) value;
                // l_2.i receives the statement and then the record, each with a label naming its
                // role, before any position is set. The same pair of calls opens every branch
                // below.
                l_2.i("statement", stmt);
                l_2.i("entity", agentApprovalEntity);
                // Throughout m, String locals go to G, while Long locals, 1L/0L flags and the int
                // token count go to f. Each call carries the 1-based position its column holds in
                // the list x returns.
                stmt.G(1, agentApprovalEntity.approvalId);
                stmt.G(2, agentApprovalEntity.runId);
                stmt.G(3, agentApprovalEntity.invocationId);
                stmt.G(4, agentApprovalEntity.principal);
                stmt.G(5, agentApprovalEntity.argumentsHash);
                stmt.G(6, agentApprovalEntity.toolSchemaHash);
                stmt.G(7, agentApprovalEntity.resourceFingerprint);
                stmt.f(8, agentApprovalEntity.policyVersion);
                stmt.f(9, agentApprovalEntity.runEpoch);
                stmt.f(10, agentApprovalEntity.expiresAt);
                stmt.G(11, agentApprovalEntity.status);
                // Both paths set position 12, which keeps every later index aligned. An approval
                // whose decision is null calls h(12) and then continues with createdAt at 13.
                String decision = agentApprovalEntity.decision;
                if (decision == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, decision);
                }
                stmt.f(13, agentApprovalEntity.createdAt);
                // consumedAt is a boxed Long and is tested before f sees it. Only a non-null value
                // is passed on; null goes to h(14) instead.
                Long consumedAt = agentApprovalEntity.consumedAt;
                if (consumedAt == null) {
                    stmt.h(14);
                } else {
                    stmt.f(14, consumedAt);
                }
                String pendingInvocationKey = agentApprovalEntity.pendingInvocationKey;
                if (pendingInvocationKey == null) {
                    stmt.h(15);
                } else {
                    stmt.G(15, pendingInvocationKey);
                }
                // schemaVersion at 16 fills the last of the sixteen placeholders in the
                // agent_approvals statement.
                stmt.f(16, agentApprovalEntity.schemaVersion);
                return;
            }
            // Kinds 1 and 2 bind the same twelve commit fields in the same order. They differ only
            // in the text x returns: INSERT OR ABORT for 1 and plain INSERT for 2. A column change
            // has to be copied into both branches here and into both strings in x.
            case 1: {
                ArtifactCommitEntity artifactCommitEntity = (ArtifactCommitEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", artifactCommitEntity);
                stmt.G(1, artifactCommitEntity.commitId);
                stmt.G(2, artifactCommitEntity.invocationId);
                stmt.G(3, artifactCommitEntity.artifactId);
                stmt.G(4, artifactCommitEntity.stagingRef);
                stmt.G(5, artifactCommitEntity.targetLogicalPath);
                // expectedOldHash is the only commit column tested for null. Null reaches h(6) and
                // any other value reaches G(6), so newHash always lands at 7.
                String expectedOldHash = artifactCommitEntity.expectedOldHash;
                if (expectedOldHash == null) {
                    stmt.h(6);
                } else {
                    stmt.G(6, expectedOldHash);
                }
                stmt.G(7, artifactCommitEntity.newHash);
                stmt.f(8, artifactCommitEntity.newSizeBytes);
                stmt.G(9, artifactCommitEntity.phase);
                stmt.f(10, artifactCommitEntity.createdAt);
                stmt.f(11, artifactCommitEntity.updatedAt);
                stmt.f(12, artifactCommitEntity.schemaVersion);
                return;
            }
            // Matches kind 1 position for position; only the SQL returned by x differs.
            case 2: {
                ArtifactCommitEntity artifactCommitEntity = (ArtifactCommitEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", artifactCommitEntity);
                stmt.G(1, artifactCommitEntity.commitId);
                stmt.G(2, artifactCommitEntity.invocationId);
                stmt.G(3, artifactCommitEntity.artifactId);
                stmt.G(4, artifactCommitEntity.stagingRef);
                stmt.G(5, artifactCommitEntity.targetLogicalPath);
                String expectedOldHash = artifactCommitEntity.expectedOldHash;
                if (expectedOldHash == null) {
                    stmt.h(6);
                } else {
                    stmt.G(6, expectedOldHash);
                }
                stmt.G(7, artifactCommitEntity.newHash);
                stmt.f(8, artifactCommitEntity.newSizeBytes);
                stmt.G(9, artifactCommitEntity.phase);
                stmt.f(10, artifactCommitEntity.createdAt);
                stmt.f(11, artifactCommitEntity.updatedAt);
                stmt.f(12, artifactCommitEntity.schemaVersion);
                return;
            }
            // Kinds 3 and 4 both write fifteen artifact fields in agent_artifacts column order. x
            // pairs kind 3 with INSERT OR ABORT and kind 4 with plain INSERT.
            case 3: {
                AgentArtifactEntity agentArtifactEntity = (AgentArtifactEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentArtifactEntity);
                stmt.G(1, agentArtifactEntity.artifactId);
                stmt.G(2, agentArtifactEntity.taskId);
                // invocationId, latestKey and commitId are the three artifact columns tested for
                // null; taskId, relativePath and the rest are passed as they are.
                String invocationId = agentArtifactEntity.invocationId;
                if (invocationId == null) {
                    stmt.h(3);
                } else {
                    stmt.G(3, invocationId);
                }
                stmt.G(4, agentArtifactEntity.relativePath);
                stmt.G(5, agentArtifactEntity.mediaType);
                stmt.f(6, agentArtifactEntity.sizeBytes);
                stmt.G(7, agentArtifactEntity.sha256);
                stmt.G(8, agentArtifactEntity.commitState);
                stmt.G(9, agentArtifactEntity.storageRef);
                stmt.f(10, agentArtifactEntity.version);
                // isLatest is passed to f unchanged, without the 1L/0L ternary that flags get in
                // the chat, memory, asset and assistant branches.
                stmt.f(11, agentArtifactEntity.isLatest);
                String latestKey = agentArtifactEntity.latestKey;
                if (latestKey == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, latestKey);
                }
                String commitId = agentArtifactEntity.commitId;
                if (commitId == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, commitId);
                }
                stmt.f(14, agentArtifactEntity.createdAt);
                stmt.f(15, agentArtifactEntity.schemaVersion);
                return;
            }
            // Same fifteen positions and the same null tests as kind 3.
            case 4: {
                AgentArtifactEntity agentArtifactEntity = (AgentArtifactEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentArtifactEntity);
                stmt.G(1, agentArtifactEntity.artifactId);
                stmt.G(2, agentArtifactEntity.taskId);
                String invocationId = agentArtifactEntity.invocationId;
                if (invocationId == null) {
                    stmt.h(3);
                } else {
                    stmt.G(3, invocationId);
                }
                stmt.G(4, agentArtifactEntity.relativePath);
                stmt.G(5, agentArtifactEntity.mediaType);
                stmt.f(6, agentArtifactEntity.sizeBytes);
                stmt.G(7, agentArtifactEntity.sha256);
                stmt.G(8, agentArtifactEntity.commitState);
                stmt.G(9, agentArtifactEntity.storageRef);
                stmt.f(10, agentArtifactEntity.version);
                stmt.f(11, agentArtifactEntity.isLatest);
                String latestKey = agentArtifactEntity.latestKey;
                if (latestKey == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, latestKey);
                }
                String commitId = agentArtifactEntity.commitId;
                if (commitId == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, commitId);
                }
                stmt.f(14, agentArtifactEntity.createdAt);
                stmt.f(15, agentArtifactEntity.schemaVersion);
                return;
            }
            // Kind 5 writes all eight command columns without a null test, so every field is
            // passed exactly as it stands.
            case 5: {
                CommandEntity commandEntity = (CommandEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", commandEntity);
                stmt.G(1, commandEntity.commandId);
                stmt.G(2, commandEntity.scopeId);
                stmt.G(3, commandEntity.commandType);
                stmt.G(4, commandEntity.contentHash);
                stmt.G(5, commandEntity.resultRef);
                stmt.f(6, commandEntity.appliedRevision);
                stmt.f(7, commandEntity.createdAt);
                stmt.f(8, commandEntity.schemaVersion);
                return;
            }
            // Kind 6 writes seven result columns. taskRevision is a boxed Long and runId a String,
            // and both reach positions 4 and 5 through null tests.
            case 6: {
                CommandResultEntity commandResultEntity = (CommandResultEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", commandResultEntity);
                stmt.G(1, commandResultEntity.commandId);
                stmt.G(2, commandResultEntity.contentHash);
                stmt.f(3, commandResultEntity.appliedRevision);
                Long taskRevision = commandResultEntity.taskRevision;
                if (taskRevision == null) {
                    stmt.h(4);
                } else {
                    stmt.f(4, taskRevision);
                }
                String runId = commandResultEntity.runId;
                if (runId == null) {
                    stmt.h(5);
                } else {
                    stmt.G(5, runId);
                }
                stmt.f(6, commandResultEntity.createdAt);
                stmt.f(7, commandResultEntity.schemaVersion);
                return;
            }
            // Kind 7 fills the sixteen outbox columns, starting with idempotencyKey. leaseOwner,
            // settledInvocationStatus and errorCode are the nullable ones, while
            // leaseExpiresAtMillis and dispatchAttempts always go to f.
            case 7: {
                AgentDispatchOutboxEntity agentDispatchOutboxEntity = (AgentDispatchOutboxEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentDispatchOutboxEntity);
                stmt.G(1, agentDispatchOutboxEntity.idempotencyKey);
                stmt.G(2, agentDispatchOutboxEntity.invocationId);
                stmt.G(3, agentDispatchOutboxEntity.runId);
                stmt.G(4, agentDispatchOutboxEntity.stepId);
                stmt.f(5, agentDispatchOutboxEntity.callOrdinal);
                stmt.G(6, agentDispatchOutboxEntity.toolKey);
                stmt.G(7, agentDispatchOutboxEntity.toolVersion);
                stmt.f(8, agentDispatchOutboxEntity.approvedAtMillis);
                stmt.G(9, agentDispatchOutboxEntity.status);
                String leaseOwner = agentDispatchOutboxEntity.leaseOwner;
                if (leaseOwner == null) {
                    stmt.h(10);
                } else {
                    stmt.G(10, leaseOwner);
                }
                stmt.f(11, agentDispatchOutboxEntity.leaseExpiresAtMillis);
                stmt.f(12, agentDispatchOutboxEntity.dispatchAttempts);
                String settledInvocationStatus = agentDispatchOutboxEntity.settledInvocationStatus;
                if (settledInvocationStatus == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, settledInvocationStatus);
                }
                String errorCode = agentDispatchOutboxEntity.errorCode;
                if (errorCode == null) {
                    stmt.h(14);
                } else {
                    stmt.G(14, errorCode);
                }
                stmt.f(15, agentDispatchOutboxEntity.updatedAtMillis);
                stmt.f(16, agentDispatchOutboxEntity.revision);
                return;
            }
            // Kind 8 writes eleven event columns. Positions 7 to 10 are four consecutive nullable
            // strings, each with its own h or G path, and schemaVersion closes at 11.
            case 8: {
                AgentEventEntity agentEventEntity = (AgentEventEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentEventEntity);
                stmt.G(1, agentEventEntity.eventId);
                stmt.G(2, agentEventEntity.runId);
                stmt.f(3, agentEventEntity.sequence);
                stmt.G(4, agentEventEntity.type);
                stmt.f(5, agentEventEntity.version);
                stmt.f(6, agentEventEntity.createdAt);
                String commandId = agentEventEntity.commandId;
                if (commandId == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, commandId);
                }
                String causationId = agentEventEntity.causationId;
                if (causationId == null) {
                    stmt.h(8);
                } else {
                    stmt.G(8, causationId);
                }
                String redactedPayloadRef = agentEventEntity.redactedPayloadRef;
                if (redactedPayloadRef == null) {
                    stmt.h(9);
                } else {
                    stmt.G(9, redactedPayloadRef);
                }
                String summary = agentEventEntity.summary;
                if (summary == null) {
                    stmt.h(10);
                } else {
                    stmt.G(10, summary);
                }
                stmt.f(11, agentEventEntity.schemaVersion);
                return;
            }
            // Kind 9 writes twelve grant columns with five null tests: runId, modelFingerprint and
            // revokedReason as strings, and expiresAt and revokedAt as boxed Longs.
            case 9: {
                AgentGrantEntity agentGrantEntity = (AgentGrantEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentGrantEntity);
                stmt.G(1, agentGrantEntity.grantId);
                stmt.G(2, agentGrantEntity.taskId);
                String runId = agentGrantEntity.runId;
                if (runId == null) {
                    stmt.h(3);
                } else {
                    stmt.G(3, runId);
                }
                stmt.G(4, agentGrantEntity.scopeType);
                stmt.G(5, agentGrantEntity.scopeJson);
                stmt.f(6, agentGrantEntity.policyVersion);
                String modelFingerprint = agentGrantEntity.modelFingerprint;
                if (modelFingerprint == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, modelFingerprint);
                }
                stmt.f(8, agentGrantEntity.grantedAt);
                // A grant with no expiry that has not been revoked calls h(9) and h(10), then
                // continues with revokedReason at 11.
                Long expiresAt = agentGrantEntity.expiresAt;
                if (expiresAt == null) {
                    stmt.h(9);
                } else {
                    stmt.f(9, expiresAt);
                }
                Long revokedAt = agentGrantEntity.revokedAt;
                if (revokedAt == null) {
                    stmt.h(10);
                } else {
                    stmt.f(10, revokedAt);
                }
                String revokedReason = agentGrantEntity.revokedReason;
                if (revokedReason == null) {
                    stmt.h(11);
                } else {
                    stmt.G(11, revokedReason);
                }
                stmt.f(12, agentGrantEntity.schemaVersion);
                return;
            }
            // Kind 10 is the widest row, with eighteen invocation columns. frozenArgumentsRef,
            // resultRef and runningStepKey are the only ones tested for null.
            case 10: {
                InvocationEntity invocationEntity = (InvocationEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", invocationEntity);
                stmt.G(1, invocationEntity.invocationId);
                stmt.G(2, invocationEntity.runId);
                stmt.G(3, invocationEntity.stepId);
                stmt.f(4, invocationEntity.callOrdinal);
                stmt.G(5, invocationEntity.toolKey);
                stmt.G(6, invocationEntity.toolVersion);
                stmt.G(7, invocationEntity.schemaHash);
                String frozenArgumentsRef = invocationEntity.frozenArgumentsRef;
                if (frozenArgumentsRef == null) {
                    stmt.h(8);
                } else {
                    stmt.G(8, frozenArgumentsRef);
                }
                stmt.G(9, invocationEntity.argumentsHash);
                stmt.G(10, invocationEntity.resourceFingerprint);
                stmt.G(11, invocationEntity.status);
                stmt.G(12, invocationEntity.idempotencyKey);
                String resultRef = invocationEntity.resultRef;
                if (resultRef == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, resultRef);
                }
                // possibleSideEffects goes to f as it stands, with no 1L/0L ternary applied here.
                stmt.f(14, invocationEntity.possibleSideEffects);
                String runningStepKey = invocationEntity.runningStepKey;
                if (runningStepKey == null) {
                    stmt.h(15);
                } else {
                    stmt.G(15, runningStepKey);
                }
                stmt.f(16, invocationEntity.createdAt);
                stmt.f(17, invocationEntity.updatedAt);
                stmt.f(18, invocationEntity.schemaVersion);
                return;
            }
            // Kind 11 writes fourteen model-attempt columns. stepId, backendIdentityRef and
            // usageJson are nullable strings, and stopRequestedAt and finishedAt are boxed Longs
            // tested before f.
            case 11: {
                AgentModelAttemptEntity agentModelAttemptEntity = (AgentModelAttemptEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentModelAttemptEntity);
                stmt.G(1, agentModelAttemptEntity.attemptId);
                stmt.G(2, agentModelAttemptEntity.runId);
                String stepId = agentModelAttemptEntity.stepId;
                if (stepId == null) {
                    stmt.h(3);
                } else {
                    stmt.G(3, stepId);
                }
                stmt.f(4, agentModelAttemptEntity.stepIndex);
                stmt.f(5, agentModelAttemptEntity.ordinal);
                stmt.G(6, agentModelAttemptEntity.backendRequestId);
                String backendIdentityRef = agentModelAttemptEntity.backendIdentityRef;
                if (backendIdentityRef == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, backendIdentityRef);
                }
                stmt.G(8, agentModelAttemptEntity.bindingFingerprint);
                stmt.G(9, agentModelAttemptEntity.terminal);
                String usageJson = agentModelAttemptEntity.usageJson;
                if (usageJson == null) {
                    stmt.h(10);
                } else {
                    stmt.G(10, usageJson);
                }
                // An attempt still running with no stop request sends h(11) here and h(13) for
                // finishedAt, while startedAt at 12 is always written.
                Long stopRequestedAt = agentModelAttemptEntity.stopRequestedAt;
                if (stopRequestedAt == null) {
                    stmt.h(11);
                } else {
                    stmt.f(11, stopRequestedAt);
                }
                stmt.f(12, agentModelAttemptEntity.startedAt);
                Long finishedAt = agentModelAttemptEntity.finishedAt;
                if (finishedAt == null) {
                    stmt.h(13);
                } else {
                    stmt.f(13, finishedAt);
                }
                stmt.f(14, agentModelAttemptEntity.schemaVersion);
                return;
            }
            // Kind 12 writes ten park-token columns and has no schemaVersion position;
            // createdAtMillis is the last one. The three ids at 6 to 8 are each tested for null.
            case 12: {
                AgentParkTokenEntity agentParkTokenEntity = (AgentParkTokenEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentParkTokenEntity);
                stmt.G(1, agentParkTokenEntity.runId);
                stmt.f(2, agentParkTokenEntity.epoch);
                stmt.f(3, agentParkTokenEntity.checkpointRevision);
                stmt.G(4, agentParkTokenEntity.wakeId);
                stmt.G(5, agentParkTokenEntity.kind);
                String approvalId = agentParkTokenEntity.approvalId;
                if (approvalId == null) {
                    stmt.h(6);
                } else {
                    stmt.G(6, approvalId);
                }
                String invocationId = agentParkTokenEntity.invocationId;
                if (invocationId == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, invocationId);
                }
                String questionId = agentParkTokenEntity.questionId;
                if (questionId == null) {
                    stmt.h(8);
                } else {
                    stmt.G(8, questionId);
                }
                stmt.G(9, agentParkTokenEntity.transcriptJson);
                stmt.f(10, agentParkTokenEntity.createdAtMillis);
                return;
            }
            // Kind 13 writes ten question columns. answeredAt and answer are the only nullable
            // ones, so a question still awaiting an answer sends h(8) and h(9).
            case 13: {
                AgentQuestionEntity agentQuestionEntity = (AgentQuestionEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentQuestionEntity);
                stmt.G(1, agentQuestionEntity.questionId);
                stmt.G(2, agentQuestionEntity.runId);
                stmt.f(3, agentQuestionEntity.stepIndex);
                stmt.G(4, agentQuestionEntity.text);
                stmt.G(5, agentQuestionEntity.optionsJson);
                stmt.G(6, agentQuestionEntity.status);
                stmt.f(7, agentQuestionEntity.askedAt);
                Long answeredAt = agentQuestionEntity.answeredAt;
                if (answeredAt == null) {
                    stmt.h(8);
                } else {
                    stmt.f(8, answeredAt);
                }
                String answer = agentQuestionEntity.answer;
                if (answer == null) {
                    stmt.h(9);
                } else {
                    stmt.G(9, answer);
                }
                stmt.f(10, agentQuestionEntity.schemaVersion);
                return;
            }
            // Kind 14 writes sixteen run columns, and only successorRunId is tested for null. The
            // model binding, policy and budget JSON strings go straight to G here, whereas the
            // task branch null-tests the fields of the same names.
            case 14: {
                AgentRunEntity agentRunEntity = (AgentRunEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentRunEntity);
                stmt.G(1, agentRunEntity.runId);
                stmt.G(2, agentRunEntity.taskId);
                stmt.f(3, agentRunEntity.runOrdinal);
                stmt.G(4, agentRunEntity.state);
                stmt.G(5, agentRunEntity.reason);
                stmt.f(6, agentRunEntity.epoch);
                stmt.G(7, agentRunEntity.modelBindingJson);
                stmt.G(8, agentRunEntity.policyJson);
                stmt.G(9, agentRunEntity.budgetJson);
                stmt.G(10, agentRunEntity.spentBudgetJson);
                stmt.f(11, agentRunEntity.lastSequence);
                stmt.f(12, agentRunEntity.revision);
                String successorRunId = agentRunEntity.successorRunId;
                if (successorRunId == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, successorRunId);
                }
                stmt.f(14, agentRunEntity.createdAt);
                stmt.f(15, agentRunEntity.updatedAt);
                stmt.f(16, agentRunEntity.schemaVersion);
                return;
            }
            // Kind 15 writes ten step columns. modelAttemptId and invocationId are nullable
            // strings and endedAt is a boxed Long, so a step with no end time sends h(9).
            case 15: {
                AgentStepEntity agentStepEntity = (AgentStepEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentStepEntity);
                stmt.G(1, agentStepEntity.stepId);
                stmt.G(2, agentStepEntity.runId);
                stmt.f(3, agentStepEntity.stepIndex);
                stmt.G(4, agentStepEntity.kind);
                stmt.G(5, agentStepEntity.status);
                String modelAttemptId = agentStepEntity.modelAttemptId;
                if (modelAttemptId == null) {
                    stmt.h(6);
                } else {
                    stmt.G(6, modelAttemptId);
                }
                String invocationId = agentStepEntity.invocationId;
                if (invocationId == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, invocationId);
                }
                stmt.f(8, agentStepEntity.startedAt);
                Long endedAt = agentStepEntity.endedAt;
                if (endedAt == null) {
                    stmt.h(9);
                } else {
                    stmt.f(9, endedAt);
                }
                stmt.f(10, agentStepEntity.schemaVersion);
                return;
            }
            // Kind 16 writes fourteen task columns. lastRunId and the three JSON settings at 11 to
            // 13 are each tested for null.
            case 16: {
                TaskEntity taskEntity = (TaskEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", taskEntity);
                stmt.G(1, taskEntity.taskId);
                stmt.G(2, taskEntity.workspaceId);
                stmt.G(3, taskEntity.goal);
                stmt.G(4, taskEntity.displayTitle);
                stmt.G(5, taskEntity.lifecycle);
                String lastRunId = taskEntity.lastRunId;
                if (lastRunId == null) {
                    stmt.h(6);
                } else {
                    stmt.G(6, lastRunId);
                }
                stmt.G(7, taskEntity.displayStatus);
                stmt.f(8, taskEntity.revision);
                stmt.f(9, taskEntity.createdAt);
                stmt.f(10, taskEntity.updatedAt);
                String modelBindingJson = taskEntity.modelBindingJson;
                if (modelBindingJson == null) {
                    stmt.h(11);
                } else {
                    stmt.G(11, modelBindingJson);
                }
                String policyJson = taskEntity.policyJson;
                if (policyJson == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, policyJson);
                }
                String budgetJson = taskEntity.budgetJson;
                if (budgetJson == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, budgetJson);
                }
                stmt.f(14, taskEntity.schemaVersion);
                return;
            }
            // Kind 17 writes six checkpoint columns with no null tests. x pairs it with INSERT OR
            // REPLACE, so a row that conflicts with a stored one takes its place.
            case 17: {
                AgentWorkflowCheckpointEntity agentWorkflowCheckpointEntity = (AgentWorkflowCheckpointEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", agentWorkflowCheckpointEntity);
                stmt.G(1, agentWorkflowCheckpointEntity.frameKey);
                stmt.f(2, agentWorkflowCheckpointEntity.revision);
                stmt.G(3, agentWorkflowCheckpointEntity.definitionId);
                stmt.f(4, agentWorkflowCheckpointEntity.definitionVersion);
                stmt.G(5, agentWorkflowCheckpointEntity.payloadJson);
                stmt.f(6, agentWorkflowCheckpointEntity.updatedAtMillis);
                return;
            }
            // Kind 18 writes six workspace columns, none tested for null.
            case 18: {
                WorkspaceEntity workspaceEntity = (WorkspaceEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", workspaceEntity);
                stmt.G(1, workspaceEntity.workspaceId);
                stmt.G(2, workspaceEntity.displayName);
                stmt.G(3, workspaceEntity.storageRef);
                stmt.f(4, workspaceEntity.createdAt);
                stmt.f(5, workspaceEntity.updatedAt);
                stmt.f(6, workspaceEntity.schemaVersion);
                return;
            }
            // Kind 19 writes seven knowledge-base columns. embeddingModelFingerprint at 4 is the
            // only nullable one.
            case 19: {
                KnowledgeBaseEntity knowledgeBaseEntity = (KnowledgeBaseEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", knowledgeBaseEntity);
                stmt.G(1, knowledgeBaseEntity.id);
                stmt.G(2, knowledgeBaseEntity.name);
                stmt.G(3, knowledgeBaseEntity.description);
                String embeddingModelFingerprint = knowledgeBaseEntity.embeddingModelFingerprint;
                if (embeddingModelFingerprint == null) {
                    stmt.h(4);
                } else {
                    stmt.G(4, embeddingModelFingerprint);
                }
                stmt.G(5, knowledgeBaseEntity.indexState);
                stmt.f(6, knowledgeBaseEntity.createdAt);
                stmt.f(7, knowledgeBaseEntity.updatedAt);
                return;
            }
            // Kind 20 writes thirteen chat-session columns. Flags become 1L or 0L, so a session
            // with pinned true and manualTitle false writes 1 at position 3 and 0 at position 4.
            // The six strings from 6 to 12 are null-tested one by one.
            case 20: {
                ChatSessionEntity chatSessionEntity = (ChatSessionEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", chatSessionEntity);
                stmt.G(1, chatSessionEntity.id);
                stmt.G(2, chatSessionEntity.title);
                stmt.f(3, chatSessionEntity.pinned ? 1L : 0L);
                stmt.f(4, chatSessionEntity.manualTitle ? 1L : 0L);
                stmt.f(5, chatSessionEntity.updatedAt);
                String projectId = chatSessionEntity.projectId;
                if (projectId == null) {
                    stmt.h(6);
                } else {
                    stmt.G(6, projectId);
                }
                String assistantId = chatSessionEntity.assistantId;
                if (assistantId == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, assistantId);
                }
                String assistantSnapshotJson = chatSessionEntity.assistantSnapshotJson;
                if (assistantSnapshotJson == null) {
                    stmt.h(8);
                } else {
                    stmt.G(8, assistantSnapshotJson);
                }
                String modelMode = chatSessionEntity.modelMode;
                if (modelMode == null) {
                    stmt.h(9);
                } else {
                    stmt.G(9, modelMode);
                }
                String modelId = chatSessionEntity.modelId;
                if (modelId == null) {
                    stmt.h(10);
                } else {
                    stmt.G(10, modelId);
                }
                String appearanceJson = chatSessionEntity.appearanceJson;
                if (appearanceJson == null) {
                    stmt.h(11);
                } else {
                    stmt.G(11, appearanceJson);
                }
                String contextSummariesJson = chatSessionEntity.contextSummariesJson;
                if (contextSummariesJson == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, contextSummariesJson);
                }
                // mixedAssistantHistory is converted the same way and fills the final position,
                // 13.
                stmt.f(13, chatSessionEntity.mixedAssistantHistory ? 1L : 0L);
                return;
            }
            // Kind 21 writes nine document columns with no null tests, and x uses INSERT OR
            // REPLACE for it.
            case 21: {
                KnowledgeDocumentEntity knowledgeDocumentEntity = (KnowledgeDocumentEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", knowledgeDocumentEntity);
                stmt.G(1, knowledgeDocumentEntity.id);
                stmt.G(2, knowledgeDocumentEntity.knowledgeBaseId);
                stmt.G(3, knowledgeDocumentEntity.title);
                stmt.G(4, knowledgeDocumentEntity.source);
                stmt.G(5, knowledgeDocumentEntity.contentHash);
                stmt.f(6, knowledgeDocumentEntity.contentLength);
                stmt.f(7, knowledgeDocumentEntity.chunkCount);
                stmt.f(8, knowledgeDocumentEntity.createdAt);
                stmt.f(9, knowledgeDocumentEntity.updatedAt);
                return;
            }
            // Kind 22 puts chunkId into the column named id in the knowledge_chunks list. Field
            // and column names differ, and position 1 is what links them.
            case 22: {
                KnowledgeChunk knowledgeChunk = (KnowledgeChunk) value;
                l_2.i("statement", stmt);
                l_2.i("entity", knowledgeChunk);
                stmt.G(1, knowledgeChunk.chunkId);
                stmt.G(2, knowledgeChunk.knowledgeBaseId);
                stmt.G(3, knowledgeChunk.documentId);
                stmt.f(4, knowledgeChunk.position);
                stmt.G(5, knowledgeChunk.content);
                stmt.G(6, knowledgeChunk.contentHash);
                stmt.f(7, knowledgeChunk.estimatedTokens);
                return;
            }
            // Kind 23 casts to WorkflowRunApi and writes only chatSessionId and knowledgeBaseId,
            // the two columns of chat_knowledge_base_bindings.
            case 23: {
                WorkflowRunApi chatKnowledgeBaseBinding = (WorkflowRunApi) value;
                l_2.i("statement", stmt);
                l_2.i("entity", chatKnowledgeBaseBinding);
                stmt.G(1, chatKnowledgeBaseBinding.chatSessionId);
                stmt.G(2, chatKnowledgeBaseBinding.knowledgeBaseId);
                return;
            }
            // Kind 24 writes six memory columns with no null tests.
            case 24: {
                MemoryEntity memoryEntity = (MemoryEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", memoryEntity);
                stmt.G(1, memoryEntity.id);
                stmt.G(2, memoryEntity.assistantId);
                stmt.G(3, memoryEntity.scope);
                stmt.G(4, memoryEntity.content);
                stmt.G(5, memoryEntity.source);
                stmt.f(6, memoryEntity.createdAt);
                return;
            }
            // Kind 25 writes seven memory-turn columns, with isSummarized as 1L or 0L at 7. x
            // pairs it with INSERT OR IGNORE, so a turn that conflicts with a stored one is
            // skipped.
            case 25: {
                AssistantMemoryTurnEntity assistantMemoryTurnEntity = (AssistantMemoryTurnEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", assistantMemoryTurnEntity);
                stmt.G(1, assistantMemoryTurnEntity.id);
                stmt.G(2, assistantMemoryTurnEntity.assistantId);
                stmt.G(3, assistantMemoryTurnEntity.sessionId);
                stmt.G(4, assistantMemoryTurnEntity.userText);
                stmt.G(5, assistantMemoryTurnEntity.assistantText);
                stmt.f(6, assistantMemoryTurnEntity.createdAt);
                stmt.f(7, assistantMemoryTurnEntity.isSummarized ? 1L : 0L);
                return;
            }
            // Kind 26 writes sixteen message columns. sessionId and position lead and messageId
            // comes last at 16, following the chat_messages column list.
            case 26: {
                ChatMessageEntity chatMessageEntity = (ChatMessageEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", chatMessageEntity);
                stmt.G(1, chatMessageEntity.sessionId);
                stmt.f(2, chatMessageEntity.position);
                stmt.G(3, chatMessageEntity.role);
                stmt.G(4, chatMessageEntity.content);
                stmt.f(5, chatMessageEntity.createdAt);
                // tokenCount is a boxed Integer, and intValue() is called only after the null
                // test. A missing count therefore never unboxes and instead sends h(6); a count of
                // 42 reaches f as 42.
                Integer tokenCount = chatMessageEntity.tokenCount;
                if (tokenCount == null) {
                    stmt.h(6);
                } else {
                    stmt.f(6, tokenCount.intValue());
                }
                // reasoningContent and the three JSON fields at 9 to 11 are passed without null
                // tests. generationMetricsJson, generatedImageJson and contextAssemblyTraceJson
                // are tested.
                stmt.G(7, chatMessageEntity.reasoningContent);
                stmt.f(8, chatMessageEntity.reasoningDurationMs);
                stmt.G(9, chatMessageEntity.imageAttachmentsJson);
                stmt.G(10, chatMessageEntity.sourceReferencesJson);
                stmt.G(11, chatMessageEntity.webSearchTraceJson);
                String generationMetricsJson = chatMessageEntity.generationMetricsJson;
                if (generationMetricsJson == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, generationMetricsJson);
                }
                String generatedImageJson = chatMessageEntity.generatedImageJson;
                if (generatedImageJson == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, generatedImageJson);
                }
                // pinned is converted to 1L or 0L at position 14, between two nullable JSON
                // columns.
                stmt.f(14, chatMessageEntity.pinned ? 1L : 0L);
                String contextAssemblyTraceJson = chatMessageEntity.contextAssemblyTraceJson;
                if (contextAssemblyTraceJson == null) {
                    stmt.h(15);
                } else {
                    stmt.G(15, contextAssemblyTraceJson);
                }
                stmt.G(16, chatMessageEntity.messageId);
                return;
            }
            // Kind 27 writes thirteen image columns. favorite becomes 1L or 0L at 11, and
            // chatSessionId and projectId at 12 and 13 are nullable.
            case 27: {
                ImageAssetEntity imageAssetEntity = (ImageAssetEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", imageAssetEntity);
                stmt.G(1, imageAssetEntity.id);
                stmt.G(2, imageAssetEntity.name);
                stmt.G(3, imageAssetEntity.uriString);
                stmt.G(4, imageAssetEntity.source);
                stmt.G(5, imageAssetEntity.prompt);
                stmt.f(6, imageAssetEntity.createdAt);
                stmt.f(7, imageAssetEntity.sizeBytes);
                stmt.f(8, imageAssetEntity.width);
                stmt.f(9, imageAssetEntity.height);
                stmt.G(10, imageAssetEntity.generationMetadataJson);
                stmt.f(11, imageAssetEntity.favorite ? 1L : 0L);
                String chatSessionId = imageAssetEntity.chatSessionId;
                if (chatSessionId == null) {
                    stmt.h(12);
                } else {
                    stmt.G(12, chatSessionId);
                }
                String projectId = imageAssetEntity.projectId;
                if (projectId == null) {
                    stmt.h(13);
                } else {
                    stmt.G(13, projectId);
                }
                return;
            }
            // Kind 28 writes eleven file columns. truncated becomes 1L or 0L at 6, and
            // chatSessionId and projectId at 10 and 11 are nullable.
            case 28: {
                FileAssetEntity fileAssetEntity = (FileAssetEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", fileAssetEntity);
                stmt.G(1, fileAssetEntity.id);
                stmt.G(2, fileAssetEntity.name);
                stmt.G(3, fileAssetEntity.mimeType);
                stmt.G(4, fileAssetEntity.text);
                stmt.G(5, fileAssetEntity.preview);
                stmt.f(6, fileAssetEntity.truncated ? 1L : 0L);
                stmt.G(7, fileAssetEntity.source);
                stmt.f(8, fileAssetEntity.createdAt);
                stmt.f(9, fileAssetEntity.sizeBytes);
                String chatSessionId = fileAssetEntity.chatSessionId;
                if (chatSessionId == null) {
                    stmt.h(10);
                } else {
                    stmt.G(10, chatSessionId);
                }
                String projectId = fileAssetEntity.projectId;
                if (projectId == null) {
                    stmt.h(11);
                } else {
                    stmt.G(11, projectId);
                }
                return;
            }
            // Every kind outside 0 to 28 ends here and is handled as an AssistantEntity with
            // sixteen columns. Any other object type passed in throws ClassCastException at the
            // cast.
            default: {
                AssistantEntity assistantEntity = (AssistantEntity) value;
                l_2.i("statement", stmt);
                l_2.i("entity", assistantEntity);
                stmt.G(1, assistantEntity.id);
                stmt.G(2, assistantEntity.name);
                stmt.G(3, assistantEntity.avatar);
                stmt.G(4, assistantEntity.tag);
                stmt.G(5, assistantEntity.systemPrompt);
                stmt.G(6, assistantEntity.defaultModelMode);
                String defaultModelId = assistantEntity.defaultModelId;
                if (defaultModelId == null) {
                    stmt.h(7);
                } else {
                    stmt.G(7, defaultModelId);
                }
                stmt.G(8, assistantEntity.paramsJson);
                String characterCardJson = assistantEntity.characterCardJson;
                if (characterCardJson == null) {
                    stmt.h(9);
                } else {
                    stmt.G(9, characterCardJson);
                }
                // Three flags, at 10, 12 and 13, become 1L or 0L, with memorySummaryInterval
                // passed unchanged at 11 between them. An assistant with memory on, web search off
                // and file context on writes 1, 0 and 1.
                stmt.f(10, assistantEntity.memoryEnabled ? 1L : 0L);
                stmt.f(11, assistantEntity.memorySummaryInterval);
                stmt.f(12, assistantEntity.webSearchEnabled ? 1L : 0L);
                stmt.f(13, assistantEntity.fileContextEnabled ? 1L : 0L);
                String appearanceJson = assistantEntity.appearanceJson;
                if (appearanceJson == null) {
                    stmt.h(14);
                } else {
                    stmt.G(14, appearanceJson);
                }
                stmt.f(15, assistantEntity.createdAt);
                stmt.f(16, assistantEntity.updatedAt);
                return;
            }
        }
    }

    // Insert statement for the table that matches the selected entity type.
    @Override
    public final String x() {
        // For each kind, the string returned here must list its columns in the exact order m sets
        // positions, with one ? per position. Kind 0, for example, lists sixteen columns and m
        // sets positions 1 through 16. Reordering a column here without reordering m would store
        // values under the wrong columns.
        switch (this.kind) {
            case 0:
                // Without a conflict clause, SQLite applies ABORT when a constraint fails, undoing
                // this statement's changes and raising an error.
                return "INSERT INTO `agent_approvals` (`approvalId`,`runId`,`invocationId`,`principal`,`argumentsHash`,`toolSchemaHash`,`resourceFingerprint`,`policyVersion`,`runEpoch`,`expiresAt`,`status`,`decision`,`createdAt`,`consumedAt`,`pendingInvocationKey`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR ABORT names that conflict action explicitly: a constraint failure cancels
                // this insert and reports an error instead of changing the existing row.
                return "INSERT OR ABORT INTO `agent_artifact_commits` (`commitId`,`invocationId`,`artifactId`,`stagingRef`,`targetLogicalPath`,`expectedOldHash`,`newHash`,`newSizeBytes`,`phase`,`createdAt`,`updatedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT INTO `agent_artifact_commits` (`commitId`,`invocationId`,`artifactId`,`stagingRef`,`targetLogicalPath`,`expectedOldHash`,`newHash`,`newSizeBytes`,`phase`,`createdAt`,`updatedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `agent_artifacts` (`artifactId`,`taskId`,`invocationId`,`relativePath`,`mediaType`,`sizeBytes`,`sha256`,`commitState`,`storageRef`,`version`,`isLatest`,`latestKey`,`commitId`,`createdAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT INTO `agent_artifacts` (`artifactId`,`taskId`,`invocationId`,`relativePath`,`mediaType`,`sizeBytes`,`sha256`,`commitState`,`storageRef`,`version`,`isLatest`,`latestKey`,`commitId`,`createdAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `agent_commands` (`commandId`,`scopeId`,`commandType`,`contentHash`,`resultRef`,`appliedRevision`,`createdAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `agent_command_results` (`commandId`,`contentHash`,`appliedRevision`,`taskRevision`,`runId`,`createdAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `agent_dispatch_outbox` (`idempotencyKey`,`invocationId`,`runId`,`stepId`,`callOrdinal`,`toolKey`,`toolVersion`,`approvedAtMillis`,`status`,`leaseOwner`,`leaseExpiresAtMillis`,`dispatchAttempts`,`settledInvocationStatus`,`errorCode`,`updatedAtMillis`,`revision`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `agent_events` (`eventId`,`runId`,`sequence`,`type`,`version`,`createdAt`,`commandId`,`causationId`,`redactedPayloadRef`,`summary`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT INTO `agent_grants` (`grantId`,`taskId`,`runId`,`scopeType`,`scopeJson`,`policyVersion`,`modelFingerprint`,`grantedAt`,`expiresAt`,`revokedAt`,`revokedReason`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `agent_invocations` (`invocationId`,`runId`,`stepId`,`callOrdinal`,`toolKey`,`toolVersion`,`schemaHash`,`frozenArgumentsRef`,`argumentsHash`,`resourceFingerprint`,`status`,`idempotencyKey`,`resultRef`,`possibleSideEffects`,`runningStepKey`,`createdAt`,`updatedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT INTO `agent_model_attempts` (`attemptId`,`runId`,`stepId`,`stepIndex`,`ordinal`,`backendRequestId`,`backendIdentityRef`,`bindingFingerprint`,`terminal`,`usageJson`,`stopRequestedAt`,`startedAt`,`finishedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT INTO `agent_park_tokens` (`runId`,`epoch`,`checkpointRevision`,`wakeId`,`kind`,`approvalId`,`invocationId`,`questionId`,`transcriptJson`,`createdAtMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR ABORT INTO `agent_questions` (`questionId`,`runId`,`stepIndex`,`text`,`optionsJson`,`status`,`askedAt`,`answeredAt`,`answer`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR ABORT INTO `agent_runs` (`runId`,`taskId`,`runOrdinal`,`state`,`reason`,`epoch`,`modelBindingJson`,`policyJson`,`budgetJson`,`spentBudgetJson`,`lastSequence`,`revision`,`successorRunId`,`createdAt`,`updatedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT INTO `agent_steps` (`stepId`,`runId`,`stepIndex`,`kind`,`status`,`modelAttemptId`,`invocationId`,`startedAt`,`endedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR ABORT INTO `agent_tasks` (`taskId`,`workspaceId`,`goal`,`displayTitle`,`lifecycle`,`lastRunId`,`displayStatus`,`revision`,`createdAt`,`updatedAt`,`modelBindingJson`,`policyJson`,`budgetJson`,`schemaVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // OR REPLACE deletes any row that conflicts on a unique or primary key and then
                // inserts the new one, so saving a checkpoint again overwrites the earlier row
                // rather than failing.
                return "INSERT OR REPLACE INTO `agent_workflow_checkpoints` (`frameKey`,`revision`,`definitionId`,`definitionVersion`,`payloadJson`,`updatedAtMillis`) VALUES (?,?,?,?,?,?)";
            case 18:
                return "INSERT OR ABORT INTO `agent_workspaces` (`workspaceId`,`displayName`,`storageRef`,`createdAt`,`updatedAt`,`schemaVersion`) VALUES (?,?,?,?,?,?)";
            case 19:
                return "INSERT INTO `knowledge_bases` (`id`,`name`,`description`,`embeddingModelFingerprint`,`indexState`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            case 20:
                return "INSERT INTO `chat_sessions` (`id`,`title`,`pinned`,`manualTitle`,`updatedAt`,`projectId`,`assistantId`,`assistantSnapshotJson`,`modelMode`,`modelId`,`appearanceJson`,`contextSummariesJson`,`mixedAssistantHistory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // From this kind on, every statement except kind 25 uses OR REPLACE, so
                // re-inserting an existing key leaves only the newest values.
                return "INSERT OR REPLACE INTO `knowledge_documents` (`id`,`knowledgeBaseId`,`title`,`source`,`contentHash`,`contentLength`,`chunkCount`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `knowledge_chunks` (`id`,`knowledgeBaseId`,`documentId`,`position`,`content`,`contentHash`,`estimatedTokens`) VALUES (?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `chat_knowledge_base_bindings` (`chatSessionId`,`knowledgeBaseId`) VALUES (?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `memories` (`id`,`assistantId`,`scope`,`content`,`source`,`createdAt`) VALUES (?,?,?,?,?,?)";
            case 25:
                // OR IGNORE drops the new row without error when it conflicts, keeping the turn
                // already stored. It is the only ignore clause among these statements.
                return "INSERT OR IGNORE INTO `assistant_memory_turns` (`id`,`assistantId`,`sessionId`,`userText`,`assistantText`,`createdAt`,`isSummarized`) VALUES (?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `chat_messages` (`sessionId`,`position`,`role`,`content`,`createdAt`,`tokenCount`,`reasoningContent`,`reasoningDurationMs`,`imageAttachmentsJson`,`sourceReferencesJson`,`webSearchTraceJson`,`generationMetricsJson`,`generatedImageJson`,`pinned`,`contextAssemblyTraceJson`,`messageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `image_assets` (`id`,`name`,`uriString`,`source`,`prompt`,`createdAt`,`sizeBytes`,`width`,`height`,`generationMetadataJson`,`favorite`,`chatSessionId`,`projectId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `file_assets` (`id`,`name`,`mimeType`,`text`,`preview`,`truncated`,`source`,`createdAt`,`sizeBytes`,`chatSessionId`,`projectId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Returned for every kind not listed above, matching the AssistantEntity branch of
                // m and its sixteen positions.
                return "INSERT OR REPLACE INTO `assistants` (`id`,`name`,`avatar`,`tag`,`systemPrompt`,`defaultModelMode`,`defaultModelId`,`paramsJson`,`characterCardJson`,`memoryEnabled`,`memorySummaryInterval`,`webSearchEnabled`,`fileContextEnabled`,`appearanceJson`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
