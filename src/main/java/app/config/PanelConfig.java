package app.config;

/**
 * The panel config app.ui2.RenderLambda kind 0 hands to app.ui2.PanelComposables.Panel. Nothing builds that kind
 * and no caller reads a member, so the type holds none.
 */
public final class PanelConfig {
}
