/*
 * Holds every value the generation-parameter panel needs and, when invoked with a Composer and
 * change flags, emits one column. The column starts with ErrorMessages.promptSection, then a
 * header row with the title "更多参数", a summary line and an icon. Only while expandedState holds
 * true does it add an import button row, a hint text and the model size, extras, sampling and
 * batch sections. All fields are final and set once by the constructor, and invoke only reads
 * them. expandedState is also handed to the StateSetter2 and StateActionLambda that invoke stores
 * for the header.
 */
package app.chat3;

import android.content.Context;

import app.work.AgentQueries;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * invoke casts its first argument to Composer and then ComposerImpl, and its second to Integer;
 * other types fail at those casts. Each field below is passed on unchanged to the sections, the
 * summary or ClipboardParamsImporter.
 */
public final class GenerationParamsScreen implements app.callbacks.BinaryFunction {
    /**
     * Passed to the prompt, model size and sampling sections, and compared through ordinal() in
     * the importer's change check.
     */
    public final GenerationMode model;
    /**
     * When true the summary is the fixed text "负面提示词、批量与高级控制" even if modelInfo is set.
     */
    public final boolean isCompact;
    public final Set selectedIds;
    public final boolean isEnabled;
    public final String titleText;
    public final de.a_2 onChange;
    public final String modelPath;
    public final String prompt;
    public final String negativePrompt;
    public final String resolution;
    public final String steps;
    public final String cfgScale;
    public final String samplerName;
    public final boolean showPreview;
    public final de.k_2 onPromptChange;
    public final de.k_2 onNegativePromptChange;
    public final de.k_2 onSamplerChange;
    public final de.a_2 onClose;
    public final de.k_2 onWidthChange;
    public final de.k_2 onHeightChange;
    public final de.k_2 onBatchChange;
    /**
     * May be null, which also gives the fixed summary text. Its min and max image width and height
     * decide the fixed-size segment of the summary.
     */
    public final ChatModelChoice modelInfo;
    /**
     * Read as a Boolean in invoke, so it must hold one. It picks the header label and the icon,
     * and decides whether the expanded block is emitted.
     */
    public final MutableState expandedState;
    public final List loraList;
    /**
     * The summary shows its size after "LoRA" when it is non-empty; loraList is not counted in the
     * summary.
     */
    public final List embeddingList;
    /**
     * Hides the fixed-size summary segment and adds " · UltraFix" instead.
     */
    public final boolean isUltraFix;
    /**
     * widthLabel and heightLabel open the summary, joined by a multiplication sign.
     */
    public final String widthLabel;
    public final String heightLabel;
    public final String ultraFixLabel;
    public final String vaeLabel;
    public final String samplerLabel;
    public final String stepsLabel;
    public final de.k_2 onLoraAdd;
    public final de.k_2 onLoraRemove;
    public final de.k_2 onEmbeddingAdd;
    public final de.k_2 onEmbeddingRemove;
    public final de.k_2 onSelectModel;
    public final de.k_2 onSelectLora;
    public final AgentQueries queries;
    public final boolean imageInputSupported;
    public final boolean maskSupported;
    public final boolean previewSupported;
    public final String previewMode;
    public final ArrayList taskModes;
    /**
     * Counted in the summary after "嵌入" when non-empty.
     */
    public final List textualInversions;
    public final boolean supportsLora;
    public final String tagHint;
    public final String paramsHint;
    public final boolean showAdvancedHint;
    public final String infoText;
    public final de.o_2 onTileChange;
    public final de.k_2 onStepChange;
    public final de.k_2 onCfgChange;
    public final de.k_2 onSamplerSelect;
    public final de.n_2 onPreviewMode;
    public final de.a_2 onSeedReset;
    public final de.a_2 onRandomSeed;
    public final de.k_2 onSwitch;
    public final de.a_2 onSettings;
    public final LinkedHashMap extraParams;
    public final boolean isCancelable;
    public final Set disabledIds;
    public final boolean isLoading;
    public final boolean isLocked;
    public final boolean hasInputImage;
    public final boolean isBusy;
    public final int maxBatch;
    public final int maxSteps;
    public final String modelName;
    public final String seedText;
    public final String denoiseText;
    public final String hiresScaleText;
    public final String hiresStepsText;
    public final de.k_2 onSeedChange;
    public final de.k_2 onDenoiseChange;
    public final de.k_2 onHiresScaleChange;
    public final de.a_2 onRandomizeSeed;
    public final de.k_2 onHiresStepsChange;
    public final de.k_2 onHiresToggle;
    public final de.k_2 onSchedulerChange;
    public final de.k_2 onClipSkipChange;
    public final boolean hiresEnabled;
    public final boolean showBatchOptions;
    /**
     * Added to the summary as " · N 张" only when above 1.
     */
    public final int batchCount;
    public final int batchSize;
    public final boolean sequentialBatch;
    public final int batchLimit;
    public final de.k_2 onBatchCountChange;
    public final de.k_2 onBatchSizeChange;
    public final de.k_2 onSequentialBatchChange;
    public final Context context;
    public final de.k_2 onOpenSettings;
    /**
     * Used only by ClipboardParamsImporter and by the change check that guards it.
     */
    public final MutableState settingsState;

