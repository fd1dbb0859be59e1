package app.agent4;

/**
 * The MCP panel operation in progress: listing the servers, adding one, removing one, switching
 * one on or off, or changing whether the agent may reach it over the network. While one runs, the
 * panel refuses another; label is the status line it shows.
 */
public enum AgentBusyState {
    LISTING("正在载入 MCP 服务器…"),
    ADD("正在添加服务器…"),
    REMOVE("正在移除…"),
    TOGGLE("正在切换服务器…"),
    NETWORK("正在更新网络权限…");

    public final String label;

    AgentBusyState(String label) {
        this.label = label;
    }
}
