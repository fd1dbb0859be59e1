package runtime;

/**
 * One background operation of the view model whose panel can be opened or closed (TwoArgFunctionReference 6:
 * (BackgroundOp, Boolean open) handed to controllers.backgroundOps.setOpen). No file of the tree names an
 * operation of this kind or reads its members, so the type carries none.
 */
public interface BackgroundOp {
}
