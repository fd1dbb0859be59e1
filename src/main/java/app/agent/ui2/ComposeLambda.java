/*
 * Draws several unrelated UI pieces: image-generation controls, the prompt-dictionary settings and
 * manager, a chat source detail card, settings and subtitle cards, choice rows and a video run
 * status panel. A constructor stores up to six captured values in the slots `first` to `sixth` and
 * sets `kind`. `invoke` later receives a composer and an Integer of change flags and switches on
 * `kind`. Some kinds pass the slots unchanged to a composable defined elsewhere. The others lay
 * out rows, columns and texts inline and build click callbacks from the slots. No field changes
 * after construction, so the only required order is construct, then invoke.
 */
package app.agent.ui2;

import android.graphics.Bitmap;

import com.ralbetro.mca.ActionCallback;
import com.ralbetro.mca.ChatComposeLambda;
import com.ralbetro.mca.ChatImageWorkerContinuation;
import com.ralbetro.mca.MultiTaskLambda;
import com.ralbetro.mca.ReplyDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.chat3.ActionGate;
import app.chat3.ActionStep;
import app.chat3.AppComponents;
import app.chat3.AssistantSettingsKt;
import app.chat3.ChatActionInvoker;
import app.chat3.ChatModelChoice;
import imagegen.ComponentFactory;
import app.chat3.ContentLambda5;
import app.chat3.Crop;
import app.chat3.DecodedGenerationImage;
import app.chat3.DictionaryType;
import app.chat3.DictionaryViewModel;
import app.chat3.ErrorMessage;
import app.chat3.ErrorMessages;
import app.chat3.ForwardingCallback;
import app.chat3.GenerationMode;
import app.chat3.ImageAction;
import app.chat3.ImageAssetUiItem;
import imagegen.ImageEditTarget;
import imagegen.ImageGenerationComponents;
import app.chat3.ImageGenerationImportSelection;
import app.chat3.ImageGenerationJob;
import app.chat3.ImageGenerationState;
import app.chat3.ImageGenerationUiOptions;
import app.chat3.ImageGenerationUiPreset;
import app.chat3.ImageParameterImport;
import app.chat3.ImagePromptTagStoreStatus;
import app.chat3.ImportMessages;
import app.chat3.SemanticsMapper;
import imagegen.LauncherAction;
import app.chat3.MaskSource;
import app.chat3.ParameterKind;
import app.chat3.StateSetter2;
import app.chat3.StateUpdateAction;
import app.chat3.TextSource;
import app.chat3.ImportStatus;
import app.chat3.UriCallbackHandler;

import app.agent.AgentState;
import app.cards.ChoiceItem;
import app.cards.ChoiceRowKt;
import app.cards.SubtitleCardKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.maintenance.VideoScreenContent;
import app.maintenance.MaintenanceScreenKt;
import app.chat4.RecoveryPlanner;
import app.settings.SettingsKt;
import app.settings.SettingsState;
import app.inference.ChatSourceReference;
import video.model.RunState;
import video.model.VideoRunProjection;
import video.run.RunScreenKt;
import app.video3.RunScreens;

import s0.c7_2;
import s0.mb_2;
import s0.nb_2;
import s0.r9_2;
import s0.xa_2;

/**
 * Composable lambda shared by several screens. {@link #kind} selects the body that
 * {@link #invoke} runs; the six slots hold that body's captured values.
 */
public final class ComposeLambda implements app.callbacks.BinaryFunction {
    /**
     * Selects the branch of `invoke`. Values 0 to 16 each have a case, and 7, 10 and 12 to 16 go
     * to the private render helpers. Kind 17, set by the VideoRunProjection constructor, has no
     * case of its own and falls to the default branch, as does any other value outside 0 to 16.
     */
    public final int kind;
    /**
     * The slots have no fixed meaning. Each kind casts them to its own types, so a value of the
     * wrong type for the chosen kind is accepted at construction and fails with ClassCastException
     * only when `invoke` runs that branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Unlike the general constructors, this one fills the slots in argument order. The default
     * branch of `invoke` reads them back in that same order: projection, phase, cancel callback,
     * retry callback, retry error, stage detail.
     */
    public ComposeLambda(VideoRunProjection projection, String phase, de.a_2 onCancel, de.a_2 onRetry,
                         String retryError, String stageDetail) {
        this.kind = 17;
        this.first = projection;
        this.second = phase;
        this.third = onCancel;
        this.fourth = onRetry;
        this.fifth = retryError;
        this.sixth = stageDetail;
    }

