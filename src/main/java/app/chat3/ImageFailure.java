package app.chat3;

import app.tasks.Formatter;

/**
 * The prompt translation failed (ScriptCoroutine.submitTranslation sets it on PromptSubmitController):
 * the original prompt is kept as source, message says why (a fixed text when the error gave none).
 */
public final class ImageFailure
implements GenerationState {
    public final String source;
    public final String message;

    public ImageFailure(final String source, final String message) {
        ee.l_2.i("source", source);
        ee.l_2.i("message", message);
        this.source = source;
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ImageFailure && ee.l_2.e(this.source, ((ImageFailure)o).source) && ee.l_2.e(this.message, ((ImageFailure)o).message));
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.format("Failed(source=", this.source, ", message=", this.message, ")");
    }
}
