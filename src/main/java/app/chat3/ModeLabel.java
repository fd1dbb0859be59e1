package app.chat3;

import app.inference.ReasoningMode;

/**
 * A reasoning mode chip's label (MainContentLambda, kind 0): the chip label OptionLabel draws for AgentRecipe's
 * reasoning mode chips (kind 1), the mode's display name (ReasoningMode.displayName), under the name this caller uses.
 */
public final class ModeLabel extends OptionLabel {
    public final ReasoningMode mode;

    public ModeLabel(ReasoningMode mode, int kind) {
        super(mode, kind);
        this.mode = mode;
    }
}
