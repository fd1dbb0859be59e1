package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.chat4.AgentStartup;
import app.chat4.ServiceFactory;
import app.importer.McpServerManager;
import app.importer.ScheduleRepository;
import app.importer.SkillImporter;
import app.importer.WorkflowRegistry;
import app.recovery2.PayloadHolder;
import app.skill.SkillInstaller;
import mcp.McpServerStore;
import nd.LazyHolder;
import workflow.TaskService;
import workflow4.WorkflowSchedulersKt;
import workflow4.WorkflowStore;

/**
 * The six lazy parts of the chat screen model (LazyDependencies' first six delegates, indices 0 to 5
 * in field order) that are built from its agent startup host alone (each captures only the model):
 * the agent page's parts as PageContentComposable reads them, in its reading order less the three
 * built elsewhere (toolPackageManager, entryRepository, modelEngineState): 0 the agent runtime
 * (agentService), 1 the import status, 2 the workflow registry, 3 the skill importer, 4 the MCP server
 * manager, 5 the workflow schedule repository. Which index builds which is a judgement from that order.
 * Each part is taken from the host's own providers (ServiceFactory's variants), so the page works on
 * the same stores as the agent runtime.
 */
public final class DependencyInitializer implements ValueSupplier {
    public final LazyDependencies model;
    public final int index;

    public DependencyInitializer(LazyDependencies model, int index) {
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object get() {
        AgentStartup host = this.model.host;
        switch (this.index) {
            case 0:
                return host.getAgentRuntime();
            case 1:
                // The agent page's task package import/export gateway (the route's DownloadExportGateway slot,
                // read as "importStatus"): the package actions over the host's agent components, built nowhere else.
                return new app.agent4.TaskPackageGateway(host);
            case 2:
                // The workflow store under agent/workflows (variant 9) and its recipe launcher (PayloadHolder
                // kind 18 over the store and the agent runtime's task service, as AgentService builds it).
                // The registry accepts its process runner, run history and policy as given and nothing
                // reads them but the history page, which shows no runs without one; no such parts are
                // built anywhere, so there are none.
                WorkflowStore workflowStore = (WorkflowStore) ((LazyHolder) host.dataDirProvider).getValue();
                return new WorkflowRegistry(workflowStore, new PayloadHolder(workflowStore, new TaskService(host.getAgentRuntime())), null, null, null);
            case 3:
                // The skill installer under agent/skills (variant 13).
                return new SkillImporter((McaApplication) host.application,
                        (SkillInstaller) ((LazyHolder) host.modelCatalogProvider).getValue());
            case 4:
                // The MCP server store (variant 14).
                return new McpServerManager((McaApplication) host.application,
                        (McpServerStore) ((LazyHolder) host.mcpServerStore).getValue());
            default:
                // The recipes (variant 9) and the agent runtime's workflow scheduler. The
                // repository never reads its third part; variant 6 (the live agent session state,
                // which builds nothing) is the one the host does not build for itself.
                return new ScheduleRepository((WorkflowStore) ((LazyHolder) host.dataDirProvider).getValue(),
                        WorkflowSchedulersKt.getWorkflowScheduler(host), new ServiceFactory(host, 6));
        }
    }
}
