/*
 * Immutable value bundling a declared name, GenerationParams, lists of mapped, clamped,
 * unsupported and ignored keys, a prompt appendix with a character count, regex scripts with a
 * separate hasRegexScriptsKey flag, and regex warnings. The constructor stores each argument as
 * given and derives nothing, so promptChars is not checked against promptAppendix. equals,
 * hashCode and toString cover all eleven fields in constructor order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.inference.GenerationParams;
import app.localapi.Utils;
import helpers.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import support.HashUtils;

public final class TavernPresetMapping {
    public final String declaredName;
    public final GenerationParams params;
    public final List mappedKeys;
    /**
     * Typed as ArrayList rather than List, so hashCode folds it through
     * StringBuilderUtils.combineCollection instead of the list helper the other lists use.
     */
    public final ArrayList clamped;
    public final List unsupported;
    public final List ignoredKeys;
    public final String promptAppendix;
    public final int promptChars;
    public final List regexScripts;
    /**
     * Held independently of regexScripts, so equals and hashCode compare both.
     */
    public final boolean hasRegexScriptsKey;
    public final List regexWarnings;

    public TavernPresetMapping(
            String declaredName,
            GenerationParams params,
            List mappedKeys,
            ArrayList clamped,
            List unsupported,
            List ignoredKeys,
            String promptAppendix,
            int promptChars,
            List regexScripts,
            boolean hasRegexScriptsKey,
            List regexWarnings) {
        ee.l_2.i("regexScripts", regexScripts);
        ee.l_2.i("regexWarnings", regexWarnings);
        this.declaredName = declaredName;
        this.params = params;
        this.mappedKeys = mappedKeys;
        this.clamped = clamped;
        this.unsupported = unsupported;
        this.ignoredKeys = ignoredKeys;
        this.promptAppendix = promptAppendix;
        this.promptChars = promptChars;
        this.regexScripts = regexScripts;
        this.hasRegexScriptsKey = hasRegexScriptsKey;
        this.regexWarnings = regexWarnings;
    }

    @Override
    public final boolean equals(Object obj) {
        // params and the four key lists are compared by calling equals on this record's values, so
        // those fields must be non-null here; declaredName, promptAppendix, regexScripts and
        // regexWarnings go through ee.l_2.e.
        if (this != obj) {
            return obj instanceof TavernPresetMapping
                    && ee.l_2.e(this.declaredName, ((TavernPresetMapping) obj).declaredName)
                    && this.params.equals(((TavernPresetMapping) obj).params)
                    && this.mappedKeys.equals(((TavernPresetMapping) obj).mappedKeys)
                    && this.clamped.equals(((TavernPresetMapping) obj).clamped)
                    && this.unsupported.equals(((TavernPresetMapping) obj).unsupported)
                    && this.ignoredKeys.equals(((TavernPresetMapping) obj).ignoredKeys)
                    && ee.l_2.e(this.promptAppendix, ((TavernPresetMapping) obj).promptAppendix)
                    && this.promptChars == ((TavernPresetMapping) obj).promptChars
                    && ee.l_2.e(this.regexScripts, ((TavernPresetMapping) obj).regexScripts)
                    && this.hasRegexScriptsKey == ((TavernPresetMapping) obj).hasRegexScriptsKey
                    && ee.l_2.e(this.regexWarnings, ((TavernPresetMapping) obj).regexWarnings);
        }
        // Same instance: equal without comparing any fields.
        return true;
    }

    @Override
    public final int hashCode() {
        String declaredName = this.declaredName;
        // declaredName and promptAppendix use 0 when null, the other fields are hashed without a
        // null guard, and each step multiplies by 31.
        int result = (declaredName == null ? 0 : declaredName.hashCode()) * 31;
        result = BooleanLabelAppender.combineList((this.params.hashCode() + result) * 31, 31, this.mappedKeys);
        result = BooleanLabelAppender.combineList(
                BooleanLabelAppender.combineList(
                        StringBuilderUtils.combineCollection(this.clamped, result, 31), 31, this.unsupported),
                31, this.ignoredKeys);
        String promptAppendix = this.promptAppendix;
        result = (result + (promptAppendix != null ? promptAppendix.hashCode() : 0)) * 31;
        result = HashUtils.combineBoolean(
                BooleanLabelAppender.combineList(
                        ComposeUtilsKt.hashCombine(this.promptChars, result, 31), 31, this.regexScripts),
                31, this.hasRegexScriptsKey);
        // regexWarnings is added last without a further multiply.
        return this.regexWarnings.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints TavernPresetMapping(declaredName=…, …, regexWarnings=…); the helper calls take
        // the label of the following field as an argument, and Utils.appendList receives the
        // closing parenthesis and returns the finished string.
        StringBuilder builder = new StringBuilder("TavernPresetMapping(declaredName=");
        builder.append(this.declaredName);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", mappedKeys=");
        builder.append(this.mappedKeys);
        builder.append(", clamped=");
        builder.append(this.clamped);
        builder.append(", unsupported=");
        Utils.appendListPair(builder, this.unsupported, ", ignoredKeys=", this.ignoredKeys, ", promptAppendix=");
        ComposeUtilsKt.appendStringInt(builder, this.promptAppendix, ", promptChars=", this.promptChars, ", regexScripts=");
        builder.append(this.regexScripts);
        builder.append(", hasRegexScriptsKey=");
        builder.append(this.hasRegexScriptsKey);
        builder.append(", regexWarnings=");
        return Utils.appendList(builder, this.regexWarnings, ")");
    }
}
