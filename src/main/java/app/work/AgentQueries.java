package app.work;

import app.recovery.MaintenanceRequest;
import app.recovery.RecoveryResult;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.ReducerStore;
import java.io.File;
import java.io.IOException;

/**
 * A holder several services share (R8 merged them into one class): each use fills the references
 * it needs. The maintenance store keeps its data root (dataRoot, root, dataDir) with admission,
 * probe and clock; the view-model dispatcher keeps the application, reducer, stores and invokers;
 * the image panels keep their callbacks; the backup task its suppliers; merged lambdas their
 * primary .. quaternary captures. Fields hold plain Objects: each caller casts to what it stored.
 * The agent runtime's queries are also what agent.runtime.WorkflowEngine takes as its ArchiveRuntime
 * (pipeline, audit log: workflow.AgentService passes them there), so the class extends it.
 */
public class AgentQueries extends agent.workflow.ArchiveRuntime {
    public Object actionInvoker;
    public Object admission;
    public Object appContext;
    public Object application;
    public Object backing;
    /** The DSH gateway's chat backend (app.chat2.ChatBackend), whose runRequest reads the model catalog. */
    public Object backend;
    public Object backupSupplier;
    public Object clock;
    public Object cloudApiStore;
    public Object dataDir;
    public Object dataRoot;
    public Object idSupplier;
    public Object launcher;
    public Object loraCallback;
    public Object onApplyImport;
    public Object onClearImport;
    public Object onDetailChange;
    public Object onFilterChange;
    public Object onImportSelected;
    public Object onSelectLora;
    public Object onSelectTextualInversion;
    public Object onSelectionChange;
    public Object primary;
    public Object probe;
    public Object quaternary;
    public Object reducer;
    public Object root;
    public Object secondary;
    public Object serviceHub;
    public Object sessionRevision;
    public Object statusReporter;
    public Object store;
    public Object tertiary;
    public Object textualInversionCallback;
    public Object versionName;
    public final int kind;

    public AgentQueries(int kind) {
        super(null, null);
        this.kind = kind;
    }

