/*
 * Turns one bound member reference into a ValueSupplier: the constructor records which operation
 * to run, and get() switches on it, casts the receiver held by FunctionReferenceBase to the type
 * that branch expects, and calls or inlines that member. Most branches act on view models and
 * return Unit; a few return a value (a resolved node, a counter value, a pending run, a
 * compression threshold, a generated id). Updates to the shared ChatStateHolder flows use
 * compare-and-set retry loops, so a concurrent writer's change is not lost. Before launching, each
 * branch that starts a job checks the matching job field and skips the launch while that job is
 * still active.
 */
package app.download;

import android.content.SharedPreferences;

import a.ResultUtils;
import androidx.lifecycle.ViewModelKt;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import com.ralbetro.mca.ChatRunCoordinator;
import com.ralbetro.mca.ImageToolGate;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;
import app.callbacks.ValueSupplier;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.JobHandle;
import ee.FunctionReferenceBase;
import ee.Intrinsics;
import app.sync.ChatStateHolder;
import java.util.concurrent.atomic.AtomicLong;
import agent.AgentRunState;
import kotlin.Unit;
import focus.NodeUtils;
import app.recovery2.RunCoordinator;
import app.dispatch2.NodeOwner;
import adb.AdbConnectionKind;
import adb.AdbEndpoint;
import adb.AdbPairConnection;
import adb.AdbSetupState;
import adb.AutoConnectState;
import adb.PairingStorage;
import app.runtime3.SuspendWork;
import app.maintenance.AdbUiMapper;
import app.maintenance.AdbViewModel;
import app.maintenance.DshDeviceAccessUiState;
import app.maintenance.DshDeviceChannelView;
import app.maintenance.MaintenanceScreenKt;
import app.maintenance.StatusUpdateLambda;
import app.feedback.ui.ProgressController;
import app.feedback.ui.ProgressSignal;
import app.chat4.MaintenanceManager;
import app.loader.DalveBexViewModel;
import app.inference.CompressionThreshold;

public final class ActionHandler extends FunctionReferenceBase implements ValueSupplier {
   /**
    * Selects the branch in get(); it comes from the constructor's last argument, not from the
    * opcode handed to the superclass.
    */
   private final int opcode;

   /**
    * A receiver whose type does not match the chosen branch fails with ClassCastException only
    * when get() runs, not here.
    */
   public ActionHandler(int opcode, Object receiver, Class owner, String name, String signature, int flags, int extra, int opcode_real) {
      super(opcode, receiver, owner, name, signature, flags, extra);
      this.opcode = opcode_real;
   }

