package com.ralbetro.mca;

/**
 * One-argument functions the shrinker merged under one name, picked by kind. Worked out from
 * PromptTextUtils.parsePrompt / replaceMatches, which hand them to DispatchLambda2 kind 1 as the
 * value function of a protected span: the span is swapped for an MCA_KEEP_ token and the
 * function's result is what applyReplacements later writes back in its place (a String).
 * Kinds 24 and 25 take a Chinese numeral span (CHINESE_NUMBER_PATTERN) and give it back in the
 * form the English output needs (toEnglishOrdinal: 第 ordinals as English ordinals, other numerals
 * as digits), keeping the span as it was when it is no number. Kind 27 keeps any other protected
 * span (tags, weights, lora and embedding references, numbers) exactly as written.
 * Kinds 6 and 7 update the chat appearance state (ChatAppearanceFields): 6, posted by ChatActionHandler3 before it
 * loads a picked chat background, marks the import as running; 7 (ImageLoadContinuation's StatusEvent) as over.
 */
public final class GenerationRequest implements app.callbacks.UnaryFunction {
    public final int kind;

    public GenerationRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 24:
            case 25: {
                String span = (String) value;
                ee.l_2.i("it", span);
                String converted = PromptTextUtils.toEnglishOrdinal(span);
                return converted == null ? span : converted;
            }
            case 27: {
                String span = (String) value;
                ee.l_2.i("it", span);
                return span;
            }
            case 6:
            case 7:
                return ChatAppearanceFields.copy((ChatAppearanceFields) value, this.kind == 6, null, null, null, null, 4 | 8 | 16 | 32);
            default:
                throw new UnsupportedOperationException("GenerationRequest kind " + this.kind + " has no known behaviour");
        }
    }
}