    /**
     * Stores each argument as given, with no checks or copies. The Set, List, ArrayList and
     * LinkedHashMap references stay shared with the caller, so later changes made through them
     * show up on the next invoke.
     */
    public GenerationParamsScreen(GenerationMode model,
                                  boolean isCompact,
                                  Set selectedIds,
                                  boolean isEnabled,
                                  String titleText,
                                  de.a_2 onChange,
                                  String modelPath,
                                  String prompt,
                                  String negativePrompt,
                                  String resolution,
                                  String steps,
                                  String cfgScale,
                                  String samplerName,
                                  boolean showPreview,
                                  de.k_2 onPromptChange,
                                  de.k_2 onNegativePromptChange,
                                  de.k_2 onSamplerChange,
                                  de.a_2 onClose,
                                  de.k_2 onWidthChange,
                                  de.k_2 onHeightChange,
                                  de.k_2 onBatchChange,
                                  ChatModelChoice modelInfo,
                                  MutableState expandedState,
                                  List loraList,
                                  List embeddingList,
                                  boolean isUltraFix,
                                  String widthLabel,
                                  String heightLabel,
                                  String ultraFixLabel,
                                  String vaeLabel,
                                  String samplerLabel,
                                  String stepsLabel,
                                  de.k_2 onLoraAdd,
                                  de.k_2 onLoraRemove,
                                  de.k_2 onEmbeddingAdd,
                                  de.k_2 onEmbeddingRemove,
                                  de.k_2 onSelectModel,
                                  de.k_2 onSelectLora,
                                  AgentQueries queries,
                                  boolean imageInputSupported,
                                  boolean maskSupported,
                                  boolean previewSupported,
                                  String previewMode,
                                  ArrayList taskModes,
                                  List textualInversions,
                                  boolean supportsLora,
                                  String tagHint,
                                  String paramsHint,
                                  boolean showAdvancedHint,
                                  String infoText,
                                  de.o_2 onTileChange,
                                  de.k_2 onStepChange,
                                  de.k_2 onCfgChange,
                                  de.k_2 onSamplerSelect,
                                  de.n_2 onPreviewMode,
                                  de.a_2 onSeedReset,
                                  de.a_2 onRandomSeed,
                                  de.k_2 onSwitch,
                                  de.a_2 onSettings,
                                  LinkedHashMap extraParams,
                                  boolean isCancelable,
                                  Set disabledIds,
                                  boolean isLoading,
                                  boolean isLocked,
                                  boolean hasInputImage,
                                  boolean isBusy,
                                  int maxBatch,
                                  int maxSteps,
                                  String modelName,
                                  String seedText,
                                  String denoiseText,
                                  String hiresScaleText,
                                  String hiresStepsText,
                                  de.k_2 onSeedChange,
                                  de.k_2 onDenoiseChange,
                                  de.k_2 onHiresScaleChange,
                                  de.a_2 onRandomizeSeed,
                                  de.k_2 onHiresStepsChange,
                                  de.k_2 onHiresToggle,
                                  de.k_2 onSchedulerChange,
                                  de.k_2 onClipSkipChange,
                                  boolean hiresEnabled,
                                  boolean showBatchOptions,
                                  int batchCount,
                                  int batchSize,
                                  boolean sequentialBatch,
                                  int batchLimit,
                                  de.k_2 onBatchCountChange,
                                  de.k_2 onBatchSizeChange,
                                  de.k_2 onSequentialBatchChange,
                                  Context context,
                                  de.k_2 onOpenSettings,
                                  MutableState settingsState) {
        this.model = model;
        this.isCompact = isCompact;
        this.selectedIds = selectedIds;
        this.isEnabled = isEnabled;
        this.titleText = titleText;
        this.onChange = onChange;
        this.modelPath = modelPath;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.resolution = resolution;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.samplerName = samplerName;
        this.showPreview = showPreview;
        this.onPromptChange = onPromptChange;
        this.onNegativePromptChange = onNegativePromptChange;
        this.onSamplerChange = onSamplerChange;
        this.onClose = onClose;
        this.onWidthChange = onWidthChange;
        this.onHeightChange = onHeightChange;
        this.onBatchChange = onBatchChange;
        this.modelInfo = modelInfo;
        this.expandedState = expandedState;
        this.loraList = loraList;
        this.embeddingList = embeddingList;
        this.isUltraFix = isUltraFix;
        this.widthLabel = widthLabel;
        this.heightLabel = heightLabel;
        this.ultraFixLabel = ultraFixLabel;
        this.vaeLabel = vaeLabel;
        this.samplerLabel = samplerLabel;
        this.stepsLabel = stepsLabel;
        this.onLoraAdd = onLoraAdd;
        this.onLoraRemove = onLoraRemove;
        this.onEmbeddingAdd = onEmbeddingAdd;
        this.onEmbeddingRemove = onEmbeddingRemove;
        this.onSelectModel = onSelectModel;
        this.onSelectLora = onSelectLora;
        this.queries = queries;
        this.imageInputSupported = imageInputSupported;
        this.maskSupported = maskSupported;
        this.previewSupported = previewSupported;
        this.previewMode = previewMode;
        this.taskModes = taskModes;
        this.textualInversions = textualInversions;
        this.supportsLora = supportsLora;
        this.tagHint = tagHint;
        this.paramsHint = paramsHint;
        this.showAdvancedHint = showAdvancedHint;
        this.infoText = infoText;
        this.onTileChange = onTileChange;
        this.onStepChange = onStepChange;
        this.onCfgChange = onCfgChange;
        this.onSamplerSelect = onSamplerSelect;
        this.onPreviewMode = onPreviewMode;
        this.onSeedReset = onSeedReset;
        this.onRandomSeed = onRandomSeed;
        this.onSwitch = onSwitch;
        this.onSettings = onSettings;
        this.extraParams = extraParams;
        this.isCancelable = isCancelable;
        this.disabledIds = disabledIds;
        this.isLoading = isLoading;
        this.isLocked = isLocked;
        this.hasInputImage = hasInputImage;
        this.isBusy = isBusy;
        this.maxBatch = maxBatch;
        this.maxSteps = maxSteps;
        this.modelName = modelName;
        this.seedText = seedText;
        this.denoiseText = denoiseText;
        this.hiresScaleText = hiresScaleText;
        this.hiresStepsText = hiresStepsText;
        this.onSeedChange = onSeedChange;
        this.onDenoiseChange = onDenoiseChange;
        this.onHiresScaleChange = onHiresScaleChange;
        this.onRandomizeSeed = onRandomizeSeed;
        this.onHiresStepsChange = onHiresStepsChange;
        this.onHiresToggle = onHiresToggle;
        this.onSchedulerChange = onSchedulerChange;
        this.onClipSkipChange = onClipSkipChange;
        this.hiresEnabled = hiresEnabled;
        this.showBatchOptions = showBatchOptions;
        this.batchCount = batchCount;
        this.batchSize = batchSize;
        this.sequentialBatch = sequentialBatch;
        this.batchLimit = batchLimit;
        this.onBatchCountChange = onBatchCountChange;
        this.onBatchSizeChange = onBatchSizeChange;
        this.onSequentialBatchChange = onSequentialBatchChange;
        this.context = context;
        this.onOpenSettings = onOpenSettings;
        this.settingsState = settingsState;
    }

