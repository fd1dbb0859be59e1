/** Stands for Compose's SaveableStateRegistry under the name app.actions.ActionExecutor (stand-in; extends app.chat.ItemValidator, accepts = canBeSaved): StateTransform kind 8 is SaveableStateHolder's canBeSaved over its parent registry. */
package app.actions;

public interface ActionExecutor extends app.chat.ItemValidator {
}
