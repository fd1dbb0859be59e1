package editor;

/**
 * The prompts of an item as app.ui.ScreenLambda's prompt editor shows them (its default opcode,
 * built nowhere): a title, the original positive prompt and the original negative prompt (null when
 * there is none).
 */
public final class PromptDetails {
    public final String title;
    public final String prompt;
    public final String negativePrompt;

    public PromptDetails(String title, String prompt, String negativePrompt) {
        this.title = title;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
    }
}
