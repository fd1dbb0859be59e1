package app.chat3;

/** Re-runs ImageGenerationScreens.TemplateCard with the same template, width and click when its restart scope is invalidated. */
public final class TemplateCardRestart implements app.callbacks.BinaryFunction {
    public final ImagePromptTemplate template;
    public final float width;
    public final app.callbacks.Function0 onClick;
    public final int changed;

    public TemplateCardRestart(ImagePromptTemplate template, float width, app.callbacks.Function0 onClick, int changed) {
        this.template = template;
        this.width = width;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ImageGenerationScreens.TemplateCard(this.template, this.width, this.onClick, (androidx.compose.runtime.m_2) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
