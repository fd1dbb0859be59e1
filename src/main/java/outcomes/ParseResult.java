package outcomes;

/**
 * The outcome of parsing a ComfyUI API graph (ApiPromptParser): comfy.model.Parsed or comfy.model.Rejected.
 * Both first stood under the shrinker's merged base abi.AbiSets, which this extends so they keep its helpers.
 */
public abstract class ParseResult extends abi.AbiSets {
    protected ParseResult() {
    }
}