    public AgentQueries(Object primary, Object secondary) {
        super(primary, secondary);
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The maintenance store over dataRoot (which is also its root and data directory). */
    public AgentQueries(File dataRoot, Object admission, Object probe, Object clock) {
        super(null, null);
        this.kind = 0;
        this.dataRoot = dataRoot;
        this.root = dataRoot;
        this.dataDir = dataRoot;
        this.admission = admission;
        this.probe = probe;
        this.clock = clock;
    }

    public AgentQueries(Object primary, Object secondary, Object tertiary, Object quaternary, Object backing) {
        super(primary, secondary);
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.backing = backing;
    }

    /**
     * The view-model dispatcher (ServiceWiring's order: the fourth value is the runtime settings, which no reader
     * takes; the sixth the params of a backend's model, ContentLambda2 kind 17, which ViewModelActionDispatcher 27
     * reads as sessionRevision).
     */
    public AgentQueries(Object application, Object store, Object statusReporter, Object runtimeSettings, Object serviceHub, Object sessionRevision, Object actionInvoker) {
        super(null, null);
        this.kind = 0;
        this.application = application;
        this.appContext = application;
        this.store = store;
        // The same slice store is the reducer its readers dispatch on and read the state from (currentState,
        // MainViewModelActionReference), and the status reporter is the cloud API store (StatusReporter extends
        // CloudApiStore; ViewModelActionDispatcher 27 / 28 save the cloud config and models through it).
        this.reducer = store;
        this.statusReporter = statusReporter;
        this.cloudApiStore = statusReporter;
        this.sessionRevision = sessionRevision;
        this.serviceHub = serviceHub;
        this.launcher = sessionRevision;
        this.actionInvoker = actionInvoker;
    }

    /** The main UI state as the reducer store holds it now. */
    public final MainUiState currentState() {
        return ((ReducerStore) this.reducer).getSnapshot();
    }

    /** A fresh directory under dataRoot/name, named by the current time (a suffix keeps it unique). */
    public final File createDirectory(String name) throws IOException {
        File parent = new File((File) this.dataRoot, name);
        long stamp = System.currentTimeMillis();
        File dir = new File(parent, Long.toString(stamp));
        for (int i = 1; dir.exists(); i++) {
            dir = new File(parent, stamp + "-" + i);
        }
        if (!dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /** A fresh staging directory for one operation (dataRoot/staging/name/...). */
    public final File createStagingDirectory(String name) throws IOException {
        return createDirectory("staging/" + name);
    }

    /** A fresh restore point for one operation (dataRoot/restore-points/name/...). */
    public final File createRestorePoint(String name) throws IOException {
        return createDirectory("restore-points/" + name);
    }

    public final RecoveryResult execute(MaintenanceRequest request) {
        return runMaintenance(request);
    }

    public final RecoveryResult runMaintenance(MaintenanceRequest request) {
        throw new UnsupportedOperationException("AgentQueries.runMaintenance");
    }

    /**
     * Repairs one session of the DSH home (the console's RepairSession): a journaled SESSION_REPAIR
     * transaction applying SessionRepairer's plan. Not reproduced yet, as runMaintenance, which it runs
     * through; the console reports the throw as a failed repair.
     */
    public final Object repairSession(String sessionId, app.recovery.MaintenanceRequester requester, app.recovery.QuiescenceEvidence quiescence) {
        throw new UnsupportedOperationException("AgentQueries.repairSession");
    }

    /**
     * The maintenance journal sweep at startup (DshMaintenance step 2): one JournalRecovery per pending
     * journal transaction. Not reproduced yet, as runMaintenance, which writes the journal; DshMaintenance
     * records the throw as a journal failure, which blocks the startup gate.
     */
    public final java.util.List sweepJournal() {
        throw new UnsupportedOperationException("AgentQueries.sweepJournal");
    }

    public final Object execute(Object request, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AgentQueries.execute");
    }

    public final Object execute(Object toolName, Object call, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AgentQueries.execute");
    }

    public final Object executeRequest(Object request, Object cursor, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AgentQueries.executeRequest");
    }

    public final Object query(Object request, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AgentQueries.query");
    }

    public final Object startApply(Object plan, Object target, Object options, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AgentQueries.startApply");
    }

    public static Object runQuery(AgentQueries queries, Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("AgentQueries.runQuery");
    }

    /**
     * The backed-up tables as the reader finds them in the app database (the backup export and the pre-restore
     * snapshot, SwitchTask 21): each table the backup knows, in entry order, with its columns and rows; a table the
     * database does not hold (no columns) is left out.
     */
    public static java.util.ArrayList tablesOf(Object reader) {
        java.util.ArrayList tables = new java.util.ArrayList();
        for (app.taldanex.BackupTable table : app.taldanex.BackupTable.ENTRIES) {
            app.taldanex.RawTable raw;
            try {
                raw = ((app.taldanex.RawTableReader) reader).readTable(table.tableName);
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("cannot read table " + table.tableName, e);
            }
            if (!raw.columns.isEmpty()) {
                tables.add(new app.taldanex.BackedUpTable(table, raw.columns, raw.rows, new java.util.ArrayList()));
            }
        }
        return tables;
    }

    /**
     * The image job list after the job's images were saved to the library (ContentPart's commit):
     * a new list in which the job jobId is SUCCEEDED, names firstImageId and savedImageIds as its
     * images and carries savedMessage; its spec, progress count and preview fields are kept, as
     * ImageJobReducer.completeJob keeps them. Other jobs, and the order, are unchanged.
     */
    public static java.util.ArrayList markJobSaved(AgentQueries queries, java.util.List jobs, String jobId, String savedMessage, String firstImageId, java.util.ArrayList savedImageIds) {
        java.util.ArrayList result = new java.util.ArrayList(jobs.size());
        for (Object element : jobs) {
            com.ralbetro.mca.ImageGenerationJobRecord job = (com.ralbetro.mca.ImageGenerationJobRecord) element;
            if (job.id.equals(jobId)) {
                job = com.ralbetro.mca.ImageGenerationJobRecord.copy(job, com.ralbetro.mca.ImageGenerationStatus.SUCCEEDED, null,
                        firstImageId, savedImageIds, 0, null, null, 0, 0L, 0, 0, savedMessage, 65088);
            }
            result.add(job);
        }
        return result;
    }
}
