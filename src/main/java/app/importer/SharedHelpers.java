package app.importer;

/**
 * The shrinker's shared shared helpers, under every name its callers use (app.importer.SharedHelpers, app.runtime2.SharedHelpers, shared.SharedHelpers, helpers.SharedHelpers); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class SharedHelpers {

    /**
     * The knowledge library's part of the main UI state (its world books, knowledge bases, document
     * counts, importing and selected ids), as com.ralbetro.mca.KindedSupplier kinds 0/2/3/4 give it:
     * WorldBookStateUpdate and AgentSuspendTask kind 3 read it as a KnowledgeLibrarySnapshot.
     */
    public static KnowledgeLibrarySnapshot toStyleState(com.ralbetro.mca.MainUiState state) {
        return new KnowledgeLibrarySnapshot(state.worldBooks, state.knowledgeBases, state.knowledgeDocumentCounts, state.knowledgeBaseImportingIds, state.selectedKnowledgeBaseIds);
    }

    /**
     * rememberLauncherForActivityResult (ke.g0_2.U, activity-compose's) under the name the pickers
     * call it by (PageContentComposable, ServiceWiring, WebViewSupport, BundleReport): the managed
     * launcher, registered once with the host activity and remembered in the composer.
     */
    public static app.launcher.ClickHandler rememberActivityLauncher(Object contract, Object onResult, androidx.compose.runtime.m_2 composer, int changed) {
        // ke.g0_2.U builds the managed launcher as an app.launcher.ClickHandler, the most specific of its names.
        return (app.launcher.ClickHandler) ke.g0_2.U(contract, onResult, composer, changed);
    }
    protected SharedHelpers() {
    }

    /**
     * Copies the rest of a stream (a zip entry) to out, or only reads it when out is null, and returns its size
     * and lower-case hex SHA-256 (eb.LambdaDispatcher kind 1 checks staged package entries with it).
     */
    public static agent.packaging.CopiedArtifact copyEntryToFile(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        java.security.MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[8192];
        long size = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
            if (out != null) {
                out.write(buffer, 0, read);
            }
            size += read;
        }
        return new agent.packaging.CopiedArtifact(size, util.HashSteps.toHex(digest.digest()));
    }

    public static <T> java.util.ArrayList<T> arrayListOfVarargs(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static Long boundIntegerParameter(String operation, String parameter, agent.toolpackage.ObjectValue schema, String keyword) {
        Object value = schema.fields.get(keyword);
        if (value == null) {
        return null;
        }
        if (!(value instanceof agent.toolpackage.IntegerValue)) {
        throwHostIncompatible(operation, "parameter '" + parameter + "' " + keyword + " must be an integer");
        }
        return ((agent.toolpackage.IntegerValue) value).value;
    }

    public static java.util.List build(java.util.List builder) {
        return builder;
    }

    public static <T extends java.util.List> T buildList(T builder) {
        return builder;
    }

    public static String finishFields(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static <T> T freezeBuilder(Object builder) {
        return (T) builder;
    }

    public static kotlin.ranges.IntRange indicesOf(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return od.p_2.T0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static <T> java.util.List<T> listOfElements(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static java.util.List listOfNullable(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static java.util.List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOfSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** A relation's marker span: the match range as a one-element list (app.importer.StateTransform kind 5; NegationChecker reads the ranges back). */
    public static java.util.List toSourceSpan(je.j_2 range) {
        return kotlin.collections.CollectionsKt.listOf(range);
    }

    public static <T> T newBuilderList() {
        return (T) new pd.MutableFileList();
    }

    public static <T> java.util.List<T> newList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> T newListBuilder() {
        return (T) new pd.MutableFileList();
    }

    public static String normalized(String value, String name, String sameValue) {
        ee.Intrinsics.checkNotNullParameter(name, value);
        return kotlin.text.StringsKt.trim((CharSequence) sameValue).toString();
    }

    public static Long optLongValue(String key, java.util.Map map) {
        Object value = map.get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()) {
        return ((Number) value).longValue();
        }
        return null;
    }

    public static app.recovery.BackupManifest parseBackupManifest(String json) {
        return serialization.ManifestJson.decode(json);
    }

    public static String pathOf(String path) {
        return new java.io.File(path).getPath();
    }

    public static boolean requireBoolean(org.json.JSONObject object, String key) throws org.json.JSONException {
        return object.getBoolean(key);
    }

    public static int requireInt(org.json.JSONObject object, String key) throws org.json.JSONException {
        return object.getInt(key);
    }

    public static int requireInt(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).intValue()) {
        return ((Number) value).intValue();
        }
        throw new IllegalArgumentException(what + "." + key + " must be an integer");
    }

    public static long requireLong(org.json.JSONObject object, String key) throws org.json.JSONException {
        return object.getLong(key);
    }

    public static long requireLong(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()) {
        return ((Number) value).longValue();
        }
        throw new IllegalArgumentException(what + "." + key + " must be an integer");
    }

    /**
     * Parses JSON text into plain values, as requireObject / requireInt / requireLong / requireString
     * read them: objects as insertion-ordered Maps, arrays as Lists, JSON null as null, and strings,
     * numbers and booleans as they are. Malformed text throws IllegalArgumentException.
     */
    public static Object parseJson(String text) {
        try {
            return plainJson(new org.json.JSONTokener(text).nextValue());
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("malformed JSON: " + e.getMessage(), e);
        }
    }

    private static Object plainJson(Object value) throws org.json.JSONException {
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) value;
            java.util.LinkedHashMap map = new java.util.LinkedHashMap();
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, plainJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            java.util.ArrayList list = new java.util.ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(plainJson(array.get(i)));
            }
            return list;
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }

    /** The value as a JSON object (a Map from parseJson); anything else throws, naming what. */
    public static java.util.Map requireObject(String what, Object value) {
        if (value instanceof java.util.Map) {
            return (java.util.Map) value;
        }
        throw new IllegalArgumentException(what + " must be a JSON object");
    }

    /** The JSON array under key (a List from parseJson); anything else throws, naming what. */
    public static java.util.List requireList(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof java.util.List) {
            return (java.util.List) value;
        }
        throw new IllegalArgumentException(what + "." + key + " must be an array");
    }

    public static String requireString(java.util.Map map, String key, String what) {
        Object value = map.get(key);
        if (value instanceof String) {
        return (String) value;
        }
        throw new IllegalArgumentException(what + "." + key + " must be a string");
    }

    public static void setKeyHashAndMaterialize(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static java.util.List singleton(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List singletonListOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void startForegroundCompat(android.app.Service service, int id, android.app.Notification notification) {
        service.startForeground(id, notification);
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwHostIncompatible(String operation, String message) {
        throw new IllegalArgumentException(message + ": " + operation);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Throws the Skill error with code and message; entryPath and line are optional (Kotlin's
     * default arguments: mask bit 4 leaves entryPath null, bit 8 leaves line null).
     */
    public static void throwSkillError(app.skill.SkillErrorCode code, String message, String entryPath, Integer line, int mask) {
        if ((mask & 4) != 0) {
            entryPath = null;
        }
        if ((mask & 8) != 0) {
            line = null;
        }
        throw new app.skill.SkillException(new app.skill.SkillError(code, message, entryPath, line), null);
    }

    /** Appends value as JSON: maps as objects (keys as strings), collections and arrays as arrays, strings quoted. */
    public static String writeJsonValue(StringBuilder builder, Object value1) {
        if (value1 == null) {
            builder.append("null");
        } else if (value1 instanceof String) {
            builder.append(app.json.JsonParser.quote((String) value1));
        } else if (value1 instanceof Number || value1 instanceof Boolean) {
            builder.append(value1);
        } else if (value1 instanceof java.util.Map) {
            builder.append('{');
            boolean first = true;
            for (Object item : ((java.util.Map) value1).entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) item;
                if (!first) builder.append(',');
                first = false;
                builder.append(app.json.JsonParser.quote(String.valueOf(entry.getKey()))).append(':');
                writeJsonValue(builder, entry.getValue());
            }
            builder.append('}');
        } else if (value1 instanceof Iterable || value1 instanceof Object[]) {
            Iterable items = value1 instanceof Iterable ? (Iterable) value1 : java.util.Arrays.asList((Object[]) value1);
            builder.append('[');
            boolean first = true;
            for (Object item : items) {
                if (!first) builder.append(',');
                first = false;
                writeJsonValue(builder, item);
            }
            builder.append(']');
        } else {
            builder.append(app.json.JsonParser.quote(value1.toString()));
        }
        return builder.toString();
    }

    /*
     * Material icon pieces merged into this name, worked out from app.feedback.ui.Icons: the cache
     * of the built AutoMirrored.Rounded.Redo vector (read first, built and written back when null)
     * and the icon getters (named vectors, as ModelUtils' getters).
     */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedRedoIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getPushPinIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.PushPin");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getScienceIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Science");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getInstallMobileIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.InstallMobile");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getDeleteIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Delete");
    }

    /**
     * Throws the skill package failure with this code and message (SkillException over a
     * SkillError); bit 4 of mask leaves out the entry path and bit 8 the line, as the defaults of the
     * skill parser's fail helper. Never returns.
     */
    public static Void throwError(app.skill.SkillErrorCode code, String message, String entryPath, Integer line, int mask) {
        throw new app.skill.SkillException(new app.skill.SkillError(code, message, (mask & 4) != 0 ? null : entryPath,
                (mask & 8) != 0 ? null : line), null);
    }

    /**
     * Room's withTransaction: runs the suspend block (a function of its continuation) inside one
     * transaction of the database and resumes the caller with the block's result.
     */
    public static Object runInTransaction(Object block, androidx.room.RoomDatabase database, Object continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, (kotlin.jvm.functions.Function1) block,
                (kotlin.coroutines.Continuation) continuation);
    }

    /** runInTransaction under the name app.dispatch.ActionDispatcher (id 0) calls. */
    public static Object runInTransactionIfNeeded(Object block, androidx.room.RoomDatabase database, Object continuation) {
        return runInTransaction(block, database, continuation);
    }

    /**
     * Re-entry point of ImportContinuation's saved frame (the world book import, session and
     * request kept in its fields). No first call of runImport exists in this code, so a frame can
     * only reach it if it was never started, which is an error.
     */
    public static Object runImport(Object manager, Object request, sd.d_2 frame) {
        throw new IllegalStateException("runImport was resumed without having been started");
    }

    /**
     * The agent workspace route (AgentContentLambda, the screen's restartable body): the workspace screen
     * (AgentHomeComponents.showWorkspaceSurface) over the view model's assembled screen state, with every handler of
     * AgentWorkspaceActions / AgentSettingsActions bound to the view model's first-commit references (the kind tables:
     * AgentActionAdapter, ActionReference, WorkspaceActionRef, ActionDispatcher, WorkflowActionFunction, ErrorNotifier).
     * The fifteen dependencies are what the view model is built from (ScreenContentFactory kind 0, by the navigation host
     * that hands the view model in); the route itself reads only its two outside callbacks: onOpenChatToLoad (the picker's
     * "open the chat to load a model") and onLoadLocalModel (load that local model). READINGS: onBack = back to the home
     * list (as onBackToHome); the settings' memory management and workflow run openers, which have no outside callback
     * here, open the memory and workflows panels; the question answer draft is saved as ErrorNotifier id 1 saves it.
     */
    public static void renderContent(app.work.AgentQueries queries, workflow.AgentService agentService,
            ModelEngineState modelEngine, app.callbacks.ValueSupplier onOpenChatToLoad, app.callbacks.UnaryFunction onLoadLocalModel,
            ui.Modifier2 modifier, app.agent4.DownloadExportGateway downloads, app.agent4.FeedObserver documents,
            SkillImporter skillImporter, McpServerManager mcpServers, app.agent4.PackageToolHandler toolPackages,
            app.agent4.MemoryAdminPort memory, app.agent4.WorkflowRunPort workflows, app.agent4.RunEventStreamer workflowLaunch,
            app.agent4.ToolGateway workflowSchedule, app.agent4.AgentWorkspaceViewModel2 viewModel,
            androidx.compose.runtime.m_2 composer, int changed) {
        if (viewModel == null) {
            // The default-argument slot (PageContentComposable passes null): viewModel() with the initializer
            // ScreenContentFactory kind 0, which builds it from the same twelve dependencies.
            viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(app.agent4.AgentWorkspaceViewModel2.class,
                    new app.agent4.ScreenContentFactory(queries, agentService, modelEngine, downloads, documents,
                            skillImporter, mcpServers, toolPackages, memory, workflows, workflowLaunch, workflowSchedule, 0),
                    composer);
        }
        app.agent4.AgentWorkspaceUiState state = (app.agent4.AgentWorkspaceUiState)
                app.inference.AppUtils.collectState(viewModel.getScreenState(), composer).getValue();
        ui.UiModifier screenModifier = modifier instanceof ui.UiModifier ? (ui.UiModifier) modifier : k1.n_2.a;
        app.agent.ui2.AgentHomeComponents.showWorkspaceSurface(state, workspaceActions(viewModel, onOpenChatToLoad, onLoadLocalModel),
                0, 0, screenModifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The workspace's handlers over its view model (see renderContent). */
    public static app.agent4.AgentWorkspaceActions workspaceActions(final app.agent4.AgentWorkspaceViewModel2 vm,
            app.callbacks.ValueSupplier onOpenChatToLoad, app.callbacks.UnaryFunction onLoadLocalModel) {
        app.agent4.AgentSkillsViewModel skills = vm.getSkills();
        app.agent4.AgentMcpPanelController mcp = vm.getMcp();
        app.agent4.AgentWorkspaceViewModel settings = vm.getSettings();
        de.k_2 onQuestionAnswerChange = de.k_2.of(answer -> {
            vm.savedState.set("agent.workspace.questionAnswerDraft", ah.q_2.j1(8000, (String) answer));
            return kotlin.Unit.INSTANCE;
        });
        app.agent4.AgentSettingsActions settingsActions = new app.agent4.AgentSettingsActions(
                new app.agent4.ActionReference(settings, 9),
                new app.agent4.ActionReference(settings, 10),
                new app.agent4.ActionReference(settings, 11),
                new app.agent4.ActionReference(settings, 12),
                new app.agent4.ActionReference(settings, 13),
                new app.agent4.ActionReference(settings, 14),
                new app.agent4.ActionReference(settings, 15),
                new app.dispatch.ActionDispatcher(settings, 5),
                new app.agent4.ActionReference(settings, 16),
                new app.agent4.ActionReference(settings, 17),
                new app.agent4.ActionReference(settings, 19),
                new app.agent4.ActionReference(settings, 20),
                new app.agent4.ActionReference(settings, 19),
                new app.agent4.ActionReference(settings, 21),
                de.Adapt.unary(new app.models.WorkspaceActionRef(settings, 26)),
                new app.agent4.ActionReference(settings, 22),
                new app.agent4.ActionReference(settings, 23),
                new app.agent4.ActionReference(settings, 23),
                new app.agent4.ActionReference(settings, 24),
                new app.agent4.ActionReference(settings, 25),
                new app.agent4.ActionReference(settings, 26),
                de.Adapt.unary(new app.models.WorkspaceActionRef(settings, 28)),
                de.Adapt.unary(new app.models.WorkspaceActionRef(settings, 29)),
                new app.agent4.ActionReference(settings, 27),
                new app.agent4.ActionReference(settings, 28),
                new app.agent4.ActionReference(settings, 29),
                de.Adapt.unary(new app.agent4.ErrorNotifier(settings, 0)),
                new app.dispatch.ActionDispatcher(settings, 6),
                new app.agent4.WorkflowActionFunction(settings, 0),
                new app.dispatch.ActionDispatcher(settings, 7),
                new app.agent4.WorkflowActionFunction(settings, 1),
                new app.agent4.WorkflowActionFunction(settings, 2),
                de.Adapt.unary(new app.agent4.ErrorNotifier(settings, 2)),
                de.Adapt.unary(new app.agent4.ErrorNotifier(settings, 3)),
                de.Adapt.unary(new app.agent4.ErrorNotifier(settings, 4)),
                de.Adapt.unary(new app.agent4.ErrorNotifier(settings, 5)),
                de.Adapt.unary(new app.agent4.ErrorNotifier(settings, 6)),
                new app.agent4.WorkflowActionFunction(settings, 3),
                new app.agent4.WorkflowActionFunction(settings, 4));
        return new app.agent4.AgentWorkspaceActions(
                new app.agent.ui.AgentActionAdapter(vm, 3),
                new app.agent.ui.AgentActionAdapter(vm, 3),
                new app.models.WorkspaceActionRef(vm, 13),
                new app.models.WorkspaceActionRef(vm, 19),
                new app.agent.ui.AgentActionAdapter(vm, 24),
                new app.agent4.ActionReference(vm, 2),
                new app.agent4.ActionReference(vm, 8),
                new app.agent4.ActionReference(vm, 18),
                new app.models.WorkspaceActionRef(vm, 27),
                onQuestionAnswerChange,
                new app.agent.ui.AgentActionAdapter(vm, 4),
                new app.models.WorkspaceActionRef(vm, 9),
                new app.agent.ui.AgentActionAdapter(vm, 5),
                new app.agent.ui.AgentActionAdapter(vm, 6),
                new app.agent.ui.AgentActionAdapter(vm, 7),
                new app.agent.ui.AgentActionAdapter(vm, 8),
                new app.models.WorkspaceActionRef(vm, 10),
                new app.models.WorkspaceActionRef(vm, 11),
                onOpenChatToLoad,
                onLoadLocalModel,
                new app.models.WorkspaceActionRef(vm, 12),
                new app.agent.ui.AgentActionAdapter(vm, 9),
                new app.agent.ui.AgentActionAdapter(vm, 10),
                new app.models.WorkspaceActionRef(vm, 14),
                new app.agent.ui.AgentActionAdapter(vm, 11),
                new app.agent.ui.AgentActionAdapter(vm, 12),
                new app.agent.ui.AgentActionAdapter(vm, 13),
                new app.agent.ui.AgentActionAdapter(vm, 14),
                new app.models.WorkspaceActionRef(vm, 15),
                new app.models.WorkspaceActionRef(vm, 16),
                new app.models.WorkspaceActionRef(vm, 17),
                new app.models.WorkspaceActionRef(vm, 18),
                new app.agent.ui.AgentActionAdapter(vm, 15),
                new app.models.WorkspaceActionRef(vm, 20),
                new app.agent.ui.AgentActionAdapter(vm, 16),
                new app.agent.ui.AgentActionAdapter(vm, 17),
                new app.agent.ui.AgentActionAdapter(vm, 18),
                new app.agent.ui.AgentActionAdapter(skills, 19),
                new app.agent.ui.AgentActionAdapter(skills, 20),
                new app.agent.ui.AgentActionAdapter(skills, 21),
                new app.agent.ui.AgentActionAdapter(skills, 22),
                new app.agent.ui.AgentActionAdapter(skills, 23),
                new app.dispatch.ActionDispatcher(skills),
                new app.models.WorkspaceActionRef(skills),
                new app.agent.ui.AgentActionAdapter(skills, 25),
                new app.agent.ui.AgentActionAdapter(skills, 26),
                new app.agent.ui.AgentActionAdapter(skills, 27),
                new app.agent.ui.AgentActionAdapter(mcp, 28),
                new app.agent.ui.AgentActionAdapter(mcp, 29),
                new app.agent4.ActionReference(mcp, 0),
                new app.agent4.ActionReference(mcp, 1),
                de.k_2.of(token -> {
                    mcp.presenter.updateDraftToken((String) token);
                    return kotlin.Unit.INSTANCE;
                }),
                new app.models.WorkspaceActionRef(mcp, 22),
                new app.models.WorkspaceActionRef(mcp, 23),
                new app.models.WorkspaceActionRef(mcp, 24),
                new app.agent4.ActionReference(mcp, 3),
                new app.agent4.ActionReference(mcp, 4),
                new app.dispatch.ActionDispatcher(mcp, 3),
                new app.dispatch.ActionDispatcher(mcp, 4),
                new app.models.WorkspaceActionRef(mcp, 25),
                new app.agent4.ActionReference(mcp, 5),
                new app.agent4.ActionReference(mcp, 6),
                new app.agent4.ActionReference(mcp, 7),
                settingsActions);
    }

    /**
     * TwoArgFunctionReference's default kind: the bound source runs the suspend block (the result, or
     * the suspension marker, is the source's).
     */
    public static Object runSuspending(de.k_2 block, tasks.TaskSource source, sd.d_2 continuation) {
        return source.runSuspending(block, continuation);
    }
}
