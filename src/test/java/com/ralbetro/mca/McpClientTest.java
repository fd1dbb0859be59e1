package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import agent.AgentBudget;
import agent.AgentModelBinding;
import agent.AgentRun;
import agent.AgentRunPolicy;
import agent.AgentTask;
import agent.AgentToolResult;
import agent.AgentWorkflowRunSpec;
import agent.NetworkPolicy;
import agent.ProtocolMode;
import agent.SpentBudget;
import agent.TaskDisplay;
import agent.TaskLifecycle;
import agent.ToolCommand;
import agent.runtime.ToolCatalog;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.chat4.AgentStartup;
import app.importer.McpServerManager;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mcp.AgentMcpServerRecord;
import mcp.LoadedServers;
import mcp.McpServerStore;
import mcp.McpToolCall;
import nd.LazyHolder;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import workflow.McpRunCoordinator;

/**
 * The MCP client: a server configured in the app (an MCP server on the loopback, streamable HTTP JSON-RPC) is
 * initialized, its tools listed into an agent run's catalog through the app's MCP run coordinator, and one called.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class McpClientTest {
    private HttpServer server;
    private final List<String> methods = Collections.synchronizedList(new ArrayList<>());
    /** When set, tools/call is answered as an event stream sent in two parts. */
    private volatile boolean eventStream;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.serve("/mcp", exchange -> {
            JSONObject request;
            try {
                request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String method = request.getString("method");
                methods.add(method);
                if (!request.has("id")) {
                    exchange.sendResponseHeaders(202, -1);
                    exchange.close();
                    return;
                }
                JSONObject result = new JSONObject();
                if (method.equals("initialize")) {
                    result.put("protocolVersion", "2025-06-18").put("capabilities", new JSONObject().put("tools", new JSONObject()))
                            .put("serverInfo", new JSONObject().put("name", "loopback").put("version", "1"));
                    exchange.getResponseHeaders().add("Mcp-Session-Id", "s-1");
                } else if (method.equals("tools/list")) {
                    result.put("tools", new JSONArray().put(new JSONObject().put("name", "echo").put("description", "Echoes text")
                            .put("inputSchema", new JSONObject().put("type", "object")
                                    .put("properties", new JSONObject().put("text", new JSONObject().put("type", "string"))))));
                } else {
                    String text = request.getJSONObject("params").getJSONObject("arguments").getString("text");
                    result.put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", "echo: " + text)));
                }
                String answer = new JSONObject().put("jsonrpc", "2.0").put("id", request.get("id")).put("result", result).toString();
                if (eventStream && method.equals("tools/call")) {
                    // The stream arrives in two reads, the first ending inside a character's UTF-8 bytes.
                    byte[] bytes = ("data: " + answer + "\n\n").getBytes(StandardCharsets.UTF_8);
                    int split = ("data: " + answer.substring(0, answer.indexOf('\u4f60'))).getBytes(StandardCharsets.UTF_8).length + 1;
                    exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
                    exchange.sendResponseHeaders(200, 0);
                    try (java.io.OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes, 0, split);
                        out.flush();
                        Thread.sleep(300);
                        out.write(bytes, split, bytes.length - split);
                    }
                    return;
                }
                AppDriver.reply(exchange, 200, "application/json", answer);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aGrantedLoopbackServersToolsJoinTheRunAndOneIsCalled() throws Exception {
        AgentStartup agent = startApp();
        String serverId = addServer(agent, true);
        String origin = AppDriver.url(server, "");
        journal(origin);

        ToolCatalog catalog = resolve(agent);
        McpToolCall tool = (McpToolCall) catalog.findTask("mcp." + serverId + ".echo");
        assertNotNull(tool);
        assertEquals(List.of("initialize", "notifications/initialized", "tools/list"), methods);

        ToolCommand command = new ToolCommand("inv-1", "run-1", "step-1", 0, tool.descriptor.toolKey, tool.descriptor.version,
                tool.descriptor.schemaHash, "{\"text\":\"hi\"}", "h", "", 1L, 1L, Long.MAX_VALUE, List.of(origin), "{}", null, 1);
        AgentToolResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tool.run(command, c));
        assertEquals("echo: hi", result.summary);
        assertEquals("tools/call", methods.get(methods.size() - 1));
    }

    @Test
    public void aToolsEventStreamReplyKeepsACharacterSplitAcrossReads() throws Exception {
        eventStream = true;
        AgentStartup agent = startApp();
        String serverId = addServer(agent, true);
        String origin = AppDriver.url(server, "");
        journal(origin);

        McpToolCall tool = (McpToolCall) resolve(agent).findTask("mcp." + serverId + ".echo");
        ToolCommand command = new ToolCommand("inv-1", "run-1", "step-1", 0, tool.descriptor.toolKey, tool.descriptor.version,
                tool.descriptor.schemaHash, "{\"text\":\"\u4f60\u597d\"}", "h", "", 1L, 1L, Long.MAX_VALUE, List.of(origin), "{}", null, 1);
        AgentToolResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tool.run(command, c));
        assertEquals("echo: \u4f60\u597d", result.summary);
    }

    @Test
    public void aServerNotLetIntoAgentNetworkTasksIsNotReached() throws Exception {
        AgentStartup agent = startApp();
        // The run's grants come from the servers let take part in Agent network tasks (McpRunPreparation).
        String serverId = addServer(agent, false);
        journal("http://127.0.0.1:1");

        ToolCatalog catalog = resolve(agent);
        assertNull(catalog.findTask("mcp." + serverId + ".echo"));
        assertEquals(List.of(), methods);
    }

    @Test
    public void aRemovedServersAccessTokenLeavesTheSecretStore() throws Exception {
        keystore.DeviceKeyStore.install();
        AgentStartup agent = startApp();
        McpServerStore store = (McpServerStore) ((LazyHolder) agent.mcpServerStore).getValue();
        McpServerManager manager = new McpServerManager((McaApplication) RuntimeEnvironment.getApplication(), store);
        manager.addServer("Echo", AppDriver.url(server, "/mcp"), "token-1", true);
        String serverId = ((AgentMcpServerRecord) ((LoadedServers) store.load()).servers.get(0)).serverId;
        assertNotNull(manager.secretStore.prefs.getString("mcp-" + serverId, null));

        manager.removeServer(serverId);
        assertEquals(List.of(), ((LoadedServers) store.load()).servers);
        assertNull(manager.secretStore.prefs.getString("mcp-" + serverId, null));
    }

    private static AgentStartup startApp() {

        McaApplication app = (McaApplication) RuntimeEnvironment.getApplication();
        return app.processRuntimeOwner.openRuntime("mca").assembly.coordinator;
    }

    /** Adds the loopback server as the agent's MCP panel does, and lets the agent reach it when asked to. */
    private String addServer(AgentStartup agent, boolean agentNetwork) throws Exception {
        McpServerStore store = (McpServerStore) ((LazyHolder) agent.mcpServerStore).getValue();
        McpServerManager manager = new McpServerManager((McaApplication) RuntimeEnvironment.getApplication(), store);
        manager.addServer("Echo", AppDriver.url(server, "/mcp"), null, true);
        String serverId = null;
        for (Object record : ((LoadedServers) store.load()).servers) {
            if (((AgentMcpServerRecord) record).endpoint.endsWith(server.getAddress().getPort() + "/mcp")) serverId = ((AgentMcpServerRecord) record).serverId;
        }
        if (agentNetwork) manager.getServer(serverId, true);
        return serverId;
    }

    /** A task and its run under a network-enabled policy, with an egress grant of the loopback transport for the origin. */
    private static void journal(String grantedOrigin) throws Exception {
        SupportSQLiteDatabase db = McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        String policy = "{\"networkPolicy\":\"NETWORK_ENABLED\",\"policyVersion\":1,\"offlineForced\":false,\"enabledToolKeys\":null}";
        db.execSQL("INSERT OR REPLACE INTO agent_workspaces (workspaceId, displayName, storageRef, createdAt, updatedAt) VALUES (?,?,?,?,?)",
                new Object[] {"ws-1", "ws", "ws-1", 1L, 1L});
        db.execSQL("INSERT OR REPLACE INTO agent_tasks (taskId, workspaceId, goal, displayTitle, lifecycle, displayStatus, revision, createdAt, updatedAt, policyJson)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?)", new Object[] {"task-1", "ws-1", "g", "g", "ACTIVE", "IDLE", 1L, 1L, 1L, policy});
        db.execSQL("INSERT OR REPLACE INTO agent_runs (runId, taskId, runOrdinal, state, reason, epoch, modelBindingJson, policyJson, budgetJson,"
                + " spentBudgetJson, lastSequence, revision, createdAt, updatedAt) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[] {"run-1", "task-1", 1L, "RUNNING", "NONE", 1L, "{}", policy, "{}", "{}", 0L, 1L, 1L, 1L});
        String scope = new JSONObject().put("transport", "LOCAL_SERVER").put("origin", grantedOrigin)
                .put("dataClasses", new JSONArray().put("PRIVATE")).put("sourceIds", new JSONArray()).toString();
        db.execSQL("INSERT OR REPLACE INTO agent_grants (grantId, taskId, runId, scopeType, scopeJson, policyVersion, grantedAt) VALUES (?,?,?,?,?,?,?)",
                new Object[] {"grant-1", "task-1", "run-1", "EGRESS_PROVIDER", scope, 1L, System.currentTimeMillis()});
    }

    private ToolCatalog resolve(AgentStartup agent) throws Exception {
        McpRunCoordinator coordinator = (McpRunCoordinator) ((LazyHolder) agent.mcpRunCoordinator).getValue();
        assertSame(coordinator, ((LazyHolder) agent.mcpRunCoordinator).getValue());
        long now = System.currentTimeMillis();
        AgentRun run = new AgentRun("run-1", "task-1", 1L, 1L,
                new AgentModelBinding("local", "m", "local", "fp", ProtocolMode.NATIVE, "M"),
                new AgentRunPolicy(NetworkPolicy.NETWORK_ENABLED, 1L, null, Collections.emptySet(), false, Collections.emptySet(),
                        (AgentWorkflowRunSpec) null),
                new AgentBudget(), new SpentBudget(), now, now);
        AgentTask task = new AgentTask("task-1", "ws-1", "g", TaskLifecycle.ACTIVE, now, now, TaskDisplay.IDLE, "run-1", 1L, 1);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> coordinator.resolveCatalog(run, task, c));
    }
}
