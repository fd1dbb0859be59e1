/**
 * Stands for Compose's listSaver scope (stand-in): a SaverScope whose canBeSaved asks the registry's
 * validator; a null validator accepts every value.
 */
package app.chat;

public final class ValidationScope implements SaveContext, ChatContext {
    public final ItemValidator validator;

    public ValidationScope(ItemValidator validator) {
        this.validator = validator;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return validator == null || validator.accepts(value);
    }
}