    /**
     * Body for kind 7: a column that states where imported image parameters came from, explains
     * that only the current panel is filled, and offers one checkbox per compatible field.
     */
    private final Object renderSourceInfo(Object composerArg, Object changedArg) {
        ImageGenerationImportSelection selection = (ImageGenerationImportSelection) this.third;
        int skippedCount = selection.skippedCount;
        String sourceLabel = (String) this.fourth;
        ImageParameterImport parameterImport = (ImageParameterImport) this.first;
        String modelName = (String) this.second;
        GenerationMode mode = (GenerationMode) this.fifth;
        de.k_2 onToggleField = (de.k_2) this.sixth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        // Worked values: changed = 2 gives (2 & 3) = 2, so shouldCompose is false and forceFlag is
        // 0. Changed = 3 gives shouldCompose true and forceFlag 1. Changed = 0 gives true and 0.
        // The body runs only when composerImpl.U returns true for this pair; otherwise the else
        // branch calls X and nothing is laid out.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // The same U test opens every non-forwarding branch in this file, so a change to how the
        // flags are derived has to be made in all of them.
        if (composerImpl.U(forceFlag, shouldCompose)) {
            k1.q_2 modifier = q.n_2.z(w.w1_2.i(k1.n_2.a, 0.0F, 440, 1), q.n_2.v(composer), false, 14);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(8), k1.b_2.v0, composer, 6);
            int column = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, modifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composerImpl.g0();
            // Which of l(constructor) or q0() runs depends on composerImpl.S. Either way, the
            // following P and L calls with the j2.g keys come in one fixed order, and the same
            // order repeats for every row, column and box built inline in this file.
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, columnLocalMap);
            Integer columnKey = column;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, columnKey);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, columnModifier);
            // Example: with sourceLabel "A", sourceModelId "m1" and a null taskMode, the text is
            // "来源：A · 模型 m1". Each optional part is appended only when its field is non-null, so
            // with both null the line is just the prefix and the label.
            StringBuilder sb = new StringBuilder("来源：");
            sb.append(sourceLabel);
            String str = parameterImport.sourceModelId;
            if (str != null) {
                sb.append(" · 模型 ");
                sb.append(str);
            }
            String str2 = parameterImport.taskMode;
            if (str2 != null) {
                sb.append(" · 模式 ");
                sb.append(str2);
            }
            String sourceText = sb.toString();
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 sourceStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
            androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
            xa_2.b(sourceText, null, ((s0.z0_2) composerImpl.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, sourceStyle, composer, 0, 0, 131066);
            // Example: with modelName "M1", mode.label "L" and skippedCount 2, the text is
            // "仅填入M1的L面板，不会切换模型或模式，也不会立即生成。 不兼容的 2 项字段已隐藏。". When J0 reports true for modelName,
            // the fixed words 当前模型 replace the name.
            StringBuilder sb2 = new StringBuilder("仅填入");
            sb2.append(ah.q_2.J0(modelName) ? "当前模型" : modelName);
            sb2.append("的");
            sb2.append(mode.label);
            sb2.append("面板，不会切换模型或模式，也不会立即生成。");
            Set availableFields = selection.compatibleFields;
            // The note about hidden fields appears only for a positive count. A count of zero, or
            // a negative count, adds nothing to the hint.
            if (skippedCount > 0) {
                sb2.append(" 不兼容的 ");
                sb2.append(skippedCount);
                sb2.append(" 项字段已隐藏。");
            }
            String hintText = sb2.toString();
            u2.m0_2 hintStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
            xa_2.b(hintText, null, ((s0.z0_2) composerImpl.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // When the compatible set is empty, a single fixed notice replaces the list and
            // selectedFields is never read. The two branches open with different integer keys
            // through d0.
            if (availableFields.isEmpty()) {
                composerImpl.d0(1927239202);
                xa_2.b("没有可用于当前模型与模式的字段。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((mb_2) composerImpl.k(localTypography)).k, composer, 6, 0, 131070);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1927429077);
                // Rows follow the iteration order of compatibleFields. A row is checked when
                // selectedFields contains that field, so a selected field that is missing from
                // compatibleFields gets no row at all.
                for (ParameterKind parameterKind : (Set<ParameterKind>) availableFields) {
                    boolean contains = selection.selectedFields.contains(parameterKind);
                    // The click callback is rebuilt when any of the three checks reports true, or
                    // when the value read through R() equals l_2.a. The check uses the field's
                    // ordinal, so each row compares its own field. The result is passed to n0 so
                    // that later passes can read it back.
                    boolean changed2 = composerImpl.g(onToggleField) | composerImpl.g(selection)
                            | composerImpl.e(parameterKind.ordinal());
                    Object value = composerImpl.R();
                    if (changed2 || value == androidx.compose.runtime.l_2.a) {
                        value = new ActionStep(onToggleField, selection, parameterKind, 7);
                        composerImpl.n0(value);
                    }
                    // The row label comes from ContentLambda5 kind 0 with the field. The click
                    // handler is ActionStep kind 7, holding the toggle callback, the selection and
                    // the field.
                    McaControlsKt.McaCheckboxRow(contains, (de.a_2) value,
                            e1.l_2.d(-1175090013, new ContentLambda5(parameterKind, 0), composer), null, false, null,
                            null, null, false, false, composer, 384, 8184);
                }
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // Every branch of `invoke` returns this same nd.a0_2.a value, whether or not the body ran.
        return nd.a0_2.a;
    }

    /**
     * Body for kind 10. The constructor taking DictionaryViewModel and HapticFeedbackHelper stores
     * viewModel, haptics, onEnabledChange, onImportPrimary, onDictionaryAction and
     * onImportTranslation into first, second, fifth, third, sixth and fourth, and the casts below
     * undo that mapping.
     */
    private final Object renderPromptDictionaries(Object composerArg, Object changedArg) {
        DictionaryViewModel viewModel = (DictionaryViewModel) this.first;
        HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.second;
        de.k_2 onEnabledChange = (de.k_2) this.fifth;
        de.a_2 onImportPrimary = (de.a_2) this.third;
        de.k_2 onDictionaryAction = (de.k_2) this.sixth;
        de.a_2 onImportTranslation = (de.a_2) this.fourth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 dictionariesColumnModifier = q.n_2.z(w.w1_2.i(w.w1_2.e(modifierCompanion, 1.0F), 0.0F, 480, 1),
                    q.n_2.v(composer), false, 14);
            w.g verticalArrangement = w.i_2.g(8);
            k1.g startAlignment = k1.b_2.v0;
            w.v_2 columnMeasurePolicy = w.u_2.a(verticalArrangement, startAlignment, composer, 6);
            int column = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, dictionariesColumnModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
            Integer columnKey = column;
            j2.e_2 setCompositeKey = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setCompositeKey, columnKey);
            j2.d_2 setReusing = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, setReusing);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
            k1.q_2 promptRowModifier = w.w1_2.i(w.w1_2.e(modifierCompanion, 1.0F), 56, 0.0F, 2);
            androidx.compose.runtime.e1_2 enabledState = viewModel.enabledState;
            androidx.compose.runtime.e1_2 statusState = viewModel.statusState;
            // The enabled value and the busy test are read from the view model on every pass.
            // While isBusy() is true, toggleEnabled is false.
            boolean enabled = (Boolean) ((androidx.compose.runtime.s2_2) enabledState).getValue();
            boolean toggleEnabled = !viewModel.isBusy();
            r2.k_2 onToggle = new r2.k_2(2);
            boolean toggleChanged = composerImpl.g(haptics) | composerImpl.g(onEnabledChange);
            Object onValueChange = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // ForwardingCallback kind 0 wraps haptics and onEnabledChange. It is rebuilt only when
            // either of those changes, or when the slot holds the l_2.a marker. The row modifier
            // then receives it together with enabled, toggleEnabled and onToggle.
            if (toggleChanged || onValueChange == empty) {
                onValueChange = new ForwardingCallback(haptics, onEnabledChange, 0);
                composerImpl.n0(onValueChange);
            }
            k1.q_2 toggleModifier = a0.d_2.d(promptRowModifier, enabled, toggleEnabled, onToggle,
                    (de.k_2) onValueChange, 8);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
            int row = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composer, toggleModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
            s.z_2.u(row, composer, setCompositeKey, composer, setReusing);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weight = new w.c1_2(1.0F, true);
            w.v_2 labelColumnPolicy = w.u_2.a(w.i_2.c, startAlignment, composer, 0);
            int labelColumn = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 labelColumnLocalMap = composerImpl.m();
            k1.q_2 labelColumnModifier = k1.a_2.c(composer, weight);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, labelColumnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, labelColumnLocalMap);
            s.z_2.u(labelColumn, composer, setCompositeKey, composer, setReusing);
            androidx.compose.runtime.s_2.P(composer, setModifier, labelColumnModifier);
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            // The label column is built with a weight of 1.0, so the title and its description sit
            // beside the switch within the same row.
            xa_2.b("启用标签联想", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((mb_2) composerImpl.k(localTypography)).i, composer, 6, 0, 131070);
            u2.m0_2 descriptionStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
            androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
            xa_2.b("正向与负向提示词共用同一份词典。", null, ((s0.z0_2) composerImpl.k(localColorScheme)).s, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 0, 131066);
            composerImpl.q(true);
            // The switch reads enabledState and isBusy() again here rather than reusing the values
            // computed for the row. Both reads come from the same view model during this pass.
            McaControlsKt.McaSwitch((Boolean) ((androidx.compose.runtime.s2_2) viewModel.enabledState).getValue(),
                    null, null, !viewModel.isBusy(), null, null, composer, 48, 244);
            composerImpl.q(true);
            s0.s_2.f(null, 0.0F, 0L, composer, 0, 7);
            // primaryLabel is describeImportState applied to the status tags. primaryLoaded is
            // true exactly when those tags are not an ImportStatus instance. The translation row
            // below applies the same two rules to the status translations.
            String primaryLabel = ImportMessages.describeImportState(
                    ((ImagePromptTagStoreStatus) ((androidx.compose.runtime.s2_2) statusState).getValue()).tags);
            boolean primaryLoaded = !(((ImagePromptTagStoreStatus) ((androidx.compose.runtime.s2_2) statusState)
                    .getValue()).tags instanceof ImportStatus);
            boolean primaryBusy = viewModel.isBusy();
            boolean changed2 = composerImpl.g(onDictionaryAction);
            Object value2 = composerImpl.R();
            // Both dictionary rows wrap the same onDictionaryAction in a ReplyDispatcher. They
            // differ only in the first argument, 17 for the primary row and 18 for the translation
            // row, so swapping these numbers swaps which row issues which one.
            if (changed2 || value2 == empty) {
                value2 = new ReplyDispatcher(17, onDictionaryAction);
                composerImpl.n0(value2);
            }
            ComponentFactory.DictionaryRow("主标签词典", primaryLabel, primaryLoaded, primaryBusy, onImportPrimary,
                    (de.a_2) value2, composer, 6);
            s0.s_2.f(null, 0.0F, 0L, composer, 0, 7);
            String translationLabel = ImportMessages.describeImportState(
                    ((ImagePromptTagStoreStatus) ((androidx.compose.runtime.s2_2) statusState).getValue()).translations);
            boolean translationLoaded = !(((ImagePromptTagStoreStatus) ((androidx.compose.runtime.s2_2) statusState)
                    .getValue()).translations instanceof ImportStatus);
            boolean translationBusy = viewModel.isBusy();
            boolean changed3 = composerImpl.g(onDictionaryAction);
            Object value3 = composerImpl.R();
            if (changed3 || value3 == empty) {
                value3 = new ReplyDispatcher(18, onDictionaryAction);
                composerImpl.n0(value3);
            }
            ComponentFactory.DictionaryRow("翻译词典（可选）", translationLabel, translationLoaded, translationBusy,
                    onImportTranslation, (de.a_2) value3, composer, 6);
            // A progress element spanning the full width appears only while isBusy() is true. The
            // else branch opens an empty group with a different key so that the two states stay
            // apart.
            if (viewModel.isBusy()) {
                composerImpl.d0(1692936083);
                c7_2.d(w.w1_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composerImpl.d0(941467722);
            }
            composerImpl.q(false);
            // With a null message nothing is shown. An ErrorMessage is coloured with the scheme's
            // w colour. Any other TextSource uses the scheme's a colour. SemanticsMapper kind 5 is
            // built once, because only the l_2.a marker check guards it.
            TextSource message = (TextSource) ((androidx.compose.runtime.s2_2) viewModel.messageState).getValue();
            if (message == null) {
                composerImpl.d0(941517166);
                composerImpl.q(false);
            } else {
                composerImpl.d0(941517167);
                String text = message.getText();
                Object value4 = composerImpl.R();
                if (value4 == empty) {
                    value4 = new SemanticsMapper(5);
                    composerImpl.n0(value4);
                }
                k1.q_2 errorTextModifier = r2.q_2.b(modifierCompanion, false, (de.k_2) value4);
                u2.m0_2 messageStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
                long messageColor;
                if (message instanceof ErrorMessage) {
                    composerImpl.d0(1323429371);
                    messageColor = ((s0.z0_2) composerImpl.k(localColorScheme)).w;
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(1323521689);
                    messageColor = ((s0.z0_2) composerImpl.k(localColorScheme)).a;
                    composerImpl.q(false);
                }
                xa_2.b(text, errorTextModifier, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        messageStyle, composer, 0, 0, 131064);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Body for kind 12: a text-style button labelled AppComponents.runButtonLabel, whose click
     * handler is ChatImageWorkerContinuation kind 6.
     */
    private final Object renderTextButton(Object composerArg, Object changedArg) {
        androidx.compose.runtime.e1_2 selectedAction = (androidx.compose.runtime.e1_2) this.third;
        androidx.compose.runtime.e1_2 selectedParameters = (androidx.compose.runtime.e1_2) this.fourth;
        HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.first;
        de.n_2 onRun = (de.n_2) this.second;
        ChatModelChoice option = (ChatModelChoice) this.fifth;
        androidx.compose.runtime.e1_2 errorMessage = (androidx.compose.runtime.e1_2) this.sixth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            ButtonVariant variant = ButtonVariant.Text;
            // All six captured values take part in the check, so replacing any of them, including
            // any of the three state holders, makes the handler be rebuilt with the new values.
            boolean changed2 = composerImpl.g(selectedAction) | composerImpl.g(selectedParameters)
                    | composerImpl.g(haptics) | composerImpl.g(onRun) | composerImpl.g(option)
                    | composerImpl.g(errorMessage);
            Object value = composerImpl.R();
            if (changed2 || value == androidx.compose.runtime.l_2.a) {
                value = new ChatImageWorkerContinuation(haptics, onRun, option, selectedAction, selectedParameters,
                        errorMessage, 6);
                composerImpl.n0(value);
            }
            McaControlsKt.McaButton((de.a_2) value, null, variant, null, false, false, 0L, 0L, null, null, null,
                    false, false, null, null, null, 0L, AppComponents.runButtonLabel, composer, 384, 100666368,
                    253946);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Body for kind 13. Its handler is ChatImageWorkerContinuation kind 8, holding the scope, the
     * message host and four state holders.
     */
    private final Object renderSwitchSection(Object composerArg, Object changedArg) {
        dh.a0_2 scope = (dh.a0_2) this.third;
        RecoveryPlanner messageHost = (RecoveryPlanner) this.fourth;
        androidx.compose.runtime.e1_2 generatePreview = (androidx.compose.runtime.e1_2) this.first;
        androidx.compose.runtime.e1_2 generateUpscaled = (androidx.compose.runtime.e1_2) this.second;
        androidx.compose.runtime.e1_2 saveOriginal = (androidx.compose.runtime.e1_2) this.fifth;
        androidx.compose.runtime.e1_2 autoSaveUpscaled = (androidx.compose.runtime.e1_2) this.sixth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            // Only scope and messageHost are checked, both through i. The four state holders are
            // kept in the handler as they were when it was built, and a new holder instance alone
            // does not rebuild it.
            boolean changed2 = composerImpl.i(scope) | composerImpl.i(messageHost);
            Object value = composerImpl.R();
            if (changed2 || value == androidx.compose.runtime.l_2.a) {
                value = new ChatImageWorkerContinuation(scope, generatePreview, generateUpscaled, messageHost,
                        saveOriginal, autoSaveUpscaled, 8);
                composerImpl.n0(value);
            }
            // The handler and MaintenanceScreenKt.buttonContent are passed to s0.s_2.o, and the
            // other parameters keep the values listed here.
            s0.s_2.o((de.a_2) value, null, false, null, null, null, null, null, MaintenanceScreenKt.buttonContent,
                    composer, 805306368, 510);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Body for kind 14. The change flags only pass through getClass, which throws
     * NullPointerException for a null and ClassCastException for a non-Integer. The slots go to
     * SettingsPanel unchanged.
     */
    private final Object renderSettingsPanel(Object composerArg, Object ignored) {
        SettingsState settingsState = (SettingsState) this.third;
        de.k_2 quickReference = (de.k_2) this.fourth;
        de.k_2 labels = (de.k_2) this.first;
        de.k_2 dictionaries = (de.k_2) this.second;
        de.k_2 assistant = (de.k_2) this.fifth;
        k1.q_2 modifier = (k1.q_2) this.sixth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) ignored).getClass();
        SettingsKt.SettingsPanel(settingsState, quickReference, labels, dictionaries, assistant, modifier, composer,
                androidx.compose.runtime.s_2.R(196609));
        return nd.a0_2.a;
    }

    /**
     * Body for kind 15. It passes the five strings and the modifier from the general constructor's
     * slots to SubtitleCard in constructor order.
     */
    private final Object renderSubtitleCard(Object composerArg, Object ignored) {
        String dictionaryTitle = (String) this.third;
        String errorMessage = (String) this.fourth;
        String mainLabel = (String) this.first;
        String translationLabel = (String) this.second;
        String translationError = (String) this.fifth;
        k1.q_2 modifier = (k1.q_2) this.sixth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) ignored).getClass();
        SubtitleCardKt.SubtitleCard(dictionaryTitle, errorMessage, mainLabel, translationLabel, translationError,
                modifier, composer, androidx.compose.runtime.s_2.R(196609));
        return nd.a0_2.a;
    }

    /**
     * Body for kind 16. The ChoiceItem constructor stores key in fifth, previous in third, onOpen
     * in fourth, onSelect in first, defaultLabel in second and format in sixth. The reads here
     * restore the original order for ChoiceRow.
     */
    private final Object renderChoiceRow(Object composerArg, Object ignored) {
        ChoiceItem key = (ChoiceItem) this.fifth;
        de.a_2 previous = (de.a_2) this.third;
        de.a_2 onOpen = (de.a_2) this.fourth;
        de.a_2 onSelect = (de.a_2) this.first;
        de.a_2 defaultLabel = (de.a_2) this.second;
        de.k_2 format = (de.k_2) this.sixth;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) ignored).getClass();
        ChoiceRowKt.ChoiceRow(key, previous, onOpen, onSelect, defaultLabel, format, composer,
                androidx.compose.runtime.s_2.R(1));
        return nd.a0_2.a;
    }

    /**
     * p1 must be the composer and p2 an Integer of change flags. Any other types fail at the casts
     * in the chosen branch. Kinds 0, 1, 6, 8 and 11 break out and reach the shared return at the
     * end, and all other branches return directly.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Round trip through the general constructor: arguments a, b, c and d land in third,
            // fourth, first and second. Reading third, fourth, first, second, fifth and sixth
            // therefore gives ToolbarActions the constructor arguments in their original order a,
            // b, c, d, e, g.
            case 0: {
                de.a_2 first = (de.a_2) this.third;
                de.a_2 second = (de.a_2) this.fourth;
                de.a_2 third = (de.a_2) this.first;
                de.a_2 fourth = (de.a_2) this.second;
                de.a_2 fifth = (de.a_2) this.fifth;
                de.a_2 sixth = (de.a_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                ((Integer) p2).getClass();
                AgentPanelsKt.ToolbarActions(first, second, third, fourth, fifth, sixth, composer,
                        androidx.compose.runtime.s_2.R(1));
                break;
            }
            // Pairs with the AgentState constructor. That constructor puts its callbacks into
            // second, fifth, sixth, third and fourth, and these reads give ModelOptions the same
            // callback order the constructor received.
            case 1: {
                AgentState agentState = (AgentState) this.first;
                de.k_2 first = (de.k_2) this.second;
                de.k_2 second = (de.k_2) this.fifth;
                de.k_2 third = (de.k_2) this.sixth;
                de.a_2 fourth = (de.a_2) this.third;
                de.a_2 fifth = (de.a_2) this.fourth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                ((Integer) p2).getClass();
                AgentPanelsKt.ModelOptions(agentState, first, second, third, fourth, fifth, composer,
                        androidx.compose.runtime.s_2.R(1));
                break;
            }
            // Apply button for the image-generation panel. Its handler is
            // ChatImageWorkerContinuation kind 3 and its label is
            // ImageGenerationComponents.applyButtonLabel.
            case 2: {
                ImageGenerationState option = (ImageGenerationState) this.third;
                String mode = (String) this.fourth;
                ImageGenerationUiOptions sourceText = (ImageGenerationUiOptions) this.first;
                androidx.compose.runtime.e1_2 params = (androidx.compose.runtime.e1_2) this.second;
                androidx.compose.runtime.e1_2 prompt = (androidx.compose.runtime.e1_2) this.fifth;
                androidx.compose.runtime.e1_2 errorMessage = (androidx.compose.runtime.e1_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changedFlags = (Integer) p2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    // option is checked through i and mode, sourceText and params through g.
                    // prompt and errorMessage are captured but not part of the check, so replacing
                    // only those two holders keeps the earlier handler.
                    boolean changed = composerImpl.i(option) | composerImpl.g(mode) | composerImpl.g(sourceText)
                            | composerImpl.g(params);
                    Object value = composerImpl.R();
                    if (changed || value == androidx.compose.runtime.l_2.a) {
                        value = new ChatImageWorkerContinuation(option, mode, sourceText, prompt, errorMessage, params,
                                3);
                        composerImpl.n0(value);
                    }
                    McaControlsKt.McaButton((de.a_2) value, null, variant, null, false, false, 0L, 0L, null, null,
                            null, false, false, null, null, null, 0L, ImageGenerationComponents.applyButtonLabel,
                            composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Source detail card for a ChatSourceReference, built by the constructor that takes
            // the source, the collapse callback, scope, clipboard, the message callback and the
            // reuse callback. It shows a header row, summary, labels, excerpt, link and an actions
            // row.
            case 3: {
                ChatSourceReference source = (ChatSourceReference) this.first;
                de.a_2 onCollapse = (de.a_2) this.third;
                dh.a0_2 scope = (dh.a0_2) this.second;
                k2.y0_2 clipboard = (k2.y0_2) this.fifth;
                de.k_2 onMessage = (de.k_2) this.sixth;
                de.a_2 onReuseSourceDetail = (de.a_2) this.fourth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changedFlags = (Integer) p2;
                k1.h_2 contentAlignment = k1.b_2.t0;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 cardModifier = w.c_2.B(modifierCompanion, 14, 12);
                    float spacing = 8;
                    w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(spacing), k1.b_2.v0, composer, 6);
                    int column = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 cardLocalMap = composerImpl.m();
                    k1.q_2 columnModifier = k1.a_2.c(composer, cardModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, cardLocalMap);
                    Integer columnKey = column;
                    j2.e_2 setCompositeKey = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setCompositeKey, columnKey);
                    j2.d_2 setReusing = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setReusing);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    w.s1_2 headerRowPolicy = w.r1_2.a(w.i_2.a, contentAlignment, composer, 48);
                    int headerRow = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 headerRowLocalMap = composerImpl.m();
                    k1.q_2 headerRowModifier = k1.a_2.c(composer, modifierCompanion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, headerRowLocalMap);
                    s.z_2.u(headerRow, composer, setCompositeKey, composer, setReusing);
                    androidx.compose.runtime.s_2.P(composer, setModifier, headerRowModifier);
                    // The badge colour starts from accentColor for this source and is combined
                    // with 0.14F through r1.t_2.b. Its content is ContentLambda kind 24 holding
                    // the source.
                    long background = AssistantSettingsKt.accentColor(source, composer);
                    String kindLabel = source.label;
                    long statusContainer = r1.t_2.b(0.14F, background);
                    r9_2.a(null, b0.e_2.a, statusContainer, 0L, 0.0F, 0.0F, null,
                            e1.l_2.d(1517895725, new ContentLambda(source, 24), composer), composer, 12582912, 121);
                    w.c_2.g(composer, w.w1_2.t(modifierCompanion, spacing));
                    String title = AssistantSettingsKt.displayTitle(source);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.c1_2 titleWeight = new w.c1_2(1.0F, true);
                    androidx.compose.runtime.z2_2 localTypography = nb_2.a;
                    u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).n;
                    androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
                    xa_2.b(title, titleWeight, ((s0.z0_2) composerImpl.k(localColorScheme)).s, 0L, null, null, 0L,
                            null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
                    // The collapse button calls onCollapse directly. Unlike the copy action below,
                    // it needs no cached wrapper.
                    McaControlsKt.McaIconButton("收起来源详情", onCollapse, w.w1_2.p(modifierCompanion, 48), false,
                            false, 0.0F, IconPlateSizes.defaultSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                            AppComponents.collapseIcon, composer, 390, 1572864, 65464);
                    composerImpl.q(true);
                    String summary = source.title;
                    // The summary line shows source.title. When J0 reports true for the title, it
                    // shows source.link instead.
                    String text = ah.q_2.J0(summary) ? source.link : summary;
                    u2.m0_2 summaryStyle = ((mb_2) composerImpl.k(localTypography)).k;
                    xa_2.b(text, null, ((s0.z0_2) composerImpl.k(localColorScheme)).q, 0L, y2.k_2.Z, null, 0L, null,
                            0L, 2, false, 3, 0, summaryStyle, composer, 1572864, 24960, 110522);
                    String label = AssistantSettingsKt.detailLabel(source);
                    // The label line is skipped only when J0 reports true for both the detail
                    // label and source.label. Otherwise parts for which J0 reports false are kept
                    // in kind-then-detail order and passed through od.p_2.H0 and od.p_2.T0 with
                    // the separator " · ".
                    if (ah.q_2.J0(label) && ah.q_2.J0(kindLabel)) {
                        composerImpl.d0(-91168652);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-91514085);
                        Iterable labels = ad.n0_2.P(new String[]{kindLabel, label});
                        ArrayList list = new ArrayList<>();
                        for (Object part : labels) {
                            if (!ah.q_2.J0((String) part)) {
                                list.add(part);
                            }
                        }
                        String joined = od.p_2.T0(od.p_2.H0(list), " · ", null, null, null, 62);
                        u2.m0_2 labelStyle = ((mb_2) composerImpl.k(nb_2.a)).o;
                        xa_2.b(joined, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                    }
                    // The excerpt appears only when J0 reports false for it. Its style copies the
                    // l_3 typography entry with a value built from ge.a_2.Q(18).
                    if (!ah.q_2.J0(source.excerpt)) {
                        composerImpl.d0(-91095647);
                        String excerpt = source.excerpt;
                        u2.m0_2 excerptStyle = u2.m0_2.b(((mb_2) composerImpl.k(nb_2.a)).l_3, 0L, 0L, null, null, 0L,
                                ge.a_2.Q(18), null, 16646143);
                        xa_2.b(excerpt, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L,
                                2, false, 5, 0, excerptStyle, composer, 0, 24960, 110586);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-90786732);
                        composerImpl.q(false);
                    }
                    String link = source.link;
                    u2.m0_2 linkStyle = ((mb_2) composerImpl.k(nb_2.a)).o;
                    // The link line is always drawn, with the scheme's s colour combined with 0.8F
                    // through r1.t_2.b.
                    xa_2.b(link, null, r1.t_2.b(0.8F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s), 0L, null, null, 0L,
                            null, 0L, 2, false, 2, 0, linkStyle, composer, 0, 24960, 110586);
                    k1.q_2 actionsRowModifier = w.w1_2.e(modifierCompanion, 1.0F);
                    w.s1_2 actionsRowPolicy = w.r1_2.a(w.i_2.b, contentAlignment, composer, 54);
                    int actionsRow = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 actionsRowLocalMap = composerImpl.m();
                    k1.q_2 actionsRowModifier2 = k1.a_2.c(composer, actionsRowModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 actionsConstructor = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(actionsConstructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, actionsRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, actionsRowLocalMap);
                    Integer actionsRowKey = actionsRow;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, actionsRowKey);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, actionsRowModifier2);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // The copy handler is ActionCallback kind 17. It is rebuilt when any of scope,
                    // clipboard, source or onMessage changes, or when the slot holds l_2.a.
                    boolean changed2 = composerImpl.i(scope) | composerImpl.i(clipboard) | composerImpl.g(source)
                            | composerImpl.g(onMessage);
                    Object value = composerImpl.R();
                    if (changed2 || value == androidx.compose.runtime.l_2.a) {
                        ActionCallback callback = new ActionCallback(scope, clipboard, source, onMessage, 17);
                        composerImpl.n0(callback);
                        value = callback;
                    }
                    McaControlsKt.McaButton((de.a_2) value, null, buttonVariant, null, false, false, 0L, 0L, null,
                            null, null, false, false, null, null, null, 0L, AppComponents.copyButtonLabel, composer,
                            384, 100663296, 262138);
                    // The reuse button uses the Primary variant and calls onReuseSourceDetail
                    // directly.
                    McaControlsKt.McaButton(onReuseSourceDetail, null, ButtonVariant.Primary, null, false, false, 0L,
                            0L, null, null, null, false, false, null, null, null, 0L, AppComponents.reuseButtonLabel,
                            composer, 384, 100663296, 262138);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Parameter-reuse button for kind 4. It is built from the ActionGate, two
            // three-argument callbacks, a preset and two state holders taken from the general
            // constructor's slots.
            case 4: {
                ActionGate state = (ActionGate) this.third;
                de.n_2 onClearInvalidParameters = (de.n_2) this.fourth;
                de.n_2 onOpenLegacySource = (de.n_2) this.first;
                ImageGenerationUiPreset preset = (ImageGenerationUiPreset) this.second;
                androidx.compose.runtime.y2_2 missingParameters = (androidx.compose.runtime.e1_2) this.fifth;
                androidx.compose.runtime.e1_2 foundParameters = (androidx.compose.runtime.e1_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changedFlags = (Integer) p2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    // Example: if the set in the fifth slot holds one entry and
                    // canPerform(USE_PARAMETERS) returns true, the button is enabled. If the set
                    // is empty, the button is disabled and canPerform is never called, because &&
                    // stops at the first false.
                    boolean enabled = !((Collection) (Set) missingParameters.getValue()).isEmpty()
                            && state.canPerform(ImageAction.USE_PARAMETERS);
                    boolean changed = composerImpl.g(onClearInvalidParameters) | composerImpl.g(onOpenLegacySource)
                            | composerImpl.g(preset) | composerImpl.g(missingParameters)
                            | composerImpl.g(foundParameters);
                    Object value = composerImpl.R();
                    if (changed || value == androidx.compose.runtime.l_2.a) {
                        // MultiTaskLambda kind 6 holds both callbacks, the preset and both
                        // holders. It is rebuilt when any of these five changes.
                        MultiTaskLambda onClick = new MultiTaskLambda(onClearInvalidParameters, onOpenLegacySource,
                                preset, missingParameters, foundParameters, 6);
                        composerImpl.n0(onClick);
                        value = onClick;
                    }
                    McaControlsKt.McaButton((de.a_2) value, null, variant, null, enabled, false, 0L, 0L, null, null,
                            null, false, false, null, null, null, 0L, AppComponents.useParametersLabel, composer, 384,
                            100663296, 262122);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Content for an image edit target, chosen in strict priority order: a non-null error
            // message first, then a loading indicator while no decoded preview exists, then the
            // crop editor or mask editor according to the target type.
            case 5: {
                de.a_2 onDismiss = (de.a_2) this.third;
                ImageEditTarget content = (ImageEditTarget) this.fourth;
                de.n_2 onCropConfirm = (de.n_2) this.first;
                de.k_2 onCropChange = (de.k_2) this.second;
                androidx.compose.runtime.y2_2 errorMessage = (androidx.compose.runtime.e1_2) this.fifth;
                androidx.compose.runtime.y2_2 previewBitmap = (androidx.compose.runtime.e1_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changedFlags = (Integer) p2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    // An error wins even when a preview is already decoded. ErrorPane gets the
                    // message and onDismiss, so dismissing goes through the same callback the
                    // editors use.
                    if ((String) errorMessage.getValue() != null) {
                        composerImpl.d0(1936358343);
                        String message = (String) errorMessage.getValue();
                        if (message == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ErrorMessages.ErrorPane(message, onDismiss, composer, 0);
                        composerImpl.q(false);
                    } else if ((DecodedGenerationImage) previewBitmap.getValue() == null) {
                        composerImpl.d0(1936363375);
                        w.d0_2 fillSize = w.w1_2.c;
                        h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.Z, false);
                        int previewContainer = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 previewContainerLocalMap = composerImpl.m();
                        k1.q_2 previewContainerModifier = k1.a_2.c(composer, fillSize);
                        j2.h_2.W.getClass();
                        j2.f_2 constructor = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, previewContainerLocalMap);
                        Integer previewContainerKey = previewContainer;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, previewContainerKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, previewContainerModifier);
                        Object handler = composerImpl.R();
                        if (handler == androidx.compose.runtime.l_2.a) {
                            handler = new SemanticsMapper(1);
                            composerImpl.n0(handler);
                        }
                        de.k_2 loadingSemantics = (de.k_2) handler;
                        c7_2.a(r2.q_2.b(k1.n_2.a, false, loadingSemantics), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else if (content instanceof Crop) {
                        composerImpl.d0(1936372836);
                        DecodedGenerationImage previewImage = (DecodedGenerationImage) previewBitmap.getValue();
                        // The preview holder is read again before each field, and every read is
                        // checked on its own. A null at any read throws IllegalArgumentException
                        // with "Required value was null." instead of passing a null on.
                        if (previewImage == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Bitmap bitmap = previewImage.bitmap;
                        DecodedGenerationImage value2 = (DecodedGenerationImage) previewBitmap.getValue();
                        if (value2 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int width = value2.sourceWidth;
                        DecodedGenerationImage value3 = (DecodedGenerationImage) previewBitmap.getValue();
                        if (value3 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int height = value3.sourceHeight;
                        DecodedGenerationImage value4 = (DecodedGenerationImage) previewBitmap.getValue();
                        if (value4 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int sampleSize = value4.sampleSize;
                        Crop crop = (Crop) content;
                        ErrorMessages.CropEditor(bitmap, width, height, sampleSize, crop.rect, crop.aspectRatio,
                                crop.lockAspect, onDismiss, onCropConfirm, composer, 0);
                        composerImpl.q(false);
                    } else if (content instanceof MaskSource) {
                        composerImpl.d0(1936390743);
                        DecodedGenerationImage previewImage = (DecodedGenerationImage) previewBitmap.getValue();
                        if (previewImage == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Bitmap bitmap = previewImage.bitmap;
                        DecodedGenerationImage value2 = (DecodedGenerationImage) previewBitmap.getValue();
                        if (value2 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int width = value2.sourceWidth;
                        DecodedGenerationImage value3 = (DecodedGenerationImage) previewBitmap.getValue();
                        if (value3 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int height = value3.sourceHeight;
                        DecodedGenerationImage value4 = (DecodedGenerationImage) previewBitmap.getValue();
                        if (value4 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ErrorMessages.MaskEditor(bitmap, width, height, value4.sampleSize, onDismiss, onCropChange,
                                composer, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-101071307);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Asset detail for kind 6. The ImageGenerationJob constructor stores job, asset, open
            // assets and the three callbacks in first, second, fifth, third, fourth and sixth, and
            // these reads hand them to AssetDetail in that constructor order.
            case 6: {
                ImageGenerationJob job = (ImageGenerationJob) this.first;
                ImageAssetUiItem imageAsset = (ImageAssetUiItem) this.second;
                List openAssets = (List) this.fifth;
                de.a_2 onReuseAsParameters = (de.a_2) this.third;
                de.a_2 onMakeBaseline = (de.a_2) this.fourth;
                de.k_2 totalCount = (de.k_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                ((Integer) p2).getClass();
                ErrorMessages.AssetDetail(job, imageAsset, openAssets, onReuseAsParameters, onMakeBaseline, totalCount,
                        composer, androidx.compose.runtime.s_2.R(1));
                break;
            }
            case 7:
                return renderSourceInfo(p1, p2);
            // Round trip with the constructor taking String, Bitmap, String: label goes into
            // fourth, the bitmap into first, the MIME type into second, the reuse callback into
            // third, the modifier into fifth and the key into sixth. ImagePreview receives them in
            // that same argument order.
            case 8: {
                String label = (String) this.fourth;
                Bitmap bitmap = (Bitmap) this.first;
                String mimeType = (String) this.second;
                de.a_2 onReuseParameters = (de.a_2) this.third;
                k1.q_2 browserModifier = (k1.q_2) this.fifth;
                String dbKey = (String) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                ((Integer) p2).getClass();
                ErrorMessages.ImagePreview(label, bitmap, mimeType, onReuseParameters, browserModifier, dbKey, composer,
                        androidx.compose.runtime.s_2.R(1));
                break;
            }
            // Kind 9 wraps a layout with the dictionary manager and a per-dictionary dialog. The
            // launchers, the scope and the selection holder come from the general constructor's
            // slots.
            case 9: {
                e1.f_2 layout = (e1.f_2) this.third;
                DictionaryViewModel viewModel = (DictionaryViewModel) this.fourth;
                e.k_2 promptLauncher = (e.k_2) this.first;
                e.k_2 translationLauncher = (e.k_2) this.second;
                dh.a0_2 scope = (dh.a0_2) this.fifth;
                androidx.compose.runtime.e1_2 selectedDictionary = (androidx.compose.runtime.e1_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changedFlags = (Integer) p2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    // The wrapped layout runs first, before the manager or dialog checks, so both
                    // of those come after it in this composition pass.
                    layout.invoke(composer, 0);
                    boolean managerOpen = (Boolean) ((androidx.compose.runtime.s2_2) viewModel.managerOpenState)
                            .getValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    // The manager shows only when managerOpenState is true and no dictionary is
                    // selected. Selecting a dictionary therefore hides the manager while the
                    // dialog below appears.
                    if (managerOpen && (DictionaryType) selectedDictionary.getValue() == null) {
                        composerImpl.d0(-848568835);
                        boolean changed = composerImpl.g(viewModel);
                        Object value = composerImpl.R();
                        if (changed || value == empty) {
                            // ChatActionInvoker is bound to closeManager on this view model and is
                            // rebuilt when the view model changes.
                            ChatActionInvoker closeAction = new ChatActionInvoker(0, viewModel,
                                    DictionaryViewModel.class, "closeManager", "closeManager()V", 0, 0, 20);
                            composerImpl.n0(closeAction);
                            value = closeAction;
                        }
                        de.a_2 closeManager = (de.a_2) (ke.g) value;
                        boolean changed2 = composerImpl.i(promptLauncher);
                        Object value2 = composerImpl.R();
                        if (changed2 || value2 == empty) {
                            // Each launcher gets its own LauncherAction: kind 4 for the prompt
                            // dictionary and kind 5 for the translation dictionary. Each is
                            // rebuilt only when its own launcher changes.
                            value2 = new LauncherAction(promptLauncher, 4);
                            composerImpl.n0(value2);
                        }
                        de.a_2 onRequestPromptDictionaryImport = (de.a_2) value2;
                        boolean changed3 = composerImpl.i(translationLauncher);
                        Object value3 = composerImpl.R();
                        if (changed3 || value3 == empty) {
                            value3 = new LauncherAction(translationLauncher, 5);
                            composerImpl.n0(value3);
                        }
                        de.a_2 onRequestTranslationDictionaryImport = (de.a_2) value3;
                        // StateSetter2 kind 29 writes into selectedDictionary. It is built once,
                        // because only the l_2.a marker guards it, so a new holder instance would
                        // not replace it.
                        Object value4 = composerImpl.R();
                        if (value4 == empty) {
                            value4 = new StateSetter2(29, selectedDictionary);
                            composerImpl.n0(value4);
                        }
                        de.k_2 onSelectImportedDictionarySource = (de.k_2) value4;
                        // The imported-URI handler is UriCallbackHandler kind 2, holding scope and
                        // the view model, and it is rebuilt when either changes.
                        boolean changed4 = composerImpl.i(scope) | composerImpl.g(viewModel);
                        Object value5 = composerImpl.R();
                        if (changed4 || value5 == empty) {
                            value5 = new UriCallbackHandler(scope, viewModel, 2);
                            composerImpl.n0(value5);
                        }
                        ComponentFactory.DictionaryManager(viewModel, closeManager, onRequestPromptDictionaryImport,
                                onRequestTranslationDictionaryImport, onSelectImportedDictionarySource,
                                (de.k_2) value5, composer, 24576);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-848110438);
                        composerImpl.q(false);
                    }
                    // The dialog needs a non-null selection, while the manager above needs a null
                    // one, so for any one selection value at most one of the two is shown.
                    DictionaryType dictionary = (DictionaryType) selectedDictionary.getValue();
                    if (dictionary == null) {
                        composerImpl.d0(-848047788);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-848047787);
                        // StateUpdateAction kind 19 on the selection holder is dismiss handler for
                        // the dialog. It is built once under the same marker-only guard.
                        Object onDismiss = composerImpl.R();
                        if (onDismiss == empty) {
                            onDismiss = new StateUpdateAction(19, selectedDictionary);
                            composerImpl.n0(onDismiss);
                        }
                        // The dialog body is ChatComposeLambda kind 18 with scope, view model,
                        // dictionary and holder. ModelScreenLambda kind 23 fills another slot, and
                        // ContentLambda5 kind 3 renders content for the selected dictionary.
                        McaControlsKt.McaDialog((de.a_2) onDismiss,
                                e1.l_2.d(-840813447,
                                        new ChatComposeLambda(scope, viewModel, dictionary, selectedDictionary, 18),
                                        composer),
                                null, e1.l_2.d(585582391, new ModelScreenLambda(23, selectedDictionary), composer),
                                AppComponents.dialogIcon,
                                e1.l_2.d(-1569791148, new ContentLambda5(dictionary, 3), composer), null, 0L, 0L, 0L,
                                0L, 0.0F, null, composer, 1772598, 0, 16276);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 10:
                return renderPromptDictionaries(p1, p2);
            // Forwarding form of the dictionary manager. Its constructor stores the view model in
            // second, closeManager in third, the prompt import in fourth, the translation import
            // in first, and the two one-argument callbacks in fifth and sixth. The reads put them
            // back in DictionaryManager's order.
            case 11: {
                DictionaryViewModel viewModel = (DictionaryViewModel) this.second;
                de.a_2 closeManager = (de.a_2) this.third;
                de.a_2 onRequestPromptDictionaryImport = (de.a_2) this.fourth;
                de.a_2 onRequestTranslationDictionaryImport = (de.a_2) this.first;
                de.k_2 onSelectImportedDictionarySource = (de.k_2) this.fifth;
                de.k_2 onImportedUri = (de.k_2) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                ((Integer) p2).getClass();
                ComponentFactory.DictionaryManager(viewModel, closeManager, onRequestPromptDictionaryImport,
                        onRequestTranslationDictionaryImport, onSelectImportedDictionarySource, onImportedUri, composer,
                        androidx.compose.runtime.s_2.R(24577));
                break;
            }
            case 12:
                return renderTextButton(p1, p2);
            case 13:
                return renderSwitchSection(p1, p2);
            case 14:
                return renderSettingsPanel(p1, p2);
            case 15:
                return renderSubtitleCard(p1, p2);
            case 16:
                return renderChoiceRow(p1, p2);
            // Video run panel, reached by kind 17 and by any kind without a case. It shows a
            // status row, the stage, revision and attempt, optional error and output lines, action
            // buttons and the update time.
            default: {
                VideoRunProjection projection = (VideoRunProjection) this.first;
                String phase = (String) this.second;
                de.a_2 onCancel = (de.a_2) this.third;
                de.a_2 onRetry = (de.a_2) this.fourth;
                String retryError = (String) this.fifth;
                String stageDetail = (String) this.sixth;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changedFlags = (Integer) p2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 panelModifier = w.c_2.A(modifier, 12);
                    w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int column = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                    k1.q_2 columnModifier = k1.a_2.c(composer, panelModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                    Integer columnKey = column;
                    j2.e_2 setCompositeKey = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setCompositeKey, columnKey);
                    j2.d_2 setReusing = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setReusing);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    k1.h_2 centerVertically = k1.b_2.t0;
                    w.s1_2 headerRowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                    int row = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    k1.q_2 rowModifier = k1.a_2.c(composer, modifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    s.z_2.u(row, composer, setCompositeKey, composer, setReusing);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                    // The status text is "状态：" followed by phase exactly as given, with no
                    // formatting of the phase value.
                    String text = "状态：".concat(phase);
                    u2.m0_2 textStyle = s0.s_2.u(composer).i;
                    y2.k_2 fontWeight = y2.k_2.Y;
                    RunState state3 = projection.state;
                    // The colour depends on RunState ordinals, not on constant names. Ordinal 8
                    // uses the scheme's a colour, 10 to 12 use w, and every other ordinal uses q.
                    // Inserting or reordering RunState constants silently changes this mapping.
                    long statusColor = switch (state3.ordinal()) {
                        case 8 -> {
                            composerImpl.d0(-2075658292);
                            long j = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                            composerImpl.q(false);
                            yield j;
                        }
                        case 10, 11, 12 -> {
                            composerImpl.d0(-2075654230);
                            long j = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).w;
                            composerImpl.q(false);
                            yield j;
                        }
                        default -> {
                            composerImpl.d0(-2075652786);
                            long j = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q;
                            composerImpl.q(false);
                            yield j;
                        }
                    };
                    xa_2.b(text, null, statusColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 1572864, 0, 131002);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.c_2.g(composer, new w.c1_2(1.0F, true));
                    // The progress value is formatted by RunScreenKt.formatProgress and closes the
                    // status row, which began with the status text.
                    String progressText = RunScreenKt.formatProgress(projection.progress);
                    u2.m0_2 progressStyle = s0.s_2.u(composer).n;
                    xa_2.b(progressText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            progressStyle, composer, 0, 0, 131066);
                    composerImpl.q(true);
                    float smallGap = 4;
                    w.c_2.g(composer, w.w1_2.g(modifier, smallGap));
                    // Example: if stageLabel returns "S" and stageDetail is "d", the line reads
                    // "阶段：S · d". With a null stageDetail it stops at "阶段：S".
                    StringBuilder stage = new StringBuilder("阶段：");
                    stage.append(RunScreenKt.stageLabel(projection.stage));
                    if (stageDetail != null) {
                        stage.append(" · ".concat(stageDetail));
                    }
                    String stageText = stage.toString();
                    u2.m0_2 stageStyle = s0.s_2.u(composer).l_3;
                    xa_2.b(stageText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            stageStyle, composer, 0, 0, 131066);
                    // The line joins "修订 ", revisionId, " · 尝试 " and attemptId through cf.a_2.n
                    // and is always shown.
                    String revisionText = cf.a_2.n("修订 ", projection.revisionId, " · 尝试 ", projection.attemptId);
                    u2.m0_2 revisionStyle = s0.s_2.u(composer).o;
                    xa_2.b(revisionText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            revisionStyle, composer, 0, 0, 131066);
                    // The error-code line appears only for a non-null errorCode, which is shown by
                    // its enum name after "错误码：". It uses the scheme's w colour and a small gap
                    // above it.
                    if (projection.errorCode == null) {
                        composerImpl.d0(-1321738428);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1321738427);
                        w.c_2.g(composer, w.w1_2.g(modifier, smallGap));
                        String errorCodeText = j9.g.d("错误码：", projection.errorCode.name());
                        u2.m0_2 errorCodeStyle = s0.s_2.u(composer).l_3;
                        xa_2.b(errorCodeText, null, s0.s_2.t(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, errorCodeStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                    }
                    // A non-null errorMessage is shown in the w colour. Its modifier is built from
                    // the string "video.run_error".
                    String runError = projection.errorMessage;
                    if (runError == null) {
                        composerImpl.d0(-1321432520);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1321432519);
                        u2.m0_2 runErrorStyle = s0.s_2.u(composer).l_3;
                        long runErrorColor = s0.s_2.t(composer).w;
                        xa_2.b(runError, k2.f0_2.w(modifier, "video.run_error"), runErrorColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, runErrorStyle, composer, 48, 0, 131064);
                        composerImpl.q(false);
                    }
                    // Example: outputMediaId "m7" gives "输出媒体 m7 已发布，可在“作品”中播放。". A null id hides
                    // the line together with its gap.
                    String outputMediaId = projection.outputMediaId;
                    if (outputMediaId == null) {
                        composerImpl.d0(-1321112414);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1321112413);
                        w.c_2.g(composer, w.w1_2.g(modifier, smallGap));
                        String outputText = s.z_2.j("输出媒体 ", outputMediaId, " 已发布，可在“作品”中播放。");
                        u2.m0_2 outputStyle = s0.s_2.u(composer).l_3;
                        xa_2.b(outputText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                outputStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                    }
                    // The cancel button appears only for states in RunScreens.cancellableStates.
                    // It calls onCancel and uses "任务状态 " plus phase as its description.
                    if (RunScreens.cancellableStates.contains(state3)) {
                        composerImpl.d0(-1320743730);
                        w.c_2.g(composer, w.w1_2.g(modifier, 8));
                        RunScreenKt.ActionButton("取消任务", onCancel, null, "任务状态 ".concat(phase), false, null,
                                e1.l_2.d(-1364197610, new VideoScreenContent(20, onCancel), composer), composer,
                                12582918, 116);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1320116197);
                        composerImpl.q(false);
                    }
                    // The retry button appears only for states in RetryScreens.retryableStates.
                    // Its trailing content is app.ui2.ComposeLambda kind 20 holding onRetry and
                    // the projection.
                    if (RunScreens.retryableStates.contains(state3)) {
                        composerImpl.d0(-1320043502);
                        w.c_2.g(composer, w.w1_2.g(modifier, 8));
                        // A COMPLETED run offers "重新运行任务"; any other retryable state offers
                        // "重试任务". Both call the same onRetry.
                        String retryTitle = state3 == RunState.COMPLETED ? "重新运行任务" : "重试任务";
                        String retryDescription = "任务状态 ".concat(phase);
                        e1.f_2 trailingIcon = e1.l_2.d(338710719, new app.ui2.ComposeLambda(20, onRetry, projection),
                                composer);
                        RunScreenKt.ActionButton(retryTitle, onRetry, null, retryDescription, false, null,
                                trailingIcon, composer, 12582912, 116);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1319266053);
                        composerImpl.q(false);
                    }
                    // retryError is separate from the projection's own errorMessage. It is shown
                    // below the buttons, with a modifier built from "video.run_retry_error".
                    if (retryError == null) {
                        composerImpl.d0(-1319229660);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1319229659);
                        w.c_2.g(composer, w.w1_2.g(modifier, smallGap));
                        u2.m0_2 textStyle2 = s0.s_2.u(composer).l_3;
                        long j = s0.s_2.t(composer).w;
                        xa_2.b(retryError, k2.f0_2.w(modifier, "video.run_retry_error"), j, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle2, composer, 48, 0, 131064);
                        composerImpl.q(false);
                    }
                    // The update time is always shown, formatted from updatedAtMs by
                    // RunScreenKt.formatTimestamp.
                    w.c_2.g(composer, w.w1_2.g(modifier, smallGap));
                    String updatedText = "更新于 ".concat(RunScreenKt.formatTimestamp(projection.updatedAtMs));
                    u2.m0_2 updatedStyle = s0.s_2.u(composer).o;
                    xa_2.b(updatedText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            updatedStyle, composer, 0, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
        return nd.a0_2.a;
    }

    /**
     * General constructor used by every kind that has no typed constructor. Arguments a, b, c, d,
     * e and g go into third, fourth, first, second, fifth and sixth. Each branch of `invoke`
     * expects that shifted layout.
     */
    public ComposeLambda(Object a, Object b, Object c, Object d,
                         Object e, Object g, int dispatch) {
        this.kind = dispatch;
        this.third = a;
        this.fourth = b;
        this.first = c;
        this.second = d;
        this.fifth = e;
        this.sixth = g;
    }

    /**
     * Same slot mapping as the six-argument general constructor. The extra int before dispatch
     * does not touch any field.
     */
    public ComposeLambda(Object a, Object b, Object c, Object d,
                         Object e, Object g, int arity, int dispatch) {
        this.kind = dispatch;
        this.third = a;
        this.fourth = b;
        this.first = c;
        this.second = d;
        this.fifth = e;
        this.sixth = g;
    }

    /**
     * Fixes kind to 8. The slot layout matches what the kind 8 branch reads: label in fourth,
     * bitmap in first, MIME type in second.
     */
    public ComposeLambda(String a, Bitmap b, String c, de.a_2 d,
                         k1.q_2 e, String g, int dispatch) {
        this.kind = 8;
        this.fourth = a;
        this.first = b;
        this.second = c;
        this.third = d;
        this.fifth = e;
        this.sixth = g;
    }

    /**
     * Fixes kind to 1. The agent state goes into first, and the callbacks go into second, fifth,
     * sixth, third and fourth in argument order.
     */
    public ComposeLambda(AgentState agentState, de.k_2 first, de.k_2 second, de.k_2 third, de.a_2 fourth,
                         de.a_2 fifth, int dispatch) {
        this.kind = 1;
        this.first = agentState;
        this.second = first;
        this.fifth = second;
        this.sixth = third;
        this.third = fourth;
        this.fourth = fifth;
    }

    /**
     * Fixes kind to 6 for the asset detail branch. The list goes into fifth, and the one-argument
     * callback goes into sixth.
     */
    public ComposeLambda(ImageGenerationJob job, ImageAssetUiItem imageAsset, List openAssets,
                         de.a_2 onReuseAsParameters, de.a_2 onMakeBaseline, de.k_2 totalCount, int dispatch) {
        this.kind = 6;
        this.first = job;
        this.second = imageAsset;
        this.fifth = openAssets;
        this.third = onReuseAsParameters;
        this.fourth = onMakeBaseline;
        this.sixth = totalCount;
    }

    /**
     * Fixes kind to 11. The view model goes into second and the translation-import callback into
     * first, matching the reads in case 11.
     */
    public ComposeLambda(DictionaryViewModel viewModel, de.a_2 closeManager, de.a_2 onRequestPromptDictionaryImport,
                         de.a_2 onRequestTranslationDictionaryImport, de.k_2 onSelectImportedDictionarySource,
                         de.k_2 onImportedUri, int dispatch) {
        this.kind = 11;
        this.second = viewModel;
        this.third = closeManager;
        this.fourth = onRequestPromptDictionaryImport;
        this.first = onRequestTranslationDictionaryImport;
        this.fifth = onSelectImportedDictionarySource;
        this.sixth = onImportedUri;
    }

    /**
     * Fixes kind to 10 for renderPromptDictionaries. The two import callbacks go into third and
     * fourth, and the two one-argument callbacks into fifth and sixth.
     */
    public ComposeLambda(DictionaryViewModel viewModel, HapticFeedbackHelper haptics, de.k_2 onEnabledChange,
                         de.a_2 onImportPrimary, de.k_2 onDictionaryAction, de.a_2 onImportTranslation) {
        this.kind = 10;
        this.first = viewModel;
        this.second = haptics;
        this.fifth = onEnabledChange;
        this.third = onImportPrimary;
        this.sixth = onDictionaryAction;
        this.fourth = onImportTranslation;
    }

    /**
     * Fixes kind to 16 for renderChoiceRow. The ChoiceItem goes into fifth and the formatter into
     * sixth.
     */
    public ComposeLambda(ChoiceItem key, de.a_2 previous, de.a_2 onOpen, de.a_2 onSelect, de.a_2 defaultLabel,
                         de.k_2 format, int dispatch) {
        this.kind = 16;
        this.fifth = key;
        this.third = previous;
        this.fourth = onOpen;
        this.first = onSelect;
        this.second = defaultLabel;
        this.sixth = format;
    }

    /**
     * Fixes kind to 3 for the source detail card. The source goes into first, scope into second,
     * clipboard into fifth and the reuse callback into fourth.
     */
    public ComposeLambda(ChatSourceReference source, de.a_2 onCollapse, dh.a0_2 scope, k2.y0_2 clipboard,
                         de.k_2 onMessage, de.a_2 onReuseSourceDetail) {
        this.kind = 3;
        this.first = source;
        this.third = onCollapse;
        this.second = scope;
        this.fifth = clipboard;
        this.sixth = onMessage;
        this.fourth = onReuseSourceDetail;
    }
}
