package com.ralbetro.mca;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the chat runtime that its callers reach under one name. Worked out from
 * QairtDryRunWorkerStub and TuningProbeWorkerStub (the request id of a request that failed to
 * parse), ChunkScorer (the terms a knowledge chunk is scored by), ArchiveSourcePathFunction and
 * ErrorMessageMapper (relative paths in one form), ArtifactPathFunction (a file kept inside its
 * root), and LocalChatRuntimeTask, WatchdogKillTask and TimeoutRunnable (the local chat worker's
 * runtime state epoch, deferred stats and the stage a native call failed in).
 */
public final class ChatRuntimeHelpers {
    /** Where the local chat worker leaves the stage it failed in, for the app to read after the process ends. */
    public static final String FAILURE_PREFS = "mca_local_chat_worker_failure";

    private ChatRuntimeHelpers() {
    }

    /** The "requestId" of a request JSON; "" when it has none or is not JSON. */
    public static String extractRequestId(String requestJson) {
        if (requestJson == null) {
            return "";
        }
        try {
            return new JSONObject(requestJson).optString("requestId", "");
        } catch (JSONException notJson) {
            return "";
        }
    }

    /**
     * The terms a text is matched by, in order of first appearance: lower-case runs of letters and
     * digits; a run of Han characters also gives each character and each pair of neighbours, since
     * Chinese text has no spaces between words.
     */
    public static LinkedHashSet extractTerms(String text) {
        LinkedHashSet terms = new LinkedHashSet();
        if (text == null) {
            return terms;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder word = new StringBuilder();
        StringBuilder han = new StringBuilder();
        for (int i = 0; i <= lower.length(); i++) {
            int cp = i < lower.length() ? lower.codePointAt(i) : -1;
            boolean isHan = cp >= 0 && Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN;
            boolean isWord = cp >= 0 && !isHan && Character.isLetterOrDigit(cp);
            if (!isWord && word.length() > 0) {
                terms.add(word.toString());
                word.setLength(0);
            }
            if (!isHan && han.length() > 0) {
                addHanTerms(han.toString(), terms);
                han.setLength(0);
            }
            if (isWord) {
                word.appendCodePoint(cp);
            } else if (isHan) {
                han.appendCodePoint(cp);
            }
            if (cp > 0xFFFF) {
                i++;
            }
        }
        return terms;
    }

    private static void addHanTerms(String run, LinkedHashSet terms) {
        int[] chars = run.codePoints().toArray();
        for (int i = 0; i < chars.length; i++) {
            terms.add(new String(chars, i, 1));
            if (i + 1 < chars.length) {
                terms.add(new String(chars, i, 2));
            }
        }
    }

    /**
     * A relative path in one form: '/' separators, no empty or "." segments, no leading or
     * trailing slash. Null when nothing is left or a segment climbs out with "..".
     */
    public static String normalizeDirectoryPath(String path) {
        if (path == null) {
            return null;
        }
        ArrayList segments = new ArrayList();
        for (String segment : path.trim().replace('\\', '/').split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                return null;
            }
            segments.add(segment);
        }
        return segments.isEmpty() ? null : String.join("/", segments);
    }

    /** file's canonical form when it is root or lies under it; null when it resolves outside or cannot be resolved. */
    public static File findCanonicalFileUnder(File root, File file) {
        ee.l_2.i("root", root);
        ee.l_2.i("file", file);
        try {
            File canonicalRoot = root.getCanonicalFile();
            File canonical = file.getCanonicalFile();
            for (File parent = canonical; parent != null; parent = parent.getParentFile()) {
                if (parent.equals(canonicalRoot)) {
                    return canonical;
                }
            }
            return null;
        } catch (IOException unresolvable) {
            return null;
        }
    }

    /**
     * Starts a new runtime state epoch of the local chat worker (a load or unload changed what its
     * stats describe) and makes statsJson, tagged with the new epoch, the last stable stats.
     * Callers hold the service's lock.
     */
    public static void bumpRuntimeStateEpoch(LocalChatWorkerService service, String statsJson) {
        ee.l_2.i("service", service);
        long next = service.getRuntimeStateEpoch$app_release() + 1L;
        service.setRuntimeStateEpoch$app_release(next);
        service.setLastStableRuntimeStatsJson$app_release(ChatProfileResolver.withLoadGeneration(next, statsJson));
    }

