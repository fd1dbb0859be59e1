/*
 * Builds the cleanup object graph from the given dependencies. Two RecursiveFileDeleter instances
 * are made over the same agent root and dispatcher. One goes to an AgentTaskController together
 * with the journal DAOs, transactions, cancel reference, grant DAO and clock. The other goes,
 * along with that controller and the clock, to a TaskStore, which is exposed as service.
 */
package agent.workspace;

import app.agent.AgentTaskController;
import app.agent2.JournalDaos;
import app.agent2.RateLimitedClient;
import app.bridge.Clock2;
import app.bridge.ServiceAdapter;
import app.ui.compose.IoDispatcher;
import workflow.CancelRefAdapter;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupWiring {
  public final TaskStore service;
  
  public CleanupWiring(JournalDaos daos, ServiceAdapter transactions, File agentRoot, CancelRefAdapter cancelRef, RateLimitedClient grantDao, Clock2 clock, IoDispatcher ioDispatcher) {
    super();
    Intrinsics.checkNotNullParameter(daos, "daos");
    Intrinsics.checkNotNullParameter(transactions, "transactions");
    Intrinsics.checkNotNullParameter(agentRoot, "agentRoot");
    Intrinsics.checkNotNullParameter(grantDao, "grantDao");
    Intrinsics.checkNotNullParameter(clock, "clock");
    Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
    // The store and the controller get separate deleter objects, but both hold the same agentRoot
    // and ioDispatcher.
    RecursiveFileDeleter storeDeleter = new RecursiveFileDeleter(agentRoot, ioDispatcher, 1);
    RecursiveFileDeleter controllerDeleter = new RecursiveFileDeleter(agentRoot, ioDispatcher, 0);
    AgentTaskController taskController = new AgentTaskController(daos, transactions, cancelRef, controllerDeleter, grantDao, clock);
    this.service = new TaskStore(taskController, storeDeleter, clock);
  }
}
