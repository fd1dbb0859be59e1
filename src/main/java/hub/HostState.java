package hub;

/**
 * The DSH browser-host page's state part: DshHostAssembly.state's value (DshProvider kind 4, the sandbox status), which PageContentComposable hands on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface HostState {
}
