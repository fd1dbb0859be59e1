package app.video3;

import java.util.Objects;

/** A ready-made video prompt: the short title its chip shows and the prompt text it fills in. */
public final class PromptExample {
    public final String title;
    public final String prompt;

    public PromptExample(String title, String prompt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prompt, "prompt");
        this.title = title;
        this.prompt = prompt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptExample)) {
            return false;
        }
        PromptExample other = (PromptExample) obj;
        return this.title.equals(other.title) && this.prompt.equals(other.prompt);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.prompt);
    }

    @Override
    public final String toString() {
        return "PromptExample(title=" + this.title + ", prompt=" + this.prompt + ')';
    }
}
