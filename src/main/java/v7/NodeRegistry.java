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
     * tokens/s): the agent's recommendation. No body for it exists anywhere in the tree and no table maps a preference or
     * device to the sampling values it proposes (TuningCoordinator.recommend is missing the same way), so it throws
     * naming itself.
     */
    public model.AgentRecommendation recommend(app.npu.qnn.DeviceProfile device, java.util.List modelPacks,
            java.util.List remoteFiles, app.diagnostics.UserPreference preference, Double decodeTps) {
        throw new IllegalStateException("NodeRegistry.recommend has no body in this build");
    }
}
