/*
 * Converts stored entities into core agent records and back, and reads tool arguments out of a
 * command's argumentsJson. The to*Record methods copy columns positionally and decode enum columns
 * in three ways. Enum.valueOf is used for approval status, run state and task display.
 * decodeStoredEnum is used for run reason and task lifecycle. A linear scan over ENTRIES that
 * throws CorruptRecordException is used for question status and artifact commit state. toRunEntity
 * writes the columns toRunRecord reads. The argument readers take the map commandResultMap builds
 * and report bad input through ArtifactPaths.error.
 */
package app.agent2;

import agent.AgentArtifact;
import agent.AgentBudget;
import agent.AgentModelBinding;
import agent.AgentQuestionRecord;
import agent.AgentRun;
import agent.AgentRunPolicy;
import agent.AgentRunState;
import agent.AgentTask;
import agent.Approval;
import agent.ArtifactStatus;
import agent.PauseReason;
import agent.QuestionStatus;
import agent.SpentBudget;
import agent.TaskDisplay;
import agent.TaskLifecycle;
import app.localapi.Utils;
import app.runtime2.SharedHelpers;
import app.runtime3.StringFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import persistence.CorruptRecordException;
import pointer.icon.StringBuilderUtils;

/**
 * Translates between persistence entities and core records. Malformed JSON columns and unknown persisted enum
 * values fail with an exception that names the field.
 */
public final class EntityMappers {
    public static final EntityMappers INSTANCE = new EntityMappers();

    public static Approval toApprovalRecord(AgentApprovalEntity entity) {
        // Every column passes straight through except status, which ApprovalState.valueOf decodes.
        // A name that matches no constant throws IllegalArgumentException rather than
        // CorruptRecordException.
        return new Approval(entity.approvalId, entity.invocationId, entity.principal, entity.argumentsHash, entity.toolSchemaHash, entity.resourceFingerprint, entity.policyVersion, entity.runEpoch, entity.expiresAt, agent.ApprovalState.valueOf(entity.status), entity.createdAt, entity.consumedAt, entity.schemaVersion);
    }

