/*
 * Turns a chat image request into a background import-preview job on the agent controller. get
 * reads the request id, takes the agent feature from the host view model and launches a task
 * through CoroutineLauncher, using the agent's api cast to AppStorage. kind 0 starts an
 * ImportPreviewTask that wraps a ServiceTaskCoroutine bound to the host. Any other kind starts an
 * ImportPreviewSuspendLambda without it. get returns Unit and discards what launch returns.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import app.callbacks.ValueSupplier;
import app.importer.ImportPreviewTask;
import kotlin.Unit;
import app.runtime.Intrinsics;
import app.storage.AppStorage;
import app.ui.compose.CoroutineLauncher;

public final class ChatImageLaunchAction implements ValueSupplier {
    public final int kind;
    public final MainViewModel host;
    public final ContentImportPreview request;

    public ChatImageLaunchAction(MainViewModel host, ContentImportPreview request, int kind) {
        this.kind = kind;
        this.host = host;
        this.request = request;
    }

    @Override
	public final Object get() {
        switch (this.kind) {
            case 0:
            String id = this.request.id;
            Intrinsics.checkNotNullParameter("id", id);
            MainViewModel host = this.host;
            // host.features.agent must be an AgentTaskController, or the cast throws
            // ClassCastException.
            AgentTaskController agent = (AgentTaskController) host.features.agent;
            ServiceTaskCoroutine task = new ServiceTaskCoroutine(host, null, 2);
            CoroutineLauncher.launch((AppStorage) agent.api, null, null, new ImportPreviewTask(agent, task, id, null), 3);
            break;
            default:
            id = this.request.id;
            Intrinsics.checkNotNullParameter("id", id);
            agent = (AgentTaskController) this.host.features.agent;
            CoroutineLauncher.launch((AppStorage) agent.api, null, null, new ImportPreviewSuspendLambda(agent, id, null), 3);
            break;
        }
        return Unit.INSTANCE;
    }
}
