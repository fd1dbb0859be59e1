/*
 * Reads the text of the first clipboard item, recognises it as an encoded or raw JSON
 * image-parameter export, and parses it into an ImageParameterImport. It then stores in
 * importSelection a selection that preselects only the parameter kinds the current model, task
 * mode and capability flags can apply. The Compose caller builds the object from the panel's
 * current values, and b() does all the work when invoked. Any exception thrown while reading or
 * parsing is caught into one result value. When nd.n_2.a yields a Throwable from it, that message,
 * or a fixed fallback text, goes to onError.
 */
package app.chat3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * The scalar settings and flags are fixed at construction, so each b() call decides against the
 * values captured when this instance was built.
 */
public final class ClipboardParamsImporter extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final Context context;
    public final List loraItems;
    public final String inputImage;
    public final int width;
    public final int height;
    public final ArrayList textualInversionItems;
    public final GenerationMode taskMode;
    public final ChatModelChoice modelChoice;
    public final boolean locked;
    public final boolean supportsNegativePrompt;
    public final boolean supportsSeed;
    public final boolean supportsClipSkip;
    public final boolean supportsVaeTiling;
    public final int maxBatchCount;
    public final boolean supportsTextualInversion;
    public final boolean supportsUltraFix;
    public final boolean supportsLocalUltraFix;
    public final MutableState importSelection;
    public final de.k_2 onError;

    public ClipboardParamsImporter(Context context, List list, String str, int i, int i2, ArrayList arrayList, GenerationMode generationMode, ChatModelChoice chatModelChoice, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i3, boolean z6, boolean z7, boolean z8, MutableState mutableState, de.k_2 unaryFunction) {
        super(0, ee.k_2.class, "importParametersFromClipboard", "ImageInputOptionsPanel$importParametersFromClipboard(Landroid/content/Context;Ljava/util/List;Ljava/lang/String;IILjava/util/List;Lcom/ralbetro/feature/chat/ImageGenerationUiTaskMode;Lcom/ralbetro/feature/chat/ChatModelChoice;ZZZZZIZZZLandroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;)V", 0);
        this.context = context;
        this.loraItems = list;
        this.inputImage = str;
        this.width = i;
        this.height = i2;
        this.textualInversionItems = arrayList;
        this.taskMode = generationMode;
        this.modelChoice = chatModelChoice;
        this.locked = z;
        this.supportsNegativePrompt = z2;
        this.supportsSeed = z3;
        this.supportsClipSkip = z4;
        this.supportsVaeTiling = z5;
        this.maxBatchCount = i3;
        this.supportsTextualInversion = z6;
        this.supportsUltraFix = z7;
        this.supportsLocalUltraFix = z8;
        this.importSelection = mutableState;
        this.onError = unaryFunction;
    }

    @Override
    public final Object b() {
        // A missing ClipboardManager, a null primary clip, a clip with zero items, or a null item
        // or text all leave str null; the empty-text check then rejects it.
        Object systemService = this.context.getSystemService("clipboard");
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        String str = null;
        if (clipboardManager != null) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null) {
                // A clip with zero items is treated like no clip, so getItemAt(0) is only reached
                // when an item exists.
                if (primaryClip.getItemCount() <= 0) {
                    primaryClip = null;
                }
                if (primaryClip != null) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        // coerceToText gives the first item as text even when it holds a URI or
                        // intent rather than plain text.
                        CharSequence coerceToText = itemAt.coerceToText(this.context);
                        if (coerceToText != null) {
                            str = coerceToText.toString();
                        }
                    }
                }
            }
        }
        Object a2;
        // Every exception in this block, including a JSONException from malformed JSON, is stored
        // in a2 instead of leaving b().
        try {
            String obj;
            String decodePayload;
            if (str != null) {
                obj = ah.q_2.l1(str).toString();
            } else {
                obj = null;
            }
            if (obj == null) {
                obj = "";
            }
            // Input is rejected before any decoding when empty or longer than 65536 characters, so
            // a 65537-character paste fails here without being parsed.
            if (obj.length() <= 0) {
                throw new IllegalArgumentException("\u526a\u8d34\u677f\u4e2d\u6ca1\u6709\u53ef\u5bfc\u5165\u7684\u56fe\u7247\u53c2\u6570\u3002");
            } else if (obj.length() > 65536) {
                throw new IllegalArgumentException("\u56fe\u7247\u53c2\u6570\u5185\u5bb9\u8fc7\u5927\u3002");
            }
            // The ah.x_2.m0 tests run in order, MCAPARAMS: first, then LDPARAMS:, then {. The two
            // marker forms are passed through ah.q_2.S0 with their marker and decoded by
            // decodeParamsPayload, while the brace form is used as JSON as it is; text matching
            // none of them throws.
            if (ah.x_2.m0(obj, "MCAPARAMS:", false)) {
                decodePayload = CanvasZoomUtils.decodeParamsPayload(ah.q_2.S0("MCAPARAMS:", obj));
            } else if (ah.x_2.m0(obj, "LDPARAMS:", false)) {
                decodePayload = CanvasZoomUtils.decodeParamsPayload(ah.q_2.S0("LDPARAMS:", obj));
            } else if (ah.x_2.m0(obj, "{", false)) {
                decodePayload = obj;
            } else {
                throw new IllegalStateException("\u672a\u8bc6\u522b\u7684\u56fe\u7247\u53c2\u6570\u683c\u5f0f\u3002");
            }
            JSONObject jSONObject = new JSONObject(decodePayload);
            // The schema string is checked before the _localdream_params flag, so JSON carrying
            // both is parsed as the schema format; JSON with neither throws.
            if (ee.l_2.e(jSONObject.optString("schema"), "mca.image.generation.parameters")) {
                a2 = CanvasZoomUtils.parseSchemaParameters(jSONObject);
            } else if (jSONObject.optBoolean("_localdream_params", false)) {
                a2 = CanvasZoomUtils.parseLocalDreamParameters(jSONObject);
            } else {
                throw new IllegalStateException("\u672a\u8bc6\u522b\u7684\u56fe\u7247\u53c2\u6570\u683c\u5f0f\u3002");
            }
        } catch (Exception e) {
            a2 = a.a_2.s(e);
        }
        // A result that is not an nd.m_2 is cast to ImageParameterImport, and the values below are
        // gathered once before the per-kind loop.
        if (!(a2 instanceof nd.m_2)) {
            ImageParameterImport imageParameterImport = (ImageParameterImport) a2;
            ImageGenerationUiPreset imageGenerationUiPreset = imageParameterImport.preset;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // Each element must be an ImageLoraUiItem; this cast sits outside the try, so another
            // type would throw out of b() instead of reaching onError.
            for (Object loraItem : this.loraItems) {
                linkedHashSet.add(((ImageLoraUiItem) loraItem).id);
            }
            // An input image is required only by the ultra-fix check in the loop.
            boolean z = this.inputImage != null;
            // A width or height of zero or less counts as unknown. For example, width 0 gives null
            // here, no minimum-size pair is computed, and the ultra-fix kind can never be
            // selected.
            Integer valueOf = this.width > 0 ? Integer.valueOf(this.width) : null;
            Integer valueOf2 = this.height > 0 ? Integer.valueOf(this.height) : null;
            // Only textual inversions compatible with the selected model are passed on as available ids.
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            for (Object item : this.textualInversionItems) {
                ImageTextualInversionUiItem imageTextualInversionUiItem = (ImageTextualInversionUiItem) item;
                if (imageTextualInversionUiItem.compatibleWithSelectedModel) {
                    linkedHashSet2.add(imageTextualInversionUiItem.id);
                }
            }
            Number d = imageParameterImport.strength;
            String c = imageParameterImport.mode;
            EngineType b = imageParameterImport.engine;
            // The result c2 combines the preset with the capability flags, the LoRA ids and the
            // compatible textual inversion ids. It decides most kinds through od.p_2.G0, and its
            // map a is checked directly for the ULTRAFIX key.
            pd.i_2 c2 = CanvasZoomUtils.supportedPresetFields(imageGenerationUiPreset, this.modelChoice, this.locked, this.supportsNegativePrompt, this.supportsSeed, this.supportsClipSkip, this.supportsVaeTiling, linkedHashSet, this.maxBatchCount, this.taskMode, this.supportsTextualInversion, this.supportsUltraFix, linkedHashSet2);
            ImageGenerationUiUltraFixOptions imageGenerationUiUltraFixOptions = imageGenerationUiPreset.ultraFix;
            Number number = imageGenerationUiPreset.steps;
            boolean b2 = CanvasZoomUtils.limitsImportedFields(imageParameterImport);
            // Preselect only the imported kinds that the current model and task mode can apply
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            for (Object next : imageParameterImport.parameterKinds) {
                ParameterKind parameterKind = (ParameterKind) next;
                int ordinal = parameterKind.ordinal();
                boolean z2 = false;
                // When limitsImportedFields reported true, kinds with ordinals 2, 3, 11, 12 and 13
                // are dropped before any other test.
                boolean excluded = b2 && (ordinal == 2 || ordinal == 3 || ordinal == 11 || ordinal == 12 || ordinal == 13);
                if (!excluded) {
                    PresetField presetField = parameterKind.presetField;
                    // Ordinal 3 normally follows c2. Only for a LOCAL_DREAM import whose mode
                    // passes the ah.x_2.d0 test against ULTRAFIX, with both ultra-fix flags set
                    // and IMG2IMG mode, does it instead need preset steps from 1 to 20; null steps
                    // leave it unselected.
                    if (ordinal == 3) {
                        if (b != EngineType.LOCAL_DREAM || !ah.x_2.d0(c, "ULTRAFIX", true) || !this.supportsUltraFix
                                || !this.supportsLocalUltraFix || this.taskMode != GenerationMode.IMG2IMG) {
                            z2 = od.p_2.G0(c2, presetField);
                        } else if (number != null) {
                            int intValue = number.intValue();
                            z2 = 1 <= intValue && intValue < 21;
                        }
                    } else if (ordinal == 10) {
                        // Ordinal 10 uses one of two tests: local ultra-fix imports are judged by
                        // steps and strength, and all others by the target size and c2.
                        boolean localUltraFix = b == EngineType.LOCAL_DREAM && ah.x_2.d0(c, "ULTRAFIX", true);
                        Pair pair;
                        // The minimum size is only looked up when width, height and model are all
                        // known; otherwise pair stays null and both ultra-fix tests fail.
                        if (valueOf != null && valueOf2 != null && this.modelChoice != null) {
                            pair = ErrorMessages.ultraFixMinimumSize(this.modelChoice, valueOf, valueOf2);
                        } else {
                            pair = null;
                        }
                        // Both ultra-fix tests need an unlocked panel, a chosen model, ultra-fix
                        // support, IMG2IMG mode and an input image.
                        if (!this.locked && this.modelChoice != null && this.supportsUltraFix
                                && this.taskMode == GenerationMode.IMG2IMG && z) {
                            if (localUltraFix) {
                                if (pair != null && number != null) {
                                    int intValue = number.intValue();
                                    if (1 <= intValue && intValue < 21 && d != null) {
                                        double doubleValue = d.doubleValue();
                                        // finite and within [0, 1]
                                        if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue >= 0.0 && doubleValue <= 1.0) {
                                            // For example, with 20 steps the limit is min(10, 20)
                                            // = 10, so denoiseSteps(strength, 20) must fall from 1
                                            // to 10; with 6 steps the limit is 6.
                                            int min = Math.min(10, intValue);
                                            int c3 = AssistantEditor.denoiseSteps(doubleValue, intValue);
                                            z2 = 1 <= c3 && c3 <= min;
                                        }
                                    }
                                }
                            } else if (imageGenerationUiUltraFixOptions != null && pair != null
                                    && imageGenerationUiUltraFixOptions.targetWidth >= ((Number) pair.getFirst()).intValue()
                                    && imageGenerationUiUltraFixOptions.targetHeight >= ((Number) pair.getSecond()).intValue()) {
                                z2 = c2.a.containsKey(PresetField.ULTRAFIX);
                            }
                        }
                    } else if (ordinal == 13) {
                        // Ordinal 13 skips c2 entirely: it needs an unlocked panel, a chosen
                        // model, IMG2IMG or INPAINT mode, and the import's strength.
                        if (!this.locked && this.modelChoice != null
                                && od.l_2.p1(new GenerationMode[]{GenerationMode.IMG2IMG, GenerationMode.INPAINT}).contains(this.taskMode)
                                && d != null) {
                            double doubleValue = d.doubleValue();
                            // A NaN strength fails because every comparison with NaN is false, and
                            // infinities fail the MAX_VALUE bound.
                            z2 = Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue >= 0.0 && doubleValue <= 1.0;
                        }
                    } else if (ordinal == 14) {
                        // Ordinal 14 reads the import's controlStrength rather than the preset's,
                        // only in CONTROL mode, and allows the wider range from 0 to 2.
                        if (!this.locked && this.modelChoice != null && this.taskMode == GenerationMode.CONTROL) {
                            Number g = imageParameterImport.controlStrength;
                            if (g != null) {
                                double doubleValue = g.doubleValue();
                                z2 = Math.abs(doubleValue) <= Double.MAX_VALUE && 0.0 <= doubleValue && doubleValue <= 2.0;
                            }
                        }
                    } else {
                        // Every other kind is selected exactly when od.p_2.G0 accepts its preset
                        // field against c2.
                        z2 = od.p_2.G0(c2, presetField);
                    }
                }
                if (z2) {
                    linkedHashSet3.add(next);
                }
            }
            // The same set goes in as both the second and third constructor arguments, holding the
            // selected kinds in import order.
            ImageGenerationImportSelection imageGenerationImportSelection = new ImageGenerationImportSelection(imageParameterImport, linkedHashSet3, linkedHashSet3);
            // Writing this MutableState is the only output on success; Compose readers of
            // importSelection pick up the new selection.
            this.importSelection.setValue(imageGenerationImportSelection);
        }
        Throwable a3 = nd.n_2.a(a2);
        if (a3 != null) {
            String message = a3.getMessage();
            if (message != null) {
                // A message for which ah.q_2.J0 holds is replaced by the same fixed fallback text
                // used for a null message.
                if (ah.q_2.J0(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "\u65e0\u6cd5\u8bc6\u522b\u526a\u8d34\u677f\u56fe\u7247\u53c2\u6570\u3002";
                }
            } else {
                message = "\u65e0\u6cd5\u8bc6\u522b\u526a\u8d34\u677f\u56fe\u7247\u53c2\u6570\u3002";
            }
            this.onError.c(message);
        }
        // nd.a0_2.a is returned whatever happened, so callers learn the outcome only through
        // importSelection or onError.
        return nd.a0_2.a;
    }
}