    /**
     * Bits 0 and 1 of the flags decide whether anything is emitted: shouldCompose is false only
     * when those two bits read binary 10. For example, 2 or 6 masked with 3 give 2, so
     * shouldCompose is false, while 0, 3 or 7 give true. Bit 0 goes separately to U as forceFlag.
     * When U returns false, the else branch calls X() and no field is read.
     */
    @Override
    public final Object invoke(Object composable, Object $dirty) {
        Composer $composer = (Composer) composable;
        int changed = (Integer) $dirty;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 cardModifier = w.c_2.A(w.w1_2.e(modifierCompanion, 1.0F), 14);
            w.g columnSpacing = w.i_2.g(12);
            k1.g startAlignment = k1.b_2.v0;
            w.v_2 columnPolicy = w.u_2.a(columnSpacing, startAlignment, $composer, 6);
            // compoundKey is taken from T before g0 and written into the node by the
            // setCompoundKey step below.
            int compoundKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c($composer, cardModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // The node opened here follows a fixed order, and the header row, title column and
            // action row repeat it: g0, then l(nodeFactory) when S is true or q0 otherwise, then
            // the measure policy, local map, compound key, initNode and finally the modifier. Each
            // node is paired with a later q(true); this outer column's q(true) is the last call of
            // the if branch.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P($composer, setLocalMap, localMap);
            Integer keyValue = compoundKey;
            j2.e_2 setCompoundKey = j2.g.g;
            androidx.compose.runtime.s_2.P($composer, setCompoundKey, keyValue);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L($composer, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P($composer, setModifier, columnModifier);
            GenerationMode generationMode = this.model;
            boolean isCompact = this.isCompact;
            boolean isEnabled = this.isEnabled;
            String modelPath = this.modelPath;
            // Emitted before the header, so the prompt section shows whether or not expandedState
            // is true. It takes the first twenty-one fields in constructor order.
            ErrorMessages.promptSection(generationMode, isCompact, this.selectedIds, isEnabled, this.titleText, this.onChange, modelPath, this.prompt, this.negativePrompt, this.resolution, this.steps, this.cfgScale, this.samplerName, this.showPreview, this.onPromptChange, this.onNegativePromptChange, this.onSamplerChange, this.onClose, this.onWidthChange, this.onHeightChange, this.onBatchChange, $composer, 0);
            ChatModelChoice modelInfo = this.modelInfo;
            List embeddingList = this.embeddingList;
            boolean isUltraFix = this.isUltraFix;
            List textualInversions = this.textualInversions;
            int batchCount = this.batchCount;
            String summary;
            // The detailed summary is built only when the panel is not compact and modelInfo is
            // non-null. Its segments are appended in a fixed order, each prefixed by " · ".
            // Example: labels "512" and "768", equal min and max in both dimensions, isUltraFix
            // false, two entries in embeddingList, no textual inversions and batchCount 4 give
            // "512×768 · 模型固定尺寸 · LoRA 2 · 4 张".
            if (!isCompact && modelInfo != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.widthLabel);
                builder.append('\u00d7');
                builder.append(this.heightLabel);
                // Both dimensions need equal min and max, so a fixed width with a range of heights
                // adds no segment. isUltraFix hides this segment even when both sizes are fixed.
                if (modelInfo.imageMinWidth == modelInfo.imageMaxWidth && modelInfo.imageMinHeight == modelInfo.imageMaxHeight && !isUltraFix) {
                    builder.append(" · 模型固定尺寸");
                }
                if (!embeddingList.isEmpty()) {
                    builder.append(" · LoRA " + embeddingList.size());
                }
                if (!textualInversions.isEmpty()) {
                    builder.append(" · 嵌入 " + textualInversions.size());
                }
                if (isUltraFix) {
                    builder.append(" · UltraFix");
                }
                // A batchCount of 1, 0 or below adds nothing.
                if (batchCount > 1) {
                    builder.append(" · " + batchCount + " 张");
                }
                summary = builder.toString();
            } else {
                summary = "负面提示词、批量与高级控制";
            }
            k1.q_2 headerModifier = w.w1_2.i(w.w1_2.e(modifierCompanion, 1.0F), 48, 0.0F, 2);
            MutableState expandedState = this.expandedState;
            // The semantics block is rebuilt only when expandedState is a different object or
            // nothing is stored yet. Otherwise the earlier StateSetter2 is reused.
            boolean expandedChanged = composerImpl.g(expandedState);
            Object semanticsBlock = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (expandedChanged || semanticsBlock == empty) {
                semanticsBlock = new StateSetter2(20, expandedState);
                composerImpl.n0(semanticsBlock);
            }
            // The stored semanticsBlock is cast to de.k_2 here, so whatever is stored in that slot
            // must be one.
            k1.q_2 semanticsModifier = r2.q_2.b(headerModifier, true, (de.k_2) semanticsBlock);
            // The label is chosen from expandedState on each composition and is not stored, unlike
            // the two blocks around it.
            String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "收起生成参数"
                    : "展开生成参数";
            r2.k_2 role = new r2.k_2(0);
            // A second g(expandedState) check guards the second stored object. Stored objects are
            // matched by their position in this sequence, so semanticsBlock must keep coming
            // before toggleAction. Neither may move under a condition that can change between
            // compositions.
            boolean expandedChanged2 = composerImpl.g(expandedState);
            Object toggleAction = composerImpl.R();
            if (expandedChanged2 || toggleAction == empty) {
                toggleAction = new StateActionLambda(28, expandedState);
                composerImpl.n0(toggleAction);
            }
            // toggleLabel, the role from r2.k_2(0) and the stored toggleAction, cast to de.a_2, go
            // into q.n_2.m together. The label text therefore follows the same expandedState the
            // action was built over.
            k1.q_2 headerClickable = w.c_2.C(q.n_2.m(semanticsModifier, false, toggleLabel, role, (de.a_2) toggleAction, 9), 0.0F, 2, 1);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 headerRowPolicy = w.r1_2.a(w.i_2.g(8), centerVertically, $composer, 54);
            int headerRowKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 headerRowLocalMap = composerImpl.m();
            k1.q_2 headerRowModifier = k1.a_2.c($composer, headerClickable);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, headerRowPolicy);
            androidx.compose.runtime.s_2.P($composer, setLocalMap, headerRowLocalMap);
            // s.z_2.u takes the key, setCompoundKey and initNode that the outer column passed to
            // separate P and L calls.
            s.z_2.u(headerRowKey, $composer, setCompoundKey, $composer, initNode);
            androidx.compose.runtime.s_2.P($composer, setModifier, headerRowModifier);
            // The literal 1.0F always passes this guard, so x.a_2.a is not reached. It would run
            // only if the weight literal became 0 or negative.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
            // The title column reuses startAlignment from the outer column and takes the weight
            // modifier. Because it is opened after the header row, it sits inside that row.
            w.v_2 titleColumnPolicy = w.u_2.a(w.i_2.c, startAlignment, $composer, 0);
            int titleColumnKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 titleColumnLocalMap = composerImpl.m();
            k1.q_2 titleColumnModifier = k1.a_2.c($composer, weightModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, titleColumnPolicy);
            androidx.compose.runtime.s_2.P($composer, setLocalMap, titleColumnLocalMap);
            s.z_2.u(titleColumnKey, $composer, setCompoundKey, $composer, initNode);
            androidx.compose.runtime.s_2.P($composer, setModifier, titleColumnModifier);
            androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
            u2.m0_2 titleStyle = ((s0.mb_2) composerImpl.k(localTypography)).i;
            y2.k_2 titleWeight = y2.k_2.Z;
            State expanded = expandedState;
            // The title uses typography field i read through localTypography, while the summary
            // below uses field l_3 of the same object.
            s0.xa_2.b("更多参数", null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer,
                    1572870, 0, 131006);
            u2.m0_2 bodyStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The summary is drawn with colour field s from localColors; the hint text in the
            // expanded block uses the same colour and body style.
            s0.xa_2.b(summary, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer, 0,
                    24960, 110586);
            // Pairs with the title column. The icon after it belongs to the header row, which the
            // next q(true) pairs with.
            composerImpl.q(true);
            // v9.y_2.Y is shown while expandedState is true and v9.y_2.X while it is false.
            s0.d4_2.b(((Boolean) expanded.getValue()).booleanValue() ? v9.y_2.Y : v9.y_2.X, null, null, 0L, $composer, 48, 12);
            composerImpl.q(true);
            // The expanded and collapsed branches pass different numbers to d0, and each ends with
            // q(false). Keeping the two numbers distinct keeps what the expanded branch stores
            // apart from the empty collapsed branch. Collapsing skips the importer, its stored
            // action and all four sections.
            if ((Boolean) expanded.getValue()) {
                composerImpl.d0(1833386747);
                // The action row fills the width and holds only the import button. The hint text
                // and the sections follow after the row's q(true).
                k1.q_2 actionRowFill = w.w1_2.e(modifierCompanion, 1.0F);
                w.s1_2 actionRowPolicy = w.r1_2.a(w.i_2.b, k1.b_2.s0, $composer, 6);
                int actionRowKey = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 actionRowLocalMap = composerImpl.m();
                k1.q_2 actionRowModifier = k1.a_2.c($composer, actionRowFill);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, actionRowPolicy);
                androidx.compose.runtime.s_2.P($composer, setLocalMap, actionRowLocalMap);
                s.z_2.u(actionRowKey, $composer, setCompoundKey, $composer, initNode);
                androidx.compose.runtime.s_2.P($composer, setModifier, actionRowModifier);
                v9.h_2 buttonStyle = v9.h_2.Text;
                Context context = this.context;
                List loraList = this.loraList;
                int maxBatch = this.maxBatch;
                int maxSteps = this.maxSteps;
                ArrayList taskModes = this.taskModes;
                boolean imageInputSupported = this.imageInputSupported;
                boolean isLocked = this.isLocked;
                boolean hasInputImage = this.hasInputImage;
                int batchSize = this.batchSize;
                boolean maskSupported = this.maskSupported;
                boolean isBusy = this.isBusy;
                de.k_2 onOpenSettings = this.onOpenSettings;
                // Recreate the import action only when one of its captured values changed.
                boolean inputsChanged = composerImpl.i(context) | composerImpl.g(loraList) | composerImpl.g(modelPath)
                        | composerImpl.e(maxBatch) | composerImpl.e(maxSteps) | composerImpl.g(taskModes)
                        | composerImpl.e(generationMode.ordinal()) | composerImpl.g(modelInfo) | composerImpl.h(isCompact)
                        | composerImpl.h(imageInputSupported) | composerImpl.h(isLocked) | composerImpl.h(hasInputImage)
                        | composerImpl.h(isEnabled) | composerImpl.e(batchSize) | composerImpl.h(maskSupported)
                        | composerImpl.h(isBusy) | composerImpl.h(isUltraFix) | composerImpl.g(this.settingsState)
                        | composerImpl.g(onOpenSettings);
                // The checks are joined with | rather than ||, so every call in the chain runs on
                // each composition, even after one has already reported a change. generationMode
                // is compared by ordinal() through e, ints through e, booleans through h, context
                // through i and the other objects through g.
                Object importAction = composerImpl.R();
                if (inputsChanged || importAction == empty) {
                    // Any value newly captured by ClipboardParamsImporter also needs to appear in the
                    // change check above. Otherwise the stored action keeps its old copy.
                    importAction = new ClipboardParamsImporter(context, loraList, modelPath, maxBatch, maxSteps, taskModes,
                            generationMode, modelInfo, isCompact, imageInputSupported, isLocked, hasInputImage, isEnabled,
                            batchSize, maskSupported, isBusy, isUltraFix, this.settingsState, onOpenSettings);
                    composerImpl.n0(importAction);
                }
                // The stored importAction, cast to de.a_2, is the first argument, with
                // GenerationParamsSingletons.importButtonContent as the content.
                v9.b_2.a((de.a_2) importAction, null, buttonStyle, null, false, false, 0L, 0L, null, null, null, false, false, null,
                        null, null, 0L, GenerationParamsSingletons.importButtonContent, $composer, 384, 100663296, 262138);
                composerImpl.q(true);
                // The hint text names the accepted parameter formats and says only fields
                // compatible with the current model are applied. It is emitted after the action
                // row, not inside it.
                s0.xa_2.b("支持 MCA JSON / MCAPARAMS 与 Local Dream LDPARAMS；仅应用当前模型兼容字段。",
                        null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.mb_2) composerImpl.k(localTypography)).l_3, $composer, 6, 0, 131066);
                // The four sections run in this order: model size, extras, sampling, batch.
                // modelInfo reaches all four and may be null. isUltraFix reaches all but
                // extrasSection. loraList goes to model size and extras, and embeddingList goes to
                // model size and batch.
                ErrorMessages.modelSizeSection(generationMode, isCompact, modelInfo, loraList, embeddingList, isUltraFix, this.widthLabel, this.heightLabel, this.ultraFixLabel, this.vaeLabel, this.samplerLabel, this.stepsLabel, this.onLoraAdd, this.onLoraRemove, this.onEmbeddingAdd, this.onEmbeddingRemove, this.onSelectModel, this.onSelectLora, $composer, 0);
                ErrorMessages.extrasSection(this.queries, modelInfo, imageInputSupported, maskSupported, isEnabled, loraList, this.previewSupported, this.previewMode, taskModes, textualInversions, this.supportsLora, this.tagHint, this.paramsHint, this.showAdvancedHint, this.infoText, this.onTileChange,
                        this.onStepChange, this.onCfgChange, this.onSamplerSelect, this.onPreviewMode, this.onSeedReset, this.onRandomSeed, this.onSwitch, this.onSettings, this.extraParams, this.isCancelable, this.disabledIds, this.isLoading, $composer, 0);
                // samplerName and showPreview also went to promptSection, so both sections read
                // the same values.
                ErrorMessages.samplingSection(generationMode, modelInfo, isLocked, hasInputImage, isBusy, modelPath, maxBatch, maxSteps, this.samplerName, this.showPreview, isUltraFix, this.modelName, this.seedText, this.denoiseText, this.hiresScaleText, this.hiresStepsText, this.onSeedChange, this.onDenoiseChange, this.onHiresScaleChange, this.onRandomizeSeed, this.onHiresStepsChange, this.onHiresToggle,
                        this.onSchedulerChange, this.onClipSkipChange, this.hiresEnabled, $composer, 0);
                // batchCount and batchSize are the same values the summary and the importer use.
                // batchLimit reaches only this section.
                ErrorMessages.batchSection(modelInfo, hasInputImage, isEnabled, this.showBatchOptions, embeddingList, batchCount, batchSize, this.showPreview, isUltraFix, this.sequentialBatch, this.batchLimit, this.onBatchCountChange, this.onBatchSizeChange, this.onSequentialBatchChange, $composer, 0);
                // Pairs with the d0 of the expanded branch.
                composerImpl.q(false);
            } else {
                // The collapsed branch opens and immediately ends its group, emitting nothing.
                composerImpl.d0(1838941327);
                composerImpl.q(false);
            }
            // Pairs with the outer column opened before promptSection.
            composerImpl.q(true);
        } else {
            // Reached when U returned false; nothing is emitted.
            composerImpl.X();
        }
        // Both branches return the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
