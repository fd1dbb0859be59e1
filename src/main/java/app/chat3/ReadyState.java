/*
 * Immutable pair of a source text and a draft text forming one GenerationState; equals, hashCode
 * and toString use both strings, and toString labels the value Ready rather than using the class
 * name.
 */
package app.chat3;

import app.tasks.Formatter;

/**
 * 原文与草稿编辑。
 */
public final class ReadyState
implements GenerationState {
    public final String source;
    public final String draft;

    public ReadyState(final String source, final String draft) {
        ee.l_2.i("source", source);
        ee.l_2.i("draft", draft);
        this.source = source;
        this.draft = draft;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ReadyState && ee.l_2.e(this.source, ((ReadyState)o).source) && ee.l_2.e(this.draft, ((ReadyState)o).draft));
    }

    @Override
    public final int hashCode() {
        // 31-multiplier combination over the two fields that equals compares.
        return this.source.hashCode() * 31 + this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.format("Ready(source=", this.source, ", draft=", this.draft, ")");
    }
}