   // Each opcode is one bound member reference on the receiver.
   @Override
   public final Object get() {
      // Several opcodes share one body: 15/16, 19/20/21/23, 26/27, and 28 with default. Any opcode
      // above 28 also cancels the model asset download.
      switch (this.opcode) {
         case 0:
            {
               // Passes true to startSession when the current state is a WebFailureState with
               // requiresRestart set or the client's runtime phase is FAILED; any other state,
               // including null, passes false.
               DshSessionViewModel2 viewModel = (DshSessionViewModel2)this.receiver;
               Object current = viewModel.getState().getValue();
               WebFailureState loaded = current instanceof WebFailureState ? (WebFailureState)current : null;
               viewModel.startSession(loaded != null && loaded.requiresRestart
                     || viewModel.client.getState().getValue().phase == RuntimePhase.FAILED);
               return Unit.INSTANCE;
            }
         case 1:
            ((DshSessionViewModel2)this.receiver).clearUrl();
            return Unit.INSTANCE;
         case 2:
            {
               ChatStateHolder progressState = ((DshSessionViewModel2)this.receiver).mutableLoading;
               Object value;
               // Retries until compareAndSet succeeds, rebuilding the copy from the freshly read
               // value each time so a concurrent write is not overwritten.
               while (!progressState.compareAndSet(value = progressState.getValue(), PageUiState.copy((PageUiState)value, false, 0, false, null, 7))) {}
               return Unit.INSTANCE;
            }
         case 3:
            return NodeUtils.resolve(((NodeOwner)this.receiver).node);
         case 4:
            // Returns the new counter value boxed as a Long; starting from 0, the first call
            // yields 1.
            return ((AtomicLong)this.receiver).incrementAndGet();
         case 5:
            {
               AdbViewModel viewModel = (AdbViewModel)this.receiver;
               ChatStateHolder stateFlow = viewModel.uiStateFlow;
               Object current;
               DshDeviceAccessUiState state;
               // Same retry pattern; the copy is given the negation of the pairingExpanded value
               // read in the same iteration, so a concurrent toggle is not lost.
               do {
                  current = stateFlow.getValue();
                  state = (DshDeviceAccessUiState)current;
               } while(!stateFlow.compareAndSet(current, DshDeviceAccessUiState.copy(state, null, null, null, null, null, null, null, null, false, !state.pairingExpanded, null, null, false, null, null, 32255)));

               return Unit.INSTANCE;
            }
         case 6:
            {
               AdbViewModel viewModel = (AdbViewModel)this.receiver;
               ChatStateHolder stateFlow = viewModel.uiStateFlow;
               JobHandle retryJob = viewModel.retryJob;
               // Ignores the request while an earlier attempt's retryJob is active; a null or
               // finished job lets a new attempt start.
               if (retryJob == null || !retryJob.isActive()) {
                  boolean endpointValid = MaintenanceScreenKt.parseEndpoint(((DshDeviceAccessUiState)stateFlow.getValue()).adbEndpoint) != null;
                  String pairingCode = ((DshDeviceAccessUiState)stateFlow.getValue()).pairingCode;
                  String error;
                  // Endpoint errors take priority: the pairing code is checked only once the
                  // endpoint parses.
                  if (!endpointValid) {
                     error = "配对端点格式应为 host:port，例如 10.0.0.2:43521";
                  } else {
                     // The pairing code must be exactly six ASCII digits.
                     boolean digitsOnly = pairingCode.length() == 6;
                     // Example: "123456" passes; "12a456" fails at index 2; "12345" fails on
                     // length, so the loop body never runs.
                     for (int index = 0; digitsOnly && index < pairingCode.length(); index++) {
                        char ch = pairingCode.charAt(index);
                        if ('0' > ch || ch > '9') {
                           digitsOnly = false;
                        }
                     }
                     error = digitsOnly ? null : "配对码是设备上显示的 6 位数字";
                  }

                  if (error != null) {
                     Object value;
                     // Publishes the error message into the UI state instead of launching, using
                     // the same retry loop.
                     while (!stateFlow.compareAndSet(value = stateFlow.getValue(), DshDeviceAccessUiState.copy((DshDeviceAccessUiState)value, null, null, null, null, null, null, null, null, false, false, null, null, false, null, error, 16383))) {}
                  } else {
                     // Re-reads and re-parses the endpoint from the current state; a null here
                     // raises IllegalArgumentException rather than launching.
                     AdbEndpoint endpoint = MaintenanceScreenKt.parseEndpoint(((DshDeviceAccessUiState)stateFlow.getValue()).adbEndpoint);
                     if (endpoint == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     String code = ((DshDeviceAccessUiState)stateFlow.getValue()).pairingCode;
                     // Storing the job in retryJob lets the guard above and the cancel branch see
                     // it.
                     viewModel.retryJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendWork(viewModel, endpoint, code, null, 15), 3);
                  }
               }

               return Unit.INSTANCE;
            }
         case 7:
            {
               AdbViewModel viewModel = (AdbViewModel)this.receiver;
               JobHandle retryJob = viewModel.retryJob;
               // Cancels any running attempt and clears the field before resetting the form state,
               // so a later pairing request is not blocked by the old job.
               if (retryJob != null) {
                  retryJob.cancel(null);
               }

               viewModel.retryJob = null;
               ChatStateHolder stateFlow = viewModel.uiStateFlow;
               Object value;
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(), DshDeviceAccessUiState.copy((DshDeviceAccessUiState)value, null, null, null, null, null, null, null, null, false, false, null, null, false, null, null, 28671))) {}
               return Unit.INSTANCE;
            }
         case 8:
            {
               AdbViewModel viewModel = (AdbViewModel)this.receiver;
               JobHandle serverJob = viewModel.adbServerJob;
               // Starts the status job only when none is active, so repeated calls do not stack
               // jobs.
               if (serverJob == null || !serverJob.isActive()) {
                  viewModel.adbServerJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StatusUpdateLambda(viewModel, null, 1), 3);
               }

