/*
 * Builds the inputs for an agent model call: a key naming each attempt, a chat request assembled
 * from an agent request, and generation parameters parsed from a sampling JSON string.
 * parseSamplingDefaults feeds parseSamplingConfig with a newly built GenerationParams base.
 * parseSamplingConfig returns a RejectedCall naming the bad input, or an AcceptedCall carrying the
 * parameters. buildPrompt and parseSamplingConfig end the same way: each copies parameters with a
 * token limit of at least 1 and reasoning set to OFF.
 */
package agent.lease;

import agent.AgentMessage;
import agent.AgentModelAttemptRef;
import agent.AgentModelRequest;
import agent.PackageRequest;
import app.errors.ResultUtils;
import app.inference.ChatMessage2;
import app.inference.ChatRequest;
import app.inference.ContextSummaryHelper;
import app.inference.GenerationParams;
import app.inference.MessageRole;
import app.inference.ReasoningMode;
import app.localapi.Utils;
import nd.m_2;
import nd.Failure;
import app.runtime3.StringFormatter;
import app.task.CapabilitySet;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.SetFactory;
import app.text.StringUtils;
import app.util.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public abstract class AgentRequests {

    // Runtime-level keys; a sampling config that sets any of them is rejected.
    public static final Set ALLOWED_KEYS = SetFactory.setOf(new String[]{"n_ctx", "max_num_tokens", "maxNumTokens", "n_threads", "n_threads_batch", "mmap", "mlock", "backend", "mmproj_path", "jalvimex_compute_unit"});

    /**
     * Builds the key from the attempt's run id, step index and ordinal, led by "agent:" and joined
     * with colons.
     */
    public static final String attemptKey(AgentModelAttemptRef attempt) {
        Checks.requireNotNull("attempt", attempt);
        return StringFormatter.concatWithInt(attempt.stepIndex, "agent:", attempt.runId, ":", ":").append(attempt.ordinal).toString();
    }

    /**
     * The system prompt always comes first, followed by each agent message in order with its role
     * mapped; a leading system message equal to the prompt is dropped so it is not sent twice.
     */
    public static ChatRequest buildPrompt(AgentModelRequest request, GenerationParams defaultParams, int safeMaxNumTokens, int defaultsMask) {
        MessageRole messageRole;
        // When bit 4 of defaultsMask is set, the caller's safeMaxNumTokens is ignored and
        // request.maxTokens is used instead, raised to 1 if lower; for example, maxTokens 0
        // becomes 1.
        if ((defaultsMask & 4) != 0) {
            safeMaxNumTokens = request.maxTokens;
            if (safeMaxNumTokens < 1) {
                safeMaxNumTokens = 1;
            }
        }
        List<AgentMessage> list = request.messages;
        // Sized for every agent message plus the system message.
        ArrayList chatMessages = new ArrayList(list.size() + 1);
        MessageRole systemRole = MessageRole.SYSTEM;
        String systemPrompt = request.systemPrompt;
        String systemMessageId = Utils.concatTwo("agent-system:", request.attempt.attemptId);
        chatMessages.add(new ChatMessage2(systemRole, systemPrompt, 0L, null, null, null, null, null, false, null, systemMessageId, 8188));
        AgentMessage firstMessage = (AgentMessage) CollectionUtils.first(list);
        // Skip a leading system message that repeats the system prompt.
        boolean repeatsSystemPrompt = firstMessage.role == PackageRequest.SYSTEM && Checks.areEqual(firstMessage.content, request.systemPrompt);
        List<AgentMessage> remaining = list;
        if (repeatsSystemPrompt) {
            remaining = CollectionUtils.drop(list, 1);
        }
        Iterator it = remaining.iterator();
        while (it.hasNext()) {
            AgentMessage agentMessage = (AgentMessage) it.next();
            // Maps agent roles by ordinal 0, 1, 2 to SYSTEM, USER, ASSISTANT; any other ordinal
            // throws.
            switch (agentMessage.role.ordinal()) {
                case 0:
                    messageRole = MessageRole.SYSTEM;
                    break;
                case 1:
                    messageRole = MessageRole.USER;
                    break;
                case 2:
                    messageRole = MessageRole.ASSISTANT;
                    break;
                default:
                    throw new androidx.media3.exoplayer.UnexpectedValueException(false);
            }
            String content = agentMessage.content;
            String messageId = agentMessage.id;
            chatMessages.add(new ChatMessage2(messageRole, content, 0L, null, null, null, null, null, false, null, messageId, 8188));
        }
        // Copies the defaults with the token limit clamped again to at least 1 and reasoning set
        // to OFF; the other arguments are passed as they stand.
        GenerationParams generationParams = GenerationParams.copy(defaultParams, 0, safeMaxNumTokens < 1 ? 1 : safeMaxNumTokens, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, "", null, null, null, ReasoningMode.OFF, true, 30717);
        CapabilitySet capabilitySet = CapabilitySet.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        return new ChatRequest(chatMessages, generationParams, capabilitySet, "", null, null, emptyList, emptyList, null, null, null, null, 8320);
    }

    /**
     * Checks samplingJson in order: unparsable text is rejected as "samplingJson", a non-null
     * value under any key in ALLOWED_KEYS is rejected with that key's name, and otherwise the
     * parsed options are merged onto base.
     */
    public static final CallResult parseSamplingConfig(int maxTokens, String samplingJson, GenerationParams base) {
        Object parsed;
        Object match;
        Checks.requireNotNull("samplingJson", samplingJson);
        try {
            // A blank string is read as an empty object, so blank input is accepted rather than
            // rejected.
            if (StringUtils.isBlank(samplingJson)) {
                samplingJson = "{}";
            }
            parsed = new JSONObject(samplingJson);
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }
        // A parse failure arrives as a Failure, collapses to null and becomes the rejection below.
        if (parsed instanceof Failure) {
            parsed = null;
        }
        JSONObject jsonObject = (JSONObject) parsed;
        if (jsonObject == null) {
            return new RejectedCall("samplingJson");
        }
        Iterator it = ((Iterable) ALLOWED_KEYS).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            // A key that is present but set to JSON null does not count, so {"n_ctx": null} passes
            // this check.
            if (jsonObject.has((String) match) && !jsonObject.isNull((String) match)) {
                break;
            }
        }
        String key = (String) match;
        if (key != null) {
            return new RejectedCall(key);
        }
        try {
            parsed = ContextSummaryHelper.parseOptionsObject(jsonObject, base);
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }
        // If merging the options throws, base is used unchanged rather than rejecting the call.
        GenerationParams generationParams = (GenerationParams) (parsed instanceof Failure ? base : parsed);
        Integer configuredMaxTokens = Integer.valueOf(base.maxTokens);
        // A positive base.maxTokens wins; otherwise the maxTokens argument is used, raised to 1.
        // Examples: base 0 and argument 512 give 512; base 256 gives 256 whatever the argument;
        // base 0 and argument -3 give 1.
        Integer num = configuredMaxTokens.intValue() > 0 ? configuredMaxTokens : null;
        int resolvedMaxTokens = num != null ? num.intValue() : maxTokens < 1 ? 1 : maxTokens;
        GenerationParams sampling = GenerationParams.copy(generationParams, 0, resolvedMaxTokens, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, "", null, null, null, ReasoningMode.OFF, true, 30717);
        return new AcceptedCall(sampling);
    }

    /**
     * Runs parseSamplingConfig against a newly built GenerationParams instead of caller-supplied
     * defaults.
     */
    public static CallResult parseSamplingDefaults(int maxTokens, String samplingJson) {
        return parseSamplingConfig(maxTokens, samplingJson, new GenerationParams(0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 131071));
    }
}