    public static AgentQuestionRecord toQuestionRecord(AgentQuestionEntity entity) {
        String questionId = entity.questionId;
        String runId = entity.runId;
        int stepIndex = entity.stepIndex;
        String question = entity.text;
        String optionsJson = entity.optionsJson;
        ee.l_2.i("raw", optionsJson);
        ArrayList options;
        // A JSONException becomes "cannot decode question.optionsJson: …" and an
        // IllegalArgumentException becomes "invalid question.optionsJson: …". Both are thrown as
        // CorruptRecordException with the original message appended.
        try {
            JSONArray array = new JSONArray(optionsJson);
            je.h_2 indices = ge.a_2.S0(0, array.length());
            int capacity = od.q_2.t0(indices, 10);
            options = new ArrayList<>(capacity);
            Iterator iterator = indices.iterator();
            // Copies elements of the parsed array into options through getString.
            while (((je.i_2) iterator).X) {
                options.add(array.getString(((je.i_2) iterator).nextInt()));
            }
        } catch (JSONException e) {
            String message = Utils.concat("cannot decode question.optionsJson: ", e.getMessage());
            throw new CorruptRecordException(message);
        } catch (IllegalArgumentException e) {
            String message = Utils.concat("invalid question.optionsJson: ", e.getMessage());
            throw new CorruptRecordException(message);
        }
        String statusRaw = entity.status;
        ee.l_2.i("raw", statusRaw);
        vd.b_2 entries = QuestionStatus.ENTRIES;
        ee.b_2 entryIterator = StringBuilderUtils.iteratorOf(entries, entries);
        Object candidate;
        // Searches QuestionStatus.ENTRIES for the first constant whose name() matches statusRaw
        // under ee.l_2.e. Reaching the end leaves candidate null, which the check below rejects.
        do {
            if (!entryIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = entryIterator.next();
        } while (!ee.l_2.e(((Enum) candidate).name(), statusRaw));
        Enum matched = (Enum) candidate;
        // An unmatched value, for example "X" where no constant is named X, throws
        // CorruptRecordException with the raw value in quotes.
        if (matched == null) {
            String message = StringFormatter.concat("question.status has an unknown persisted value: '", statusRaw, "'");
            throw new CorruptRecordException(message);
        }
        QuestionStatus status = (QuestionStatus) matched;
        long askedAtMillis = entity.askedAt;
        // answeredAt is a boxed Long that may be null, and it is passed on unchanged.
        Long answeredAtMillis = entity.answeredAt;
        String answer = entity.answer;
        int schemaVersion = entity.schemaVersion;
        return new AgentQuestionRecord(questionId, runId, stepIndex, question, options, status, askedAtMillis, answeredAtMillis, answer, schemaVersion);
    }

    public static AgentRun toRunRecord(AgentRunEntity entity) {
        ee.l_2.i("entity", entity);
        String runId = entity.runId;
        String taskId = entity.taskId;
        long runOrdinal = entity.runOrdinal;
        // Uses valueOf, so an unknown state name throws IllegalArgumentException; this happens
        // outside the CorruptRecordException handling below.
        AgentRunState state = AgentRunState.valueOf(entity.state);
        String reasonRaw = entity.reason;
        ee.l_2.i("raw", reasonRaw);
        PauseReason reason = persistence.StoredValuesKt.decodeStoredEnum(reasonRaw, "run.reason", PauseReason.ENTRIES);
        long epoch = entity.epoch;
        // TaskCodec decodes the three configuration columns, and anything it throws passes through
        // without being wrapped here.
        AgentModelBinding modelBinding = TaskCodec.decodeSpec(entity.modelBindingJson);
        AgentRunPolicy policy = TaskCodec.decodePolicy(entity.policyJson);
        AgentBudget budget = TaskCodec.decodeOptions(entity.budgetJson);
        String spentBudgetJson = entity.spentBudgetJson;
        ee.l_2.i("raw", spentBudgetJson);
        SpentBudget spentBudget;
        // Each of the seven keys is read through a SharedHelpers require helper. For example,
        // {"modelAttempts":3,"toolInvocations":1,"protocolRepairs":0,"modelWallTimeMillis":1200,"runActiveTimeMillis":5000,"generatedTokens":800,"estimated":false}
        // yields a SpentBudget with those values. A JSONException becomes "cannot decode
        // spentBudgetJson: …" and an IllegalArgumentException becomes "invalid spentBudgetJson:
        // …".
        try {
            JSONObject object = new JSONObject(spentBudgetJson);
            int modelAttempts = SharedHelpers.requireInt(object, "modelAttempts");
            int toolInvocations = SharedHelpers.requireInt(object, "toolInvocations");
            int protocolRepairs = SharedHelpers.requireInt(object, "protocolRepairs");
            long modelWallTimeMillis = SharedHelpers.requireLong(object, "modelWallTimeMillis");
            long runActiveTimeMillis = SharedHelpers.requireLong(object, "runActiveTimeMillis");
            int generatedTokens = SharedHelpers.requireInt(object, "generatedTokens");
            boolean estimated = SharedHelpers.requireBoolean(object, "estimated");
            spentBudget = new SpentBudget(modelAttempts, toolInvocations, protocolRepairs, modelWallTimeMillis, runActiveTimeMillis, generatedTokens, estimated);
        } catch (JSONException e) {
            String message = Utils.concat("cannot decode spentBudgetJson: ", e.getMessage());
            throw new CorruptRecordException(message);
        } catch (IllegalArgumentException e) {
            String message = Utils.concat("invalid spentBudgetJson: ", e.getMessage());
            throw new CorruptRecordException(message);
        }
        long lastSequence = entity.lastSequence;
        long revision = entity.revision;
        long createdAtMillis = entity.createdAt;
        long updatedAtMillis = entity.updatedAt;
        int schemaVersion = entity.schemaVersion;
        return new AgentRun(runId, taskId, runOrdinal, state, reason, epoch, modelBinding, policy, budget, spentBudget, lastSequence, revision, createdAtMillis, updatedAtMillis, schemaVersion);
    }

    public static AgentTask toTaskRecord(TaskEntity task) {
        String taskId = task.taskId;
        // Columns map by position: workspaceId, goal and lastRunId fill the record's second, third
        // and eighth constructor arguments.
        String title = task.workspaceId;
        String description = task.goal;
        String lifecycleRaw = task.lifecycle;
        ee.l_2.i("raw", lifecycleRaw);
        // The label "task.lifecycle" and TaskLifecycle.ENTRIES go to decodeStoredEnum together
        // with the raw value.
        TaskLifecycle lifecycle = persistence.StoredValuesKt.decodeStoredEnum(lifecycleRaw, "task.lifecycle", TaskLifecycle.ENTRIES);
        long createdAtMillis = task.createdAt;
        long updatedAtMillis = task.updatedAt;
        // Uses valueOf, so an unknown displayStatus throws IllegalArgumentException instead of
        // CorruptRecordException.
        TaskDisplay display = TaskDisplay.valueOf(task.displayStatus);
        String savedReason = task.lastRunId;
        long revision = task.revision;
        int schemaVersion = task.schemaVersion;
        return new AgentTask(taskId, title, description, lifecycle, createdAtMillis, updatedAtMillis, display, savedReason, revision, schemaVersion);
    }

    public static AgentRunEntity toRunEntity(AgentRun run) throws JSONException {
        // Stores the state and reason enums by name(), encodes the three configuration objects
        // with the TaskCodec encoders, and writes the spent budget as a JSON object.
        ee.l_2.i("run", run);
        String runId = run.runId;
        String taskId = run.taskId;
        long runOrdinal = run.runOrdinal;
        AgentRunState state = run.state;
        ee.l_2.i("<this>", state);
        String stateName = state.name();
        PauseReason pauseReason = run.reason;
        ee.l_2.i("<this>", pauseReason);
        String reason = pauseReason.name();
        long epoch = run.epoch;
        String modelBindingJson = TaskCodec.encodeSpec(run.modelBinding);
        String policyJson = TaskCodec.encodePolicy(run.policy);
        String budgetJson = TaskCodec.encodeOptions(run.budget);
        SpentBudget spent = run.spentBudget;
        ee.l_2.i("spent", spent);
        // Writes exactly the seven keys toRunRecord requires, with estimated as a JSON boolean, so
        // the stored text fits that reader.
        String spentBudgetJson = new JSONObject().put("modelAttempts", spent.modelAttempts).put("toolInvocations", spent.toolInvocations).put("protocolRepairs", spent.protocolRepairs)
                .put("modelWallTimeMillis", spent.modelWallTimeMillis).put("runActiveTimeMillis", spent.runActiveTimeMillis).put("generatedTokens", spent.generatedTokens)
                .put("estimated", spent.estimated).toString();
        ee.l_2.h("toString(...)", spentBudgetJson);
        long lastSequence = run.lastSequence;
        long revision = run.revision;
        long createdAtMillis = run.createdAtMillis;
        long updatedAtMillis = run.updatedAtMillis;
        int schemaVersion = run.schemaVersion;
        // The argument after revision is always null here, so that column never takes a value from
        // the run.
        return new AgentRunEntity(runId, taskId, runOrdinal, stateName, reason, epoch, modelBindingJson, policyJson, budgetJson, spentBudgetJson, lastSequence, revision, null, createdAtMillis, updatedAtMillis, schemaVersion);
    }

    public static AgentStoredArtifact toCommitRecord(AgentArtifactEntity entity) {
        // Builds the AgentArtifact from the entity's artifact columns, then wraps it in an
        // AgentStoredArtifact with storageRef, version, isLatest and commitId.
        ee.l_2.i("entity", entity);
        String artifactId = entity.artifactId;
        String taskId = entity.taskId;
        String invocationId = entity.invocationId;
        String relativePath = entity.relativePath;
        String mediaType = entity.mediaType;
        long sizeBytes = entity.sizeBytes;
        String sha256 = entity.sha256;
        String commitStateRaw = entity.commitState;
        ee.l_2.i("raw", commitStateRaw);
        vd.b_2 entries = ArtifactStatus.ENTRIES;
        ee.b_2 entryIterator = StringBuilderUtils.iteratorOf(entries, entries);
        Object candidate;
        // Uses the same linear name search as for question status, here over
        // ArtifactStatus.ENTRIES. No match throws CorruptRecordException quoting the raw value.
        do {
            if (!entryIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = entryIterator.next();
        } while (!ee.l_2.e(((Enum) candidate).name(), commitStateRaw));
        Enum matched = (Enum) candidate;
        if (matched == null) {
            String message = StringFormatter.concat("artifact.commitState has an unknown persisted value: '", commitStateRaw, "'");
            throw new CorruptRecordException(message);
        }
        ArtifactStatus commitState = (ArtifactStatus) matched;
        long createdAt = entity.createdAt;
        int schemaVersion = entity.schemaVersion;
        AgentArtifact artifact = new AgentArtifact(artifactId, taskId, invocationId, relativePath, mediaType, sizeBytes, sha256, commitState, createdAt, schemaVersion);
        String storageRef = entity.storageRef;
        long version = entity.version;
        // isLatest is stored as a number and only 1 reads as true, so 0, 2 or -1 all become false.
        boolean isLatest = entity.isLatest == 1;
        String commitId = entity.commitId;
        return new AgentStoredArtifact(artifact, storageRef, version, isLatest, commitId);
    }

    // ---- tool arguments (ToolInvocation's readers of a command's argumentsJson) ----

    /** The command's arguments object as a map; arguments that are not a JSON object are a tool input error. */
    public static java.util.Map<String, Object> commandResultMap(agent.ToolCommand command) {
        // Input that is not a JSON object, such as "[1,2]", raises JSONException and is reported
        // as a tool input error instead.
        try {
            JSONObject object = new JSONObject(command.argumentsJson);
            // Keys go in the order JSONObject.keys() yields them. Nested objects and arrays stay
            // as org.json values.
            java.util.LinkedHashMap<String, Object> map = new java.util.LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A JSON null becomes Java null, so readLongArgument treats that key as absent and
                // readStringArgument rejects it.
                map.put(key, object.isNull(key) ? null : object.get(key));
            }
            return map;
        } catch (JSONException e) {
            throw ArtifactPaths.error("tool arguments must be a JSON object");
        }
    }

    /** Every argument name must be one of allowed. */
    public static void rejectUnsupportedFields(java.util.Map<String, Object> arguments, java.util.Set<String> allowed) {
        // Stops at the first disallowed key in map order, so only that key is named in the error.
        // An empty map always passes.
        for (String key : arguments.keySet()) {
            if (!allowed.contains(key)) {
                throw ArtifactPaths.error("unsupported tool argument '" + key + "'");
            }
        }
    }

    /** A required string argument of at most maxLength characters. */
    public static String readStringArgument(int maxLength, String name, java.util.Map<String, Object> arguments) {
        Object value = arguments.get(name);
        // A missing key, a JSON null and a non-string value all fail with this one message.
        if (!(value instanceof String)) {
            throw ArtifactPaths.error("tool argument '" + name + "' must be a string");
        }
        String text = (String) value;
        // Length is String.length(), counted in UTF-16 units. With maxLength 5, "hello" passes and
        // "hello!" fails. An empty string passes.
        if (text.length() > maxLength) {
            throw ArtifactPaths.error("tool argument '" + name + "' exceeds " + maxLength + " characters");
        }
        return text;
    }

    /** An optional whole-number argument within min..max; absent or null gives defaultValue. */
    public static long readLongArgument(java.util.Map<String, Object> arguments, String name, long defaultValue, long min, long max) {
        Object value = arguments.get(name);
        // Both an absent key and a JSON null return defaultValue, which is not checked against
        // min..max.
        if (value == null) {
            return defaultValue;
        }
        // Only Integer and Long values pass, so a Double, a numeric string or any other Number
        // type is rejected.
        if (!(value instanceof Integer || value instanceof Long)) {
            throw ArtifactPaths.error("tool argument '" + name + "' must be a whole number");
        }
        long number = ((Number) value).longValue();
        // The bounds are inclusive. With min 1 and max 100, the values 1 and 100 pass, while 0 and
        // 101 fail.
        if (number < min || number > max) {
            throw ArtifactPaths.error("tool argument '" + name + "' must be in " + min + ".." + max);
        }
        return number;
    }

    /** A string argument as read (readStringArgument already gives the text). */
    public static String unwrapStringResult(String value) {
        return value;
    }
}