               return Unit.INSTANCE;
            }
         case 9:
            ((AdbViewModel)this.receiver).startMonitoring();
            return Unit.INSTANCE;
         case 10:
            ((AdbViewModel)this.receiver).connectFromInput();
            return Unit.INSTANCE;
         case 11:
            {
               AdbViewModel viewModel = (AdbViewModel)this.receiver;
               org.mozilla.gecko.process.r_2 processRunner = viewModel.processRunner;
               JobHandle connectionJob = viewModel.connectionJob;
               // Stops the connection job before disconnecting.
               if (connectionJob != null) {
                  connectionJob.cancel(null);
               }

               viewModel.connectionJob = null;

               try {
                  processRunner.getClass();

                  // Any exception from disconnect is passed to ResultUtils.createFailure and
                  // dropped, so the state refresh below still runs.
                  try {
                     ((AdbPairConnection)processRunner.s_3).disconnect();
                  } catch (Throwable e) {
                     ResultUtils.createFailure(e);
                  }
               } catch (Throwable e) {
                  ResultUtils.createFailure(e);
               }

               ChatStateHolder stateFlow = viewModel.uiStateFlow;
               Object current;
               DshDeviceAccessUiState state;
               AdbSetupState setupState;
               String statusText;
               MessageSeverity severity;
               AdbConnectionKind kind;
               String resultSummary;
               String detail;
               boolean active;
               // Rebuilds the adb channel view: setup state comes from processRunner.v0(), and
               // status text and severity come from AdbUiMapper applied to it; kind, result
               // summary, grant hint and the probed flag are carried over from the current view,
               // and autoConnect is copied too.
               do {
                  current = stateFlow.getValue();
                  state = (DshDeviceAccessUiState)current;
                  DshDeviceChannelView channel = state.adb;
                  setupState = processRunner.v0();
                  statusText = AdbUiMapper.statusText(processRunner.v0());
                  severity = AdbUiMapper.statusSeverity(processRunner.v0());
                  kind = channel.kind;
                  resultSummary = channel.resultSummary;
                  detail = channel.grantHint;
                  active = channel.probed;
                  Intrinsics.i("resultSummary", resultSummary);
               } while (!stateFlow.compareAndSet(current, DshDeviceAccessUiState.copy(state, null, new DshDeviceChannelView(kind, setupState, statusText, severity, resultSummary, detail, active), null, null, null, AutoConnectState.copy(state.autoConnect, 0, true, null, 9), null, null, false, false, null, null, false, null, null, 32665)));

               return Unit.INSTANCE;
            }
         case 12:
            {
               AdbViewModel viewModel = (AdbViewModel)this.receiver;
               PairingStorage settingsStore = viewModel.settingsStore;
               // Launches the pairing job only with a non-null settings store and while neither
               // the pairing job nor the ADB server job is active.
               if (settingsStore != null) {
                  JobHandle pairingJob = viewModel.pairingJob;
                  if (pairingJob == null || !pairingJob.isActive()) {
                     JobHandle serverJob = viewModel.adbServerJob;
                     if (serverJob == null || !serverJob.isActive()) {
                        viewModel.pairingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendWork(viewModel, settingsStore, null, 14), 3);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 13:
            {
               PairingViewModel viewModel = (PairingViewModel)this.receiver;
               // Restarts pairing with reset only when the view model has a resume request
               // pending; otherwise this is a no-op.
               if (viewModel.resumeRequested) {
                  viewModel.startPairing(true);
               }

               return Unit.INSTANCE;
            }
         case 14:
            {
               ProgressController controller = (ProgressController)this.receiver;
               // Once closed, the controller drops signals instead of posting them to its channel.
               if (controller.closed) {
                  return Unit.INSTANCE;
               }

               controller.channel.post(ProgressSignal.INSTANCE);
               return Unit.INSTANCE;
            }
         case 15:
            ((ProgressController)this.receiver).close();
            return Unit.INSTANCE;
         case 16:
            ((ProgressController)this.receiver).close();
            return Unit.INSTANCE;
         case 17:
            {
               RunCoordinator coordinator = (RunCoordinator)this.receiver;
               Object lock = coordinator.lock;
               // Reads state and pendingRun under the coordinator's lock so both come from one
               // moment; returns null when no run is active.
               synchronized (lock) {
                  AgentRunState activeRun = coordinator.state;
                  return activeRun != null && activeRun.isActive() ? coordinator.pendingRun : null;
               }
            }
         case 18:
            {
               ChatRunCoordinator settings = (ChatRunCoordinator)this.receiver;
               SharedPreferences preferences = settings.preferences;
               Intrinsics.i("preferences", preferences);
               CompressionThreshold[] thresholds = CompressionThreshold.values();
               int count = thresholds.length;
               CompressionThreshold match = null;

               // Looks for the constant whose percent equals the stored threshold_percent (80 when
               // unset); a stored value that no constant matches falls back to EIGHTY.
               for(int index = 0; index < count; ++index) {
                  CompressionThreshold threshold = thresholds[index];
                  if (threshold.percent == preferences.getInt("threshold_percent", 80)) {
                     match = threshold;
                     break;
                  }
               }

               CompressionThreshold result = match;
               if (match == null) {
                  result = CompressionThreshold.EIGHTY;
               }

               return result;
            }
         case 19:
            ((ImageToolGate)this.receiver).reset();
            return Unit.INSTANCE;
         case 20:
            ((ImageToolGate)this.receiver).reset();
            return Unit.INSTANCE;
         case 21:
            ((ImageToolGate)this.receiver).reset();
            return Unit.INSTANCE;
         case 22:
            {
               // XORs the supplied seed with System.nanoTime and renders the result as unsigned
               // hex without leading zeros, e.g. 255 gives "ff"; a negative result gives 16
               // digits.
               String id = Long.toHexString(((Number)((MaintenanceManager)this.receiver).seedSupplier.get()).longValue() ^ System.nanoTime());
               Intrinsics.h("toHexString(...)", id);
               return id;
            }
         case 23:
            ((ImageToolGate)this.receiver).reset();
            return Unit.INSTANCE;
         case 24:
            ((DshOverlayService)this.receiver).persistPosition();
            return Unit.INSTANCE;
         case 25:
            ((DalveBexViewModel)this.receiver).refreshMedia();
            return Unit.INSTANCE;
         case 26:
            ((DalveBexViewModel)this.receiver).resumeDownload();
            return Unit.INSTANCE;
         case 27:
            ((DalveBexViewModel)this.receiver).resumeDownload();
            return Unit.INSTANCE;
         case 28:
            ((DalveBexViewModel)this.receiver).cancelDownload();
            return Unit.INSTANCE;
         default:
            ((DalveBexViewModel)this.receiver).cancelDownload();
            return Unit.INSTANCE;
      }
   }

   /** get under the name AgentRunService calls it by. */
   public final Object handle() {
      return get();
   }
}
