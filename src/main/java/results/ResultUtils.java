package results;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /**
     * The key a model choice is picked and saved under ("agent.workspace.selectedModel"): its provider
     * id and model id, joined by ':'. The first commit holds no scheme of its own; every reader and
     * writer of the key goes through this (app.common.ResultUtils.idOf hands on to it).
     */
    public static String idOf(agent.AgentModelChoice choice) {
        return choice.providerId + ":" + choice.modelId;
    }

    /** The first choice whose key (idOf) is the given one, or null (none, or a null key). */
    public static agent.AgentModelChoice findModelChoice(String key, java.util.List choices) {
        if (key == null) {
            return null;
        }
        for (Object choice : choices) {
            if (key.equals(idOf((agent.AgentModelChoice) choice))) {
                return (agent.AgentModelChoice) choice;
            }
        }
        return null;
    }

    /**
     * A model choice as the agent's model picker lists it: keyed by idOf; local when its provider is "local" (the
     * installed models, ModelListCollector); selectable when its protocol supports the agent and it can run with the
     * network as it is (offline-capable, or the network allowed). Labels: runtime (modelRuntimeLabel), protocol and
     * offline use, as short words from the code's own names and texts.
     */
    public static app.agent4.AgentModelOption toModelOption(agent.AgentModelChoice choice, boolean networkEnabled) {
        String protocolLabel;
        switch (choice.protocolMode) {
            case NATIVE:
                protocolLabel = "原生工具调用";
                break;
            case PROMPTED_V1:
                protocolLabel = "提示词协议 v1";
                break;
            default:
                protocolLabel = "不支持 Agent";
                break;
        }
        String offlineLabel = choice.availableOffline ? "离线可用" : "需要联网";
        boolean selectable = choice.protocolMode != agent.ProtocolMode.NONE && (networkEnabled || choice.availableOffline);
        return new app.agent4.AgentModelOption(idOf(choice), choice.providerId, choice.modelId, choice.displayName,
                modelRuntimeLabel(choice), choice.protocolMode, protocolLabel, choice.availableOffline, offlineLabel,
                choice.loadState, "local".equals(choice.providerId), selectable);
    }

    /** A choice's runtime as the picker shows it: the cloud runtimes ("CLOUD_" and the API format) as 云端 API, a local runtime by its id. */
    public static String modelRuntimeLabel(agent.AgentModelChoice choice) {
        String runtime = choice.runtime;
        if (runtime == null) {
            return "";
        }
        return runtime.startsWith("CLOUD_") ? "云端 API" : runtime;
    }

    /**
     * Whether a task in this status can be stopped from the task list: its run is queued, running, waiting or pausing /
     * paused; not when idle, already stopping, or finished (needs review, succeeded, failed, cancelled, restored).
     */
    public static boolean isCancellable(agent.TaskDisplay status) {
        switch (status) {
            case QUEUED:
            case RUNNING:
            case WAITING_RESOURCE:
            case WAITING_APPROVAL:
            case WAITING_USER:
            case PAUSING:
            case PAUSED:
                return true;
            default:
                return false;
        }
    }

    /** findModelChoice under the name AgentActionAdapter calls. */
    public static agent.AgentModelChoice resolve(String key, java.util.List choices) {
        return findModelChoice(key, choices);
    }

    /** Logs a failure that the caller deliberately carries on from. */
    public static void logFailure(Throwable failure) {
        android.util.Log.w("Mca", "ignored failure", failure);
    }

    /**
     * One chat.completion.chunk of the OpenAI-style stream: the delta under choices[0], finish_reason null until the
     * end. Declares no checked exception, as the Kotlin original: its callers (SseWriter.writeHeartbeat) catch none.
     */
    public static String buildChunk(String id, long created, String model, org.json.JSONObject delta, String finishReason) {
        try {
            org.json.JSONObject choice = new org.json.JSONObject()
                    .put("index", 0)
                    .put("delta", delta)
                    .put("finish_reason", finishReason == null ? org.json.JSONObject.NULL : finishReason);
            return new org.json.JSONObject()
                    .put("id", id)
                    .put("object", "chat.completion.chunk")
                    .put("created", created)
                    .put("model", model)
                    .put("choices", new org.json.JSONArray().put(choice))
                    .toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The selected task's detail (AgentStateBuilderContinuation calls it by this name): the work stands in
     * app.agent4.TaskDetailProjection.buildTaskDetail.
     */
    public static app.agent4.AgentTaskDetailUiState buildTaskDetail(app.agent4.AgentWorkspaceProjectionInput input,
            app.agent4.AgentModelPickerUiState picker) {
        return app.agent4.TaskDetailProjection.buildTaskDetail(input, picker);
    }
}
