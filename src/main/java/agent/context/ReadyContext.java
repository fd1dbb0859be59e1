/*
 * Successful outcome of context assembly, and with InvalidHistory and Overflow one of the
 * ContextAssemblyResult variants in this package. It holds the assembled prompted transcript
 * context, its AgentTranscript serialization, an estimated token count and a count of truncated
 * tool results. Only context and serialization have getters; the two counts are read through the
 * public fields. equals compares all four fields, and the two ints by value.
 */
package agent.context;

import pointer.icon.StringBuilderUtils;

import ee.l_2;

import app.agent5.AgentTranscript;
import app.agent5.PromptedTranscriptContext;

import app.chat3.ComposeUtilsKt;

import app.runtime3.StringFormatter;

public final class ReadyContext implements ContextAssemblyResult {
    public final PromptedTranscriptContext context;
    public final AgentTranscript serialization;
    public final int estimatedTokens;
    public final int truncatedToolResults;

    public ReadyContext(final PromptedTranscriptContext context, final AgentTranscript serialization, final int estimatedTokens, final int truncatedToolResults) {
        this.context = context;
        this.serialization = serialization;
        this.estimatedTokens = estimatedTokens;
        this.truncatedToolResults = truncatedToolResults;
    }

    public final PromptedTranscriptContext getContext() {
        return this.context;
    }

    public final AgentTranscript getSerialization() {
        return this.serialization;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyContext)) return false;
        final ReadyContext readycontext = (ReadyContext)other;
        if (!l_2.e(this.context, readycontext.context)) return false;
        if (!l_2.e(this.serialization, readycontext.serialization)) return false;
        if (this.estimatedTokens != readycontext.estimatedTokens) return false;
        return this.truncatedToolResults == readycontext.truncatedToolResults;
    }

    @Override
    public final int hashCode() {
        // Mixes context, serialization.messages and estimatedTokens with a multiplier of 31 and
        // then adds truncatedToolResults' hash; it reads the messages list rather than hashing the
        // whole serialization object.
        return Integer.hashCode(this.truncatedToolResults) + ComposeUtilsKt.hashCombine(this.estimatedTokens, StringBuilderUtils.combineHash(this.serialization.messages, this.context.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is Ready, not the class name, and it is followed by the four fields in
        // declaration order.
        final StringBuilder sb = new StringBuilder("Ready(context=");
        sb.append(this.context);
        sb.append(", serialization=");
        sb.append(this.serialization);
        sb.append(", estimatedTokens=");
        return StringFormatter.finishIntFields(sb, this.estimatedTokens, ", truncatedToolResults=", this.truncatedToolResults, ")");
    }
}
