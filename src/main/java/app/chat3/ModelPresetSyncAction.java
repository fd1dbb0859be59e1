/*
 * Copies the values of one GenerationParams preset into ten editor state holders as a no-argument
 * function reference. Each call writes every holder once, in a fixed order, and reads nothing back
 * from them. Floats become text through ParamFormatting.formatFloat, integers through
 * String.valueOf, and the stop list becomes JSON array text. The reasoning mode is stored as the
 * object itself.
 */
package app.chat3;

import java.util.List;
import org.json.JSONArray;
import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import internal.FunctionReferenceBase;
import internal.LocalFunctionOwner;

public final class ModelPresetSyncAction extends FunctionReferenceBase implements ValueSupplier {
    /**
     * The preset is captured at construction, so later calls keep copying this same object's
     * current field values.
     */
    public final GenerationParams $preset;
    /**
     * Receives the formatted temperature, despite its name.
     */
    public final MutableState $name$delegate;
    /**
     * Receives the formatted minP value.
     */
    public final MutableState $temp$delegate;
    public final MutableState $topK$delegate;
    public final MutableState $topP$delegate;
    public final MutableState $maxTokens$delegate;
    /**
     * Receives the formatted presencePenalty, matching its name.
     */
    public final MutableState $presencePenalty$delegate;
    /**
     * Receives the formatted frequencyPenalty.
     */
    public final MutableState $seed$delegate;
    public final MutableState $contextLength$delegate;
    /**
     * Receives the stop sequences as JSON array text.
     */
    public final MutableState $stopSequences$delegate;
    /**
     * Receives the ReasoningMode object, not a string, so readers of this state must expect that
     * type.
     */
    public final MutableState $customOptions$delegate;

    /**
     * Parameters are stored strictly by position: the first state becomes $name$delegate, the
     * second $temp$delegate, and so on up to the tenth, $customOptions$delegate.
     */
    public ModelPresetSyncAction(GenerationParams generationParams, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        // The metadata declares a zero-argument reference to useModelPresetGenerationParams on a
        // local function owner.
        super(0, LocalFunctionOwner.class, "useModelPresetGenerationParams", "AssistantEditorPage$useModelPresetGenerationParams(Lcom/ralbetro/core/engine/GenerationParams;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$preset = generationParams;
        this.$name$delegate = mutableState;
        this.$temp$delegate = mutableState2;
        this.$topK$delegate = mutableState3;
        this.$topP$delegate = mutableState4;
        this.$maxTokens$delegate = mutableState5;
        this.$presencePenalty$delegate = mutableState6;
        this.$seed$delegate = mutableState7;
        this.$contextLength$delegate = mutableState8;
        this.$stopSequences$delegate = mutableState9;
        this.$customOptions$delegate = mutableState10;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        GenerationParams generationParams = this.$preset;
        float floatValue = generationParams.temperature;
        MutableState mutableState = this.$name$delegate;
        String formatFloat = ParamFormatting.formatFloat(floatValue);
        // The first holder is set to the temperature text, not a name.
        mutableState.setValue(formatFloat);
        float floatValue2 = generationParams.minP;
        MutableState mutableState2 = this.$temp$delegate;
        String formatFloat2 = ParamFormatting.formatFloat(floatValue2);
        // The second holder is set to the minP text.
        mutableState2.setValue(formatFloat2);
        int intValue = generationParams.topK;
        MutableState mutableState3 = this.$topK$delegate;
        String valueOf = String.valueOf(intValue);
        // topK is written as plain decimal digits; for example, 40 becomes "40".
        mutableState3.setValue(valueOf);
        float floatValue3 = generationParams.topP;
        MutableState mutableState4 = this.$topP$delegate;
        String formatFloat3 = ParamFormatting.formatFloat(floatValue3);
        mutableState4.setValue(formatFloat3);
        float floatValue4 = generationParams.repeatPenalty;
        MutableState mutableState5 = this.$maxTokens$delegate;
        String formatFloat4 = ParamFormatting.formatFloat(floatValue4);
        // The holder named for max tokens is set to the formatted repeatPenalty.
        mutableState5.setValue(formatFloat4);
        float floatValue5 = generationParams.presencePenalty;
        MutableState mutableState6 = this.$presencePenalty$delegate;
        String formatFloat5 = ParamFormatting.formatFloat(floatValue5);
        mutableState6.setValue(formatFloat5);
        float floatValue6 = generationParams.frequencyPenalty;
        MutableState mutableState7 = this.$seed$delegate;
        String formatFloat6 = ParamFormatting.formatFloat(floatValue6);
        // The holder named for the seed is set to the formatted frequencyPenalty.
        mutableState7.setValue(formatFloat6);
        int intValue2 = generationParams.contextLength;
        MutableState mutableState8 = this.$contextLength$delegate;
        String valueOf2 = String.valueOf(intValue2);
        mutableState8.setValue(valueOf2);
        List<String> list = generationParams.stopSequences;
        MutableState mutableState9 = this.$stopSequences$delegate;
        // For example, a list of "###" and "User:" becomes the text ["###","User:"], and an empty
        // list becomes [].
        String jSONArray = new JSONArray(list).toString();
        mutableState9.setValue(jSONArray);
        ReasoningMode reasoningMode = generationParams.reasoningMode;
        MutableState mutableState10 = this.$customOptions$delegate;
        // The enum value is stored as given, with no text conversion.
        mutableState10.setValue(reasoningMode);
        return Unit.INSTANCE;
    }
}
