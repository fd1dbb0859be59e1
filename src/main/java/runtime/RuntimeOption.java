package runtime;

/**
 * A runtime a model can be run with. RuntimeSwitchMap reads a RuntimeKind constant as a
 * RuntimeOption; nothing calls a member on it.
 */
public interface RuntimeOption {
}
