package app.chat3;

import java.util.List;

/**
 * The built-in image style templates under the name TemplateRowLambda reads them by: the same list
 * ImageGenerationScreens.templates holds (the first commit's eight ImagePromptTemplate entries).
 */
public final class StyleTemplates {
    public static final List templates = ImageGenerationScreens.templates;

    private StyleTemplates() {
    }
}
