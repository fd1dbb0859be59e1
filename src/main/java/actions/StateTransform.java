package actions;

/**
 * app.bridge2.StateTransform under the name MainViewModelActionReference builds it by: kind 22
 * applies a chosen CloudProviderPreset to the cloud model config fields.
 */
public final class StateTransform extends app.bridge2.StateTransform {

    public StateTransform(Object target, int kind) {
        super(target, kind);
    }
}
