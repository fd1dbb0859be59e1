package hub;

/**
 * The DSH browser-host page's runtime part: DshHostAssembly.runtime's value (RuntimeComponentFactory kind 4, app.chat4.ServiceHolder: the application and its activity launcher), which PageContentComposable hands on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface HostRuntime {
}
