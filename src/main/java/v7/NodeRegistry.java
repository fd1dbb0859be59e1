package v7;

/**
 * The shrinker's merged class under this name: character classes for the tokenizer's pre-split
 * (newline, whitespace, number), and plain instances that callers keep as lock objects.
 */
public final class NodeRegistry {
    public final int kind;
    public final boolean flag;

    public NodeRegistry(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public static boolean isNewline(char c) {
        return c == '\n' || c == '\r';
    }

    /** Unicode number (the regex class \p{N}): decimal digits, letter numbers and other numbers. */
    public static boolean isNumeric(char c) {
        int type = Character.getType(c);
        return type == Character.DECIMAL_DIGIT_NUMBER || type == Character.LETTER_NUMBER || type == Character.OTHER_NUMBER;
    }

    public static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * LocalAiRuntimeController.advise's advisor.recommend(device, installed model packs, remote files, preference, decode
     * tokens/s): the agent's recommendation, the settings app.llm.ModelTuning.computeModelConfig works out for the
     * device, the model, the preference and the measured speed: its output budget and sampling values as the execution
     * profile, its summary as the status message (the resolved preference AgentScanCoroutine reads). READING: the model
     * is the first installed pack (its size in GiB and its name); with none installed, computeModelConfig's unknown
     * model (3.0, no name).
     */
    public model.AgentRecommendation recommend(app.npu.qnn.DeviceProfile device, java.util.List modelPacks,
            java.util.List remoteFiles, app.diagnostics.UserPreference preference, Double decodeTps) {
        app.models.ModelConfig model = modelPacks.isEmpty() ? null : (app.models.ModelConfig) modelPacks.get(0);
        app.diagnostics.CompressionTrigger config = app.llm.ModelTuning.computeModelConfig(device,
                model == null ? null : model.sizeBytes / 1073741824.0d, model == null ? null : model.displayName, preference, decodeTps);
        return new model.ResolvedPreference(new app.diagnostics.ExecutionProfile(config.outputBudget, config.temperature,
                config.topP, config.repeatPenalty, config.frequencyPenalty), config.summary);
    }
}
