package binding;

/**
 * What a bind button shows about its binding (worked out from ToolButtonContent kind 2, which labels the
 * button "更换" once something is bound and "绑定" before; nobody builds that kind yet).
 */
public interface BindingState {
    /** Whether a binding already exists. */
    boolean isBound();
}