    /**
     * Stats that could not be read consistently this time: the last stable ones, marked deferred
     * with the reason, under the current epoch.
     */
    public static String getRuntimeStatsDeferredJson(LocalChatWorkerService service, String reason) {
        ee.l_2.i("service", service);
        String stable = service.getLastStableRuntimeStatsJson$app_release();
        JSONObject stats;
        try {
            stats = stable == null ? new JSONObject() : new JSONObject(stable);
        } catch (JSONException notJson) {
            stats = new JSONObject();
        }
        try {
            stats.put("deferred", true);
            stats.put("deferredReason", reason);
            stats.put("loadGeneration", service.getRuntimeStateEpoch$app_release());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return stats.toString();
    }

    /**
     * Leaves the stage a native call failed in, with its error code, where the app finds it after
     * the worker process has ended (written synchronously: the process may be killed next).
     */
    public static void recordFailedStage(LocalChatWorkerService service, String stage, String errorCode) {
        ee.l_2.i("service", service);
        service.getSharedPreferences(FAILURE_PREFS, Context.MODE_PRIVATE).edit()
                .putString("failedStage", stage)
                .putString("errorCode", errorCode)
                .putLong("failedAtMillis", System.currentTimeMillis())
                .putLong("runtimeStateEpoch", service.getRuntimeStateEpoch$app_release())
                .commit();
    }

    // Re-entry point of PlanContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object awaitImageResults(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("awaitImageResults was resumed without having been started");
    }

    // Re-entry point of GenerateAndPersistImagesContinuation's saved frame; no first call of it exists in this
    // code either.
    public static Object generateAndPersistImages(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("generateAndPersistImages was resumed without having been started");
    }

    /** The bundle root's declared executionProfile as a ModelSpec (ImageBundleResolver), or null when it declares none: ExecutionProfileJson.parse. */
    public static ModelSpec parseExecutionProfile(JSONObject root) {
        return ExecutionProfileJson.parse(root);
    }

    /**
     * Reads a character card's JSON text (ChatRegexProcessor reads the selected assistant's card,
     * WorkflowValidator an imported one): a "chara_card_v2" or "chara_card_v3" card from its "data"
     * object, anything else as a flat legacy card (the app's own "mca.assistant.card" or a v1
     * card). The result is a SuccessResult with the card and the given source, or a CharacterCardParseFailure with
     * INVALID_CARD_METADATA when the text is no JSON object, a spec card has no data, or the card
     * has no name.
     */
    public static ChatAction parseCharacterCard(String text, SourceKind source) {
        org.json.JSONObject root;
        try {
            root = new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return new CharacterCardParseFailure(new CharacterCardParseError(CardErrorCode.INVALID_CARD_METADATA, "角色卡不是有效的 JSON 对象。", e));
        }
        String spec = root.optString("spec", "");
        CardFormat format;
        org.json.JSONObject data;
        if (spec.equals("chara_card_v2") || spec.equals("chara_card_v3")) {
            format = spec.equals("chara_card_v3") ? CardFormat.CHARACTER_CARD_V3 : CardFormat.CHARACTER_CARD_V2;
            data = root.optJSONObject("data");
            if (data == null) {
                return new CharacterCardParseFailure(new CharacterCardParseError(CardErrorCode.INVALID_CARD_METADATA, "角色卡缺少 data 字段。", null));
            }
        } else {
            format = CardFormat.LEGACY_JSON;
            data = root;
        }
        String name = cardString(data, "name");
        if (name == null) {
            return new CharacterCardParseFailure(new CharacterCardParseError(CardErrorCode.INVALID_CARD_METADATA, "角色卡缺少名称。", null));
        }
        String specVersion = format == CardFormat.LEGACY_JSON ? null : cardString(root, "spec_version");
        org.json.JSONObject extensions = data.optJSONObject("extensions");
        CharacterCard card = new CharacterCard(format, specVersion, name,
                cardString(data, "description"),
                cardString(data, "personality"),
                cardString(data, "scenario"),
                cardString(data, "first_mes", "firstMessage", "greeting"),
                cardString(data, "mes_example", "exampleDialogue"),
                cardString(data, "system_prompt", "systemPrompt"),
                // CharacterCard.applyTo reads it as a string without a null check (none is "").
                java.util.Objects.toString(cardString(data, "post_history_instructions", "postHistoryInstructions"), ""),
                cardString(data, "creator_notes", "creatorNotes"),
                cardString(data, "creator"),
                cardString(data, "character_version", "characterVersion"),
                cardStrings(data, "alternate_greetings", "alternateGreetings"),
                cardStrings(data, "group_only_greetings", "groupOnlyGreetings"),
                cardStrings(data, "tags"),
                text,
                extensions == null ? null : extensions.toString(),
                data == root ? null : data.toString());
        return new SuccessResult(card, source);
    }

