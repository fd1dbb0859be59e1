package storage;

/**
 * The DSH browser-host page's storage part: DshHostAssembly.storage's value (RuntimeComponentFactory kind 5, app.mcp.config.McpDeclarationWriter over the DSH home), which PageContentComposable hands on three times to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface HostStorage {
}
