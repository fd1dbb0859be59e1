package app.inference;

/**
 * The recipe a llama.cpp chat request runs under, as PromptCacheKeyResolver reads it: the model
 * record whose model and tokenizer digests go into the prefix-cache runtime hash. Without a recipe
 * the prefix cache is not used.
 */
public final class AgentRecipe {
    public final ModelRecord record;

    public AgentRecipe(ModelRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentRecipe)) {
            return false;
        }
        return this.record.equals(((AgentRecipe) other).record);
    }

    @Override
    public int hashCode() {
        return this.record.hashCode();
    }

    @Override
    public String toString() {
        return "AgentRecipe(record=" + this.record + ")";
    }
}