    /** The first of the keys that holds a non-blank string, trimmed, or null. */
    private static String cardString(org.json.JSONObject json, String... keys) {
        for (String key : keys) {
            Object value = json.opt(key);
            if (value instanceof String && !((String) value).trim().isEmpty()) {
                return ((String) value).trim();
            }
        }
        return null;
    }

    /** The non-blank strings of the first of the keys that holds an array (empty when none does). */
    private static java.util.List<String> cardStrings(org.json.JSONObject json, String... keys) {
        java.util.List<String> values = new java.util.ArrayList<>();
        for (String key : keys) {
            org.json.JSONArray array = json.optJSONArray(key);
            if (array != null) {
                for (int index = 0; index < array.length(); index++) {
                    Object value = array.opt(index);
                    if (value instanceof String && !((String) value).trim().isEmpty()) {
                        values.add(((String) value).trim());
                    }
                }
                break;
            }
        }
        return values;
    }

    /**
     * Creates a knowledge_documents table under the given name (the table itself, or the _new copy
     * DatabaseMigration id 13 fills and renames into place), with the columns and the cascading
     * foreign key to knowledge_bases that the Room schema has.
     */
    public static void createDocumentTable(o6.a_2 database, String table) {
        database.p("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, "
                + "`title` TEXT NOT NULL, `source` TEXT NOT NULL, `contentHash` TEXT NOT NULL, "
                + "`contentLength` INTEGER NOT NULL, `chunkCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, "
                + "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), "
                + "FOREIGN KEY(`knowledgeBaseId`) REFERENCES `knowledge_bases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }

    /** As createDocumentTable, for knowledge_chunks: cascading to its knowledge base and its document. */
    public static void createChunkTable(o6.a_2 database, String table) {
        database.p("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, "
                + "`documentId` TEXT NOT NULL, `position` INTEGER NOT NULL, `content` TEXT NOT NULL, "
                + "`contentHash` TEXT NOT NULL, `estimatedTokens` INTEGER NOT NULL, PRIMARY KEY(`id`), "
                + "FOREIGN KEY(`knowledgeBaseId`) REFERENCES `knowledge_bases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , "
                + "FOREIGN KEY(`documentId`) REFERENCES `knowledge_documents`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }

    /** As createDocumentTable, for chat_knowledge_base_bindings: cascading to its chat session and its knowledge base. */
    public static void createSessionKnowledgeTable(o6.a_2 database, String table) {
        database.p("CREATE TABLE IF NOT EXISTS `" + table + "` (`chatSessionId` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, "
                + "PRIMARY KEY(`chatSessionId`, `knowledgeBaseId`), "
                + "FOREIGN KEY(`chatSessionId`) REFERENCES `chat_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , "
                + "FOREIGN KEY(`knowledgeBaseId`) REFERENCES `knowledge_bases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }

    /**
     * The installed models as the manifest lists them now (StabilityCheckRunner re-reads them
     * before its measured loads, so a model changed meanwhile is loaded as it stands).
     */
    @SuppressWarnings("unchecked")
    public static ModelListSnapshot loadSnapshot(ChatModelServices services) {
        return new ModelListSnapshot((java.util.List<app.models.ModelConfig>) services.modelStore.listModels());
    }

    /** A read of the model manifest. */
    public static final class ModelListSnapshot {
        public final java.util.List<app.models.ModelConfig> models;

        public ModelListSnapshot(java.util.List<app.models.ModelConfig> models) {
            this.models = models;
        }
    }

    /**
     * The readiness pass over the model services that ReadinessReconcileTask runs before and after
     * the identity reconciliation: a new generation of the services' readiness refresh gate, then the
     * installed models as the manifest lists them now go to the model catalog slice (StateUpdateLambda4
     * kind 5, dropped when a newer pass began); a failed read keeps the list and reports it (kind 6).
     */
    public static void runGenerationTask(ChatModelServices services) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
        long generation = services.refreshGate.refresh();
        try {
            services.sessionStore.update(new StateUpdateLambda4(services, generation, services.modelStore.listModels(), 5));
        } catch (Exception e) {
            services.sessionStore.update(new StateUpdateLambda4(services, generation, e, 6));
        }
    }

    /**
     * Whether a local image request is still the one running: the admission's active job is the request and the
     * store's job of that id is RUNNING (ModelAttributeReader's not-running test, turned round). ImageActionHandler
     * asks it before and after each slow step of a preview, so a cancelled or replaced request writes nothing.
     */
    public static boolean isActive(ReducerStore store, GenerationSession admission, String requestId) {
        if (!java.util.Objects.equals(admission.activeJobId, requestId)) {
            return false;
        }
        for (Object item : store.getSnapshot().imageJobs) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) item;
            if (job.id.equals(requestId)) {
                return job.status == ImageGenerationStatus.RUNNING;
            }
        }
        return false;
    }

    /**
     * Puts a chat image request the user asked for into the active conversation (FiveArgAction 0, the
     * chat request handler's image submission, and ChatFunctionAdapter's accepted translation draft).
     * The coordinator is the run-state coordinator (AgentTaskController kind 29); its store is the
     * SendChatImageFields slice ("inputs for sending a chat image": session, sessions, input, messages).
     * READING, from the pieces this code keeps for it: the user's visible text becomes the user message
     * and an assistant message carries the request (GeneratedImageRequest's user-command constructor:
     * origin USER_COMMAND, no job yet), bound to the image model the state selects
     * (ModelLoadController.imageModelBinding) with the prepared options; the context trace goes with
     * the assistant message, as a reply keeps it. The request waits as AWAITING_APPROVAL, the status from
     * which the image request start (AssistantImageToolController.startImageGeneration) admits and
     * launches it; the session list takes the turn, and the draft input is cleared. No message text of
     * its own is invented. Without an active conversation nothing is recorded.
     */
    public static void submitImageRequest(app.agent.AgentTaskController coordinator, String visibleUserText, String prompt,
            LocalImageGenerationOptions options, PromptEnvelope envelope, String contextTraceJson) {
        EventBus store = (EventBus) coordinator.primary;
        String requestId = java.util.UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        store.dispatch((kotlin.jvm.functions.Function1<Object, Object>) part -> {
            SendChatImageFields fields = (SendChatImageFields) part;
            String sessionId = fields.activeChatSessionId;
            if (sessionId == null) {
                return fields;
            }
            AssistantImageModelBinding binding = ModelLoadController.imageModelBinding(fields.snapshot);
            app.inference.GeneratedImageRequest request = new app.inference.GeneratedImageRequest(requestId, prompt,
                    app.inference.GenerationStatus.AWAITING_APPROVAL, null, null,
                    binding != null ? binding.backend.name() : null, binding != null ? binding.modelId : null,
                    binding != null ? binding.modelName : null, binding != null ? binding.fingerprint : null,
                    options != null ? options.toJson().toString() : null, null, null, null, null, null, null, null,
                    32 | 64 | 4096 | 8192 | 16384 | 65536 | 131072 | 262144 | 524288);
            app.inference.ChatMessage2 user = new app.inference.ChatMessage2(app.inference.MessageRole.USER, visibleUserText, now,
                    null, null, null, null, null, false, null, null, 4 | 8 | 64 | 128 | 256 | 1024 | 2048 | 4096 | 8192);
            app.inference.ChatMessage2 reply = new app.inference.ChatMessage2(app.inference.MessageRole.ASSISTANT, "", now,
                    null, null, null, null, request, false, contextTraceJson, null, 4 | 8 | 64 | 128 | 256 | 2048 | 8192);
            ArrayList messages = new ArrayList(fields.messages);
            messages.add(user);
            messages.add(reply);
            java.util.List sessions = SupportUtils.upsertSession(fields.chatSessions, fields.snapshot, sessionId, messages,
                    null, null, null, null, now, 248);
            // Bits 2 and 0x20 keep the session id and the status line; sessions, input and messages change.
            return SendChatImageFields.copy$default(fields, null, sessions, "", messages, null, 2 | 0x20);
        });
    }
}
