package app.chat3;

/**
 * SemanticsMapper under the name TemplateRowLambda builds its item key with: workflow2.FunctionDispatcher
 * kind 13 casts its receiver to SemanticsMapper, and kind 0 keys a style template by its title.
 */
public final class TemplateLambdas extends SemanticsMapper {
    public TemplateLambdas(int caseIndex) {
        super(caseIndex);
    }
}
