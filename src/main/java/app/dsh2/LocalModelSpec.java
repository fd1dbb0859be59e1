package app.dsh2;

import java.util.Objects;

/**
 * An on-device chat model the DSH model gateway lists and runs (ModelAdapter lists each as
 * "mca-local:" + modelId): its id, the name shown (blank: the id), and its context and output
 * token limits when known.
 */
public final class LocalModelSpec {
    public final String modelId;
    public final String displayName;
    public final Integer contextLength;
    public final Integer maxOutputTokens;

    /** The runtime options JSON the model runs with ("{}": none) and the format its tool calls take. */
    public final String runtimeOptionsJson;
    public final ToolCallFormat toolCallFormat;

    /**
     * A model profile as the host assembly lists the installed models (app.chat4.HostAssemblyTask's model
     * list): the context window and output reserve as the limits, with its runtime options and tool call format.
     */
    public LocalModelSpec(String modelId, String displayName, Integer contextLength, Integer maxOutputTokens,
            String runtimeOptionsJson, ToolCallFormat toolCallFormat) {
        ee.l_2.i("modelId", modelId);
        ee.l_2.i("displayName", displayName);
        this.modelId = modelId;
        this.displayName = displayName;
        this.contextLength = contextLength;
        this.maxOutputTokens = maxOutputTokens;
        this.runtimeOptionsJson = runtimeOptionsJson;
        this.toolCallFormat = toolCallFormat;
    }

    public LocalModelSpec(String modelId, String displayName, Integer contextLength, Integer maxOutputTokens) {
        ee.l_2.i("modelId", modelId);
        ee.l_2.i("displayName", displayName);
        this.modelId = modelId;
        this.displayName = displayName;
        this.contextLength = contextLength;
        this.maxOutputTokens = maxOutputTokens;
        this.runtimeOptionsJson = "{}";
        this.toolCallFormat = ToolCallFormat.QWEN_JSON;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalModelSpec)) {
            return false;
        }
        LocalModelSpec that = (LocalModelSpec) other;
        return this.modelId.equals(that.modelId) && this.displayName.equals(that.displayName)
                && Objects.equals(this.contextLength, that.contextLength) && Objects.equals(this.maxOutputTokens, that.maxOutputTokens);
    }

    @Override
    public int hashCode() {
        int result = this.modelId.hashCode() * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = (result + (this.contextLength == null ? 0 : this.contextLength.hashCode())) * 31;
        return result + (this.maxOutputTokens == null ? 0 : this.maxOutputTokens.hashCode());
    }

    @Override
    public String toString() {
        return "LocalModelSpec(modelId=" + this.modelId + ", displayName=" + this.displayName + ", contextLength="
                + this.contextLength + ", maxOutputTokens=" + this.maxOutputTokens + ")";
    }
}
