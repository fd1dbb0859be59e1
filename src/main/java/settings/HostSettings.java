package settings;

/**
 * The DSH browser-host page's settings part: DshHostAssembly.settings's value (DshProvider kind 11), which PageContentComposable hands on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface HostSettings {
}
