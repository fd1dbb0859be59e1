package app.ui2;

/**
 * The PanelActions app.ui2.RenderLambda kind 0 hands to PanelComposables.Panel. Nothing builds that kind and no caller
 * reads a member, so the type holds none.
 */
public final class PanelActions {
}
