package hub;

/**
 * The DSH browser-host page's session part: DshHostAssembly.session's value (DshProvider kind 29), which PageContentComposable hands on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface HostSession {
}
