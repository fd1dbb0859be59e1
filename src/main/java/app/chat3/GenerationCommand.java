package app.chat3;

/**
 * A command for one generation slot: the slot and model, what to do and its argument (the result
 * to select). Built with Kotlin's default mask; bits 16 and 32 stand for trailing parameters the
 * only caller (androidx.compose.runtime.g0_2 body 27) leaves at their defaults.
 */
public final class GenerationCommand {
    public final String slotId;
    public final String modelId;
    public final CommandType type;
    public final String argument;

    public GenerationCommand(String slotId, String modelId, CommandType type, String argument, int defaults) {
        this.slotId = slotId;
        this.modelId = modelId;
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final String toString() {
        return "GenerationCommand(slotId=" + this.slotId + ", modelId=" + this.modelId + ", type=" + this.type
                + ", argument=" + this.argument + ")";
    }
}
