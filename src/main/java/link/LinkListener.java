package link;

/**
 * The DSH service link's runtime client as the browser-host page takes it (ConnectionManager.listener: the link's dsh.model.ModelStore, the client DshSessionViewModel2 is built on), handed on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface LinkListener {
}
