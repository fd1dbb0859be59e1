package hub;

/**
 * The DSH browser-host page's controller part: DshHostAssembly.controller's value (DshProvider kind 1, the console command handler), which PageContentComposable hands on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface HostController {
}
