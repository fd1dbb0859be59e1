package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The assistant editor's and composer bar's top-level functions: their composables (each shows the text it is given and runs its content slots, through ChatUiSupport) and the helpers their callers use.
 */
public final class AssistantEditor {
    private AssistantEditor() {
    }

    // ---- helpers ----

    /**
     * The sampler to keep: the preferred one when the supported list offers it (or the list is empty,
     * no limit known), else the fallback when offered, else the list's first.
     */
    /**
     * A session's text editor (app.agent.ui2.ToolSectionLambda kind 1 restarts it with the session
     * store, the text, whether it is enabled, the change callback and the modifier): an outlined
     * field showing text, whose edits go to onValueChange while enabled.
     */
    public static void SessionEditor(com.ralbetro.mca.ChatSessionStore store, String text, boolean enabled,
            de.k_2 onValueChange, k1.q_2 modifier, m_2 composer, int changed) {
        material.TextFields.outlined(text, onValueChange, modifier, enabled, false, null, null, null, null, null, null,
                false, null, null, null, false, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }

    /**
     * One section of the context trace list (app.agent.ui2.SwitchLambda kind 8: the selected / skipped world books and
     * knowledge): the section title as one item, then one SourceItem per source (its title line and card; knowledgeBase
     * picks the knowledge-base or world-book names). An empty list adds nothing.
     */
    public static void populateLazyList(app.vscreen.LazyListScope scope, String title, List sources, boolean knowledgeBase,
            ContextTraceLibraryNames names) {
        if (sources.isEmpty()) {
            return;
        }
        app.vscreen.LazyListScope.item$default(scope, null,
                new app.composables.ComposableHolder(new SectionTitle(title), true, 1579036080), 3);
        scope.items(sources.size(), null, null,
                new app.composables.ComposableHolder(new SourceItem(sources, knowledgeBase, names), true, 794448042));
    }

    /** A trace section's title item (LazyItemScope, composer, changed): the title in the title style, medium weight, as SourceItem draws its own titles. */
    static final class SectionTitle implements app.callbacks.TernaryFunction {
        private final String title;

        SectionTitle(String title) {
            this.title = title;
        }

        @Override
        public Object apply(Object scope, Object composer, Object changed) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.U(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
                u2.m0_2 titleStyle = ((app.animation.AppColors) composerImpl.k(app.animation.LocalTypography.local)).titleStyle;
                app.animation.TextComposables.text(title, null, 0L, 0L, font.FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, (androidx.compose.runtime.Composer) composer, 1572864, 0, 131006);
            } else {
                composerImpl.X();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * A text button over a content slot (app.agent.ui2.MultiModeLambda kind 1 restarts it with the
     * action, whether it is enabled, its optional modifier and the content): onClick runs on a click
     * while enabled; the content draws the label.
     */
    public static void RenderTextToggle(app.callbacks.ValueSupplier onClick, boolean enabled, Object modifier,
            app.composables.ComposableHolder content, m_2 composer, int changed, int defaults) {
        s0.s_2.o(onClick, modifier instanceof k1.q_2 ? (k1.q_2) modifier : null, enabled, null, null, null, null, null,
                content, composer, 0, 0);
    }

    public static String chooseSampler(String preferred, String fallback, List supported) {
        if (supported == null || supported.isEmpty() || supported.contains(preferred)) {
            return preferred;
        }
        if (supported.contains(fallback)) {
            return fallback;
        }
        return (String) supported.get(0);
    }

    /**
     * A short label for a source's id or key in the context trace (SourceItem): '#' and the
     * first eight characters of the trimmed value, the whole value when shorter; a null or blank
     * value gives "#?".
     */
    public static String formatHashLabel(String value) {
        String trimmed = value == null ? "" : value.trim();
        if (trimmed.isEmpty()) {
            return "#?";
        }
        return "#" + (trimmed.length() > 8 ? trimmed.substring(0, 8) : trimmed);
    }

    /**
     * Moves an overlay by (dx, dy) in fractions of the screen (OffsetActionRunner's accessibility
     * moves step 0.15): both offset states are kept within 0 to 1 and the new position is saved
     * under the x_fraction / y_fraction keys that PreferenceFloatProvider reads back.
     */
    @SuppressWarnings("unchecked")
    public static void dragOverlayBy(androidx.compose.runtime.e1_2 offsetX, androidx.compose.runtime.e1_2 offsetY, android.content.SharedPreferences preferences, float dx, float dy) {
        float x = Math.max(0.0f, Math.min(1.0f, ((Number) offsetX.getValue()).floatValue() + dx));
        float y = Math.max(0.0f, Math.min(1.0f, ((Number) offsetY.getValue()).floatValue() + dy));
        ((androidx.compose.runtime.MutableState<Object>) offsetX).setValue(x);
        ((androidx.compose.runtime.MutableState<Object>) offsetY).setValue(y);
        saveOverlayPosition(preferences, offsetX, offsetY);
    }

    /**
     * Saves an overlay's position states (fractions of the screen) under the x_fraction /
     * y_fraction keys that PreferenceFloatProvider reads back; DragResizeCollector calls it when a
     * drag of the floating ball ends.
     */
    public static void saveOverlayPosition(android.content.SharedPreferences preferences, androidx.compose.runtime.State offsetX, androidx.compose.runtime.State offsetY) {
        float x = ((Number) offsetX.getValue()).floatValue();
        float y = ((Number) offsetY.getValue()).floatValue();
        preferences.edit().putFloat("x_fraction", x).putFloat("y_fraction", y).apply();
    }

    /**
     * An overlay position after a drag step: current moved by delta pixels over a screen extent of
     * target pixels, kept within 0 to 1. An unknown extent (0 or less) leaves it where it is.
     */
    public static float normalizedProgress(float current, float delta, float target) {
        if (target <= 0.0f) {
            return current;
        }
        return Math.max(0.0f, Math.min(1.0f, current + delta / target));
    }

    /** Writes a flag state. */
    @SuppressWarnings("unchecked")
    public static void State(Object state, boolean value) {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
    }

    /** Writes a flag state. */
    public static void setBooleanState(Object state, boolean value) {
        State(state, value);
    }

    /** Writes a flag state. */
    public static void setStateValue(Object state, boolean value) {
        State(state, value);
    }

    /** Reads a flag state. */
    public static boolean readBooleanState(Object state) {
        return ((Boolean) ((androidx.compose.runtime.State) state).getValue()).booleanValue();
    }

    /**
     * The height budget of a dropdown: the smaller of the space the layout allows and the height
     * last measured (Integer.MAX_VALUE for either means it is not known). The menu scrolls when a
     * known constraint is smaller than the measured height.
     */
    public static MenuHeightBudget computeLimit(int constraintLimit, int measuredLimit) {
        int cap = Math.min(constraintLimit, measuredLimit);
        boolean scrollable = constraintLimit != Integer.MAX_VALUE && measuredLimit > constraintLimit;
        return new MenuHeightBudget(cap, scrollable);
    }

    /** The file name of a model path (what follows the last '/'); null when no model is set. */
    public static String getModelFileName(String path) {
        if (path == null || ah.q_2.J0(path)) {
            return null;
        }
        String trimmed = path.trim();
        int slash = trimmed.lastIndexOf('/');
        return slash >= 0 ? trimmed.substring(slash + 1) : trimmed;
    }

    /**
     * The UltraFix strength: the share of the refinement steps that the inversion re-runs, rounded
     * to two decimals (refinement 6 with inversion 3 gives 0.5).
     */
    public static double ultraFixStrength(int refinementSteps, int inversionSteps) {
        return Math.round(inversionSteps * 100.0 / refinementSteps) / 100.0;
    }

    /** The inversion steps a strength stands for against a step count: round(strength x steps). */
    public static int denoiseSteps(double strength, int steps) {
        return (int) Math.round(strength * steps);
    }

    /** The step index a strength stands for against a step count (as denoiseSteps). */
    public static int fractionToIndex(double strength, int steps) {
        return denoiseSteps(strength, steps);
    }

    /** The denoise strength of a hires pass: its steps as a share of the base steps, two decimals. */
    public static double denoiseStrength(int steps, int hiresSteps) {
        return Math.round(hiresSteps * 100.0 / steps) / 100.0;
    }

    /** The total steps of a two-stage run: the base steps plus the refinement steps. */
    public static int totalSteps(int steps, int refinementSteps) {
        return steps + refinementSteps;
    }

    /**
     * The trimmed text as a number from min to max (both included), for the assistant's parameter
     * form (ParamsSubmitLambda); otherwise writes "<label> 请输入 <min> 到 <max> 之间的数字" into the
     * error state and gives null, so the form stops at the first bad field.
     */
    public static Float parseFloatInRange(androidx.compose.runtime.e1_2 error, String label, String text, float min, float max) {
        Float value;
        try {
            value = Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            value = null;
        }
        if (value == null || value.isNaN() || value < min || value > max) {
            error.setValue(label + " 请输入 " + formatBound(min) + " 到 " + formatBound(max) + " 之间的数字");
            return null;
        }
        return value;
    }

    /**
     * The trimmed text as an integer from min to max (both included); otherwise writes
     * "<label> 请输入 <min> 到 <max> 之间的整数" (the form's n_ctx message) into the error state and
     * gives null.
     */
    public static Integer parseIntInRange(androidx.compose.runtime.e1_2 error, String label, String text, int min, int max) {
        Integer value;
        try {
            value = Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            value = null;
        }
        if (value == null || value < min || value > max) {
            error.setValue(label + " 请输入 " + min + " 到 " + max + " 之间的整数");
            return null;
        }
        return value;
    }

    /** A bound as the form shows it: 2.0 as "2", 0.5 as "0.5" (also TavernPresetImportBlock's imported values). */
    static String formatBound(float bound) {
        return bound == (int) bound ? String.valueOf((int) bound) : String.valueOf(bound);
    }

    /**
     * The assistant editor's draft from its states (ChatSendAction's save, AssistantCopyAction's copy): the 19 states in the
     * draft's own field order after id and name (avatar, tag, systemPrompt, defaultModelMode, defaultModelId,
     * temperature, topP, nPredict, reasoningMode, memoryEnabled, webSearchEnabled, fileContextEnabled, topK, minP,
     * repeatPenalty, presencePenalty, frequencyPenalty, stopWords, memorySummaryInterval). Number fields are the
     * form's texts (as ParamsSubmitLambda reads them); a text that does not parse keeps params' value. The override
     * set names the generation fields that differ from defaults, under the keys LocalImageSupport.mergeParams uses.
     */
    public static AssistantEditorDraft buildDraft(app.state.StateSource params, app.state.StateSource defaults, AssistantUiItem assistant,
            androidx.compose.runtime.MutableState avatar, androidx.compose.runtime.MutableState tag, androidx.compose.runtime.MutableState systemPrompt,
            androidx.compose.runtime.MutableState defaultModelMode, androidx.compose.runtime.MutableState defaultModelId,
            androidx.compose.runtime.MutableState temperature, androidx.compose.runtime.MutableState topP, androidx.compose.runtime.MutableState nPredict,
            androidx.compose.runtime.MutableState reasoningMode, androidx.compose.runtime.MutableState memoryEnabled,
            androidx.compose.runtime.MutableState webSearchEnabled, androidx.compose.runtime.MutableState fileContextEnabled,
            androidx.compose.runtime.MutableState topK, androidx.compose.runtime.MutableState minP, androidx.compose.runtime.MutableState repeatPenalty,
            androidx.compose.runtime.MutableState presencePenalty, androidx.compose.runtime.MutableState frequencyPenalty,
            androidx.compose.runtime.MutableState stopWords, androidx.compose.runtime.MutableState memorySummaryInterval, String id, String name) {
        app.inference.GenerationParams base = (app.inference.GenerationParams) params;
        app.inference.GenerationParams def = (app.inference.GenerationParams) defaults;
        float temp = draftFloat(temperature, base.temperature);
        float p = draftFloat(topP, base.topP);
        int predict = draftInt(nPredict, base.nPredict);
        Object modeValue = reasoningMode.getValue();
        app.inference.ReasoningMode mode = modeValue instanceof app.inference.ReasoningMode ? (app.inference.ReasoningMode) modeValue : base.reasoningMode;
        int k = draftInt(topK, base.topK);
        float min = draftFloat(minP, base.minP);
        float repeat = draftFloat(repeatPenalty, base.repeatPenalty);
        float presence = draftFloat(presencePenalty, base.presencePenalty);
        float frequency = draftFloat(frequencyPenalty, base.frequencyPenalty);
        Object stopValue = stopWords.getValue();
        List stops;
        if (stopValue instanceof List) {
            stops = (List) stopValue;
        } else {
            stops = new java.util.ArrayList();
            for (String line : String.valueOf(stopValue == null ? "" : stopValue).split("\n")) {
                if (!line.trim().isEmpty()) {
                    stops.add(line.trim());
                }
            }
        }
        pd.i_2 overrides = new pd.i_2();
        if (predict != def.nPredict) overrides.add("n_predict");
        if (Float.compare(temp, def.temperature) != 0) overrides.add("temperature");
        if (k != def.topK) overrides.add("top_k");
        if (Float.compare(p, def.topP) != 0) overrides.add("top_p");
        if (Float.compare(min, def.minP) != 0) overrides.add("min_p");
        if (Float.compare(repeat, def.repeatPenalty) != 0) overrides.add("repeat_penalty");
        if (Float.compare(presence, def.presencePenalty) != 0) overrides.add("presence_penalty");
        if (Float.compare(frequency, def.frequencyPenalty) != 0) overrides.add("frequency_penalty");
        if (!java.util.Objects.equals(stops, def.stopWords)) overrides.add("stop_words");
        if (mode != def.reasoningMode) overrides.add("reasoning_mode");
        Object modelId = defaultModelId.getValue();
        return new AssistantEditorDraft(id, name, draftText(avatar), draftText(tag), draftText(systemPrompt), draftText(defaultModelMode),
                modelId == null ? null : modelId.toString(), temp, p, predict, mode, Boolean.TRUE.equals(memoryEnabled.getValue()),
                Boolean.TRUE.equals(webSearchEnabled.getValue()), Boolean.TRUE.equals(fileContextEnabled.getValue()), k, min, repeat,
                presence, frequency, stops, draftInt(memorySummaryInterval, assistant != null ? assistant.memorySummaryInterval : 0), overrides);
    }

    private static String draftText(androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString();
    }

    private static float draftFloat(androidx.compose.runtime.MutableState state, float fallback) {
        Object value = state.getValue();
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return Float.parseFloat(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int draftInt(androidx.compose.runtime.MutableState state, int fallback) {
        Object value = state.getValue();
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A token count for the usage lines; "--" when the count is not known. */
    public static String formatTokenCount(Integer count, boolean estimated) {
        if (count == null) {
            return "--";
        }
        return String.valueOf(count.intValue());
    }

    /**
     * Composable; ChatInputBar passes (SheetStateHolder, a_2 x5, boolean, String, boolean, boolean, k_2, boolean, a_2, k_2,
     * a_2, boolean, boolean, boolean, String, String, String, boolean, String, q_2, Composer, int, int, int): the input bar's
     * attachment sheet (the holder's first sheet). While it is open (settled Open once shown, as a sheet's effect does)
     * it shows the sheet's rows, ImageGenSettingsContent: image mode, the assistant image tool's approval, camera, photo,
     * file, the file library, web search for this turn (the web search settings while search is off) and the research
     * mode (which opens the second sheet).
     */
    public static void AttachmentMenu(SheetStateHolder sheetState, Object onOpenCamera, Object onOpenPhoto, Object onOpenFile,
            Object onOpenFileLibrary, Object toggleToolsMenu, boolean imageToolAvailable, String imageToolUnavailableReason,
            boolean imageToolEnabled, boolean imageToolAutoApproved, Object onAutoApprovalChange, boolean toolsMenuOpen,
            Object onToggleWebSearchForTurn, Object onSelectResearchMode, Object onOpenWebSearchSettings, boolean webSearchAvailable,
            boolean webSearchEnabled, boolean webSearchForTurn, String webSearchLabel, String researchMode, String researchModeLabel,
            boolean webSearchConfigured, String providerLabel, Object modifier, m_2 composer, int changed, int changed1, int changed2) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!sheetState.openState.isOpeningOrOpen()) {
            composerImpl.d0(-1428731001);
            composerImpl.q(false);
        } else {
            composerImpl.d0(-1428731002);
            if (!sheetState.openState.isAvailable()) {
                sheetState.openState.refreshOpenState();
            }
            Object scroll = composerImpl.R();
            if (scroll == androidx.compose.runtime.l_2.a) {
                scroll = new app.dispatch2.ScrollPosition(0);
                composerImpl.n0(scroll);
            }
            Object height = composerImpl.R();
            if (height == androidx.compose.runtime.l_2.a) {
                height = androidx.compose.runtime.s_2.F(Integer.valueOf(0));
                composerImpl.n0(height);
            }
            new ImageGenSettingsContent(new LimitState(Integer.MAX_VALUE, true), (app.dispatch2.ScrollPosition) scroll,
                    (androidx.compose.runtime.e1_2) height, toolsMenuOpen, sheetState, design.DesignComponents.rememberHapticFeedback(composer),
                    de.Adapt.valueSupplier(toggleToolsMenu), imageToolAutoApproved, imageToolAvailable, imageToolUnavailableReason,
                    imageToolEnabled, de.Adapt.unary(onAutoApprovalChange), de.Adapt.valueSupplier(onOpenCamera),
                    de.Adapt.valueSupplier(onOpenPhoto), de.Adapt.valueSupplier(onOpenFile), de.Adapt.valueSupplier(onOpenFileLibrary),
                    webSearchEnabled, webSearchConfigured, providerLabel, webSearchLabel, webSearchForTurn,
                    de.Adapt.valueSupplier(webSearchEnabled ? onToggleWebSearchForTurn : onOpenWebSearchSettings), researchModeLabel,
                    webSearchForTurn, de.Adapt.unary(onSelectResearchMode), researchMode).invoke(composer, 0);
            composerImpl.q(false);
        }
    }

    /**
     * Composable; ChatInputBar passes (SheetStateHolder, String, boolean, k_2, q_2, Composer, int): the research mode sheet
     * (the holder's second sheet). While it is open it shows the current mode and one row a mode (自动 AUTO, 深度 DEEP, as
     * the research mode's labels name them); a row hands its mode to onSelect and closes both sheets.
     */
    public static void WebSearchModeMenu(SheetStateHolder sheetState, String researchMode, boolean configured, Object onSelect,
            Object modifier, m_2 composer, int changed) {
        if (sheetState.closedState.isOpeningOrOpen()) {
            app.ui2.DownloadComposables.column(composer, modifier, () -> {
                ChatUiSupport.texts(composer, null, researchMode);
                String[][] modes = {{"AUTO", "自动"}, {"DEEP", "深度"}};
                for (String[] mode : modes) {
                    app.ui2.DownloadComposables.button(composer, mode[1], (Runnable) () -> {
                        de.Adapt.unary(onSelect).invoke(mode[0]);
                        sheetState.closedState.refreshClosedState();
                        sheetState.openState.refreshClosedState();
                    }, configured);
                }
            });
        }
    }

    /** Composable; MenuContentLambda2 passes (a_2, boolean, k_2, ComposableHolder, Composer, int, int): a button running its content slot. */
    public static void renderRefreshButton(Object onClick, boolean enabled, Object interaction, Object content, m_2 composer,
            int changed, int defaults) {
        ChatUiSupport.content(composer, content);
    }

    /** Composable; callers pass (String,f_2,t_2,t_2,a_2,Composer,int,int). */
    public static void ActionRow(String title, Object content, Object rowsColor, Object statsColor, Object retryAction, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, title);
        ChatUiSupport.content(composer, content);
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,List,k_2,p_2,n_2,k_2,k_2,k_2,a_2,k_2,k_2,n_2,k_2,k_2,n_2,k_2,m_2,int). */
    public static void AssistantManagementScreen(boolean enabled, Object arg1, Object uiState, List arg3, Object arg14, Object arg4, Object arg5, Object arg15, Object arg16, Object arg6, Object arg2, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (List,List,String,Function1,Function1,Function1,Function0,Function0,Composer,int). */
    public static void AssistantPicker(List rows, List view, String recommendation, Object onViewChange, Object onQueryChange, Object onConfirm, Object onClose, Object onSecondaryAction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, recommendation);
    }

    /** Composable; callers pass (ChatBackground,Modifier,m_2,int). */
    public static void ChatBackgroundImage(Object state, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,k_2,k_2,k_2,m_2,int). */
    public static void ChatOverflowMenu(boolean enabled, Object arg1, Object uiState, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ComposableHolder,String,<null>,boolean,boolean,ValueSupplier,Composer,int,int) | (ComposableHolder,String,String,boolean,boolean,ValueSupplier,Composer,int,int). */
    public static void CompactInputActionRow(Object composableHolder, String imageLabel, Object roleSubtitle, boolean roleHighlighted, boolean imageEnabled, Object imageAction, m_2 composer, int changed, int changed1) {
        androidx.compose.foundation.Containers.emit(composer, androidx.compose.foundation.Widgets.mod(null), false,
                (Runnable) () -> androidx.compose.foundation.Widgets.call(imageAction), imageEnabled, 0L, 8f, "row",
                app.ui2.DownloadComposables.body(() -> ChatUiSupport.texts(composer, null, imageLabel, roleSubtitle)));
    }

    /** Composable; callers pass (String,f_2,<null>,<null>,a_2,Composer,int,int) | (String,f_2,t_2,t_2,a_2,Composer,int,int). */
    public static void DropdownMenuItem(String pinLabel, Object renameIcon, Object deleteTextColor, Object deleteHighlightColor, Object renameRemembered, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, pinLabel);
        ChatUiSupport.content(composer, renameIcon);
    }

    /** Composable; callers pass (AssistantUiItem,String,ValueSupplier,ValueSupplier,Composer,int). */
    public static void EditExportMenu(Object first, String second, Object third, Object fourth, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, second);
    }

    /** Composable; callers pass (boolean,ValueSupplier,List,UnaryFunction,UnaryFunction,Composer,int). */
    public static void FileAssetSheet(boolean selected, Object onDismiss, List files, Object onSelect, Object onRemove, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (List,String,k_2,m_2,int). */
    public static void ImageRows(List list, String text, Object callback, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (ValueSupplier,ValueSupplier,UnaryFunction,String,Modifier2,Composer,int). */
    public static void RoleCardImportScreen(Object first, Object second, Object third, String fourth, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, fourth);
    }

    /** Composable; callers pass (AssistantUiItem,a_2,a_2,a_2,m_2,int). */
    public static void RoleCardItem(Object assistant, Object firstCallback, Object stateCallback, Object secondAction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (List,UnaryFunction,UnaryFunction,ValueSupplier,Modifier2,Composer,int) | (List,k_2,k_2,a_2,q_2,Composer,int). */
    public static void ShowFileLibrary(List first, Object second, Object third, Object fourth, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /**
     * Composable; callers pass (int,Composer,a_2,a_2,a_2,String,boolean): the empty chat's header (app.ui.ComposeContentLambda
     * 5): the chosen model's name and its three buttons with the contents DictionaryFiles' lambda97-99 hold
     * (ComposableSlotRenderer 12-14): recommended models, import a chat model, the quick start.
     */
    public static void ShowFilterItem(int value0, m_2 composer, Object firstAction, Object secondAction, Object thirdAction, String selectedModelName, boolean isEmpty) {
        ChatUiSupport.texts(composer, null, selectedModelName);
        app.ui2.DownloadComposables.button(composer, "选择推荐模型", firstAction, true);
        app.ui2.DownloadComposables.button(composer, "导入已有模型", secondAction, true);
        app.ui2.DownloadComposables.button(composer, "第一次使用？查看 3 步快速开始", thirdAction, true);
    }

    /** Composable; callers pass (String,boolean,Composer,int). */
    public static void ToggleChip(String text0, boolean flag1, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text0);
    }

    /** Composable; callers pass (GeneratedImageRequest,ImageGenerationJob,ImagePartState,List,boolean,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,UnaryFunction,UnaryFunction,Composer,int). */
    public static void ToolCallSection(Object generatedImageRequest, Object provider, Object attachment2, List items, boolean collapsed, Object onCopy, Object onEdit, Object onRetry, Object onDelete, Object onSelect, Object onDismiss, Object onToggle, Object onExpand, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,String,String,Composer,int) | (String,String,boolean,Composer,int) | (String,avatar == [...]vatar,boolean,Composer,int). */
    public static void UserAvatar(String text, Object detail, Object flag, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (String,String,String,boolean,a_2,m_2,int). */
    public static void VisionCapabilityCard(String label, String hint, String detail, boolean enabled, Object onClick, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, label, hint, detail);
    }

    /** Composable; callers pass (int,Composer,ValueSupplier,ValueSupplier,ValueSupplier,String,boolean). */
    public static void conversationActions(int value0, m_2 composer, Object primaryAction, Object secondaryAction, Object textAction, String modelId, boolean enabled) {
        ChatUiSupport.texts(composer, null, modelId);
    }

    /** Composable; callers pass (<null>,<null>,ValueSupplier,String,String,boolean,GenerationParams,List,UnaryFunction,UnaryFunction,<null>,<null>,Modifier2,Composer,int,int,int) | (AssistantUiItem,ArrayList,ValueSupplier,String,String,boolean,GenerationParams,List,UnaryFunction,UnaryFunction,QuaternaryFunction,BinaryFunction,Modifier2,Composer,int,int,int). */
    public static void editAssistant(Object assistant, Object assistantMemories, Object closePage, String primaryLabel, String secondaryLabel, boolean isLoading, Object filterState, List modelEntries, Object onItemClick, Object onRemove, Object extraContent, Object extraAction, Object modifier, m_2 composer, int changed, int changed1, int defaults) {
        ChatUiSupport.texts(composer, modifier, primaryLabel, secondaryLabel);
    }

    /** Composable; callers pass (Modifier2,ChatBackground,ChatBackground,ChatBackground,ChatBackground,boolean,boolean,ValueSupplier,UnaryFunction,BinaryFunction,UnaryFunction,Composer,int) | (q_2,ChatBackground,ChatBackground,ChatBackground,ChatBackground,boolean,boolean,a_2,k_2,n_2,k_2,m_2,int). */
    public static void editChatBackground(Object modifier, Object first, Object second, Object third, Object fourth, boolean selected, boolean enabled, Object onClick, Object fifth, Object function, Object chatUistate, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (boolean,boolean,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,boolean,boolean,boolean,ValueSupplier,Composer,int) | (boolean,boolean,a_2,a_2,a_2,a_2,boolean,boolean,boolean,a_2,m_2,int). */
    public static void messageActions(boolean collapsed, boolean quoteEnabled, Object onQuote, Object onQuoteDismiss, Object onReply, Object onPinToggle, boolean expanded, boolean pinned, boolean compact, Object onPin, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (FileAssetUiItem,a_2,a_2,Composer,int): an attached file as a bubble with its name and size. */
    public static void renderBubble(FileAssetUiItem item, Object onSelect, Object onRemove, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, item.name, item.sizeText);
    }

    /** Composable; callers pass (String,Composer,int). */
    public static void renderCaption(String text, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (ChatHistoryItem,Function0,Function0,Function0,Function0,Function0,q_2,Composer,int). */
    public static void renderHistoryItem(Object state, Object onAction, Object onConfirm, Object onBack, Object extra, Object onChange, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (List,Composer,int). */
    public static void renderItemList(List statLines, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,q_2,Composer,int). */
    public static void renderTitle(String text, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, text);
    }

    /** Composable; callers pass (AssistantUiItem,List,ValueSupplier,QuaternaryFunction,BinaryFunction,Composer,int). */
    public static void showMemoryEditor(Object first, List second, Object third, Object fourth, Object fifth, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /**
     * Opens the chat background image at uri (ScopedRequest's background loader, which decodes it
     * twice): a content or file URI through the content resolver, a plain path as a file; null when
     * the resolver has no stream for it.
     */
    public static java.io.InputStream openStream(android.content.Context context, String uri) throws java.io.IOException {
        android.net.Uri parsed = android.net.Uri.parse(uri);
        if (parsed.getScheme() == null) {
            return new java.io.FileInputStream(uri);
        }
        return context.getContentResolver().openInputStream(parsed);
    }

    /**
     * The GPU layer count a custom backend id carries: "custom:512" gives 512, any other id (or a
     * count that is not an integer) null. Worked out from ChatImageWorkerContinuation kind 6, which
     * sends "custom:" plus the confirmed count, and ChatActionHandler3 kind 1, which writes it as
     * n_gpu_layers.
     */
    public static Integer parseCustomBackendId(String backendId) {
        if (backendId == null || !backendId.startsWith("custom:")) {
            return null;
        }
        try {
            return Integer.valueOf(backendId.substring("custom:".length()).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The backend a model record's runtime wire id (BackendKind's ids) is edited as; an id none of
     * them names is a custom backend. Worked out from ChatActionHandler3 kind 1, which switches on
     * the result's ordinal to rewrite the stored backend config.
     */
    public static chat.BackendType parseBackend(String runtimeId) {
        if (runtimeId == null) {
            return chat.BackendType.CUSTOM;
        }
        switch (runtimeId) {
            case "mnn_cpu":
                return chat.BackendType.MNN;
            case "llama_cpp":
                return chat.BackendType.LLAMA_CPP;
            case "jalvimex_llama_cpp":
                return chat.BackendType.JALVIMEX_LLAMA_CPP;
            case "litert_lm":
                return chat.BackendType.LITERT_LM;
            case "jalvimex_qairt":
                return chat.BackendType.JALVIMEX_QAIRT;
            default:
                return chat.BackendType.CUSTOM;
        }
    }

    /**
     * Clears the memory manager dialog's editor (CharacterMemorySummaryTask kind 2): each of its
     * five states goes back to its empty value (text to "", a flag to false, a list to an empty
     * list, anything else to null).
     */
    @SuppressWarnings("unchecked")
    public static void clearEditor(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
            androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth,
            androidx.compose.runtime.MutableState fifth) {
        ChatFormActions.clearStates(first, second, third, fourth, fifth);
    }

    /**
     * clearEditor under the name com.ralbetro.mca.ImageEngineLambda kind 2 calls it by: the memory manager dialog's
     * delete clears the editor (the same five states) when the deleted memory was the one being edited.
     */
    public static void reset(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
            androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth,
            androidx.compose.runtime.MutableState fifth) {
        clearEditor(first, second, third, fourth, fifth);
    }

    /**
     * A profile page chip's follow-up (ResetStateAction2 kinds 0 / 1, called after the page key is
     * written into pageMode): as ResetStateAction's page chip does, the edit in progress is dropped -
     * the key being edited to null, the entry text to "", the status message to null. The page key
     * and the saving flag stay as they are.
     */
    @SuppressWarnings("unchecked")
    public static void openSection(androidx.compose.runtime.MutableState pageMode, androidx.compose.runtime.MutableState editingKey,
            androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState statusMessage,
            androidx.compose.runtime.MutableState saving) {
        editingKey.setValue(null);
        inputText.setValue("");
        statusMessage.setValue(null);
    }

    /** Composable; androidx.compose.foundation.lazy.layout.l0_2 kind 18 restarts it with (ContextTrace, a_2, ub_2, Composer, int): the context trace detail of a reply; nothing else builds it and the first commit holds no body, so it shows nothing. */
    public static void E(ContextTrace detail, Object onDismiss, ub_2 third, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; androidx.compose.foundation.lazy.layout.l0_2 kind 21 restarts it with (app.inference.a2_2 params, a_2 onDismiss, k_2 onConfirm, Composer, int): the params dialog; nothing else builds it and the first commit holds no body, so it shows nothing. */
    public static void renderParamsDialog(app.inference.a2_2 params, Object onDismiss, Object onConfirm, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
