/*
 * Keeps the pairing screen's state in a ChatStateHolder that starts at Transcript.IDLE and is
 * exposed read-only through state. handleIntent runs an approval check only on a ReadyState that
 * is not busy, then either writes a description of the denial reason or updates the state and
 * launches a PairingCoroutine for the intent. startPairing launches a pairing coroutine only when
 * none is active and otherwise records pendingRestart. reportFileReadError writes a notice into a
 * ReadyState.
 */
package app.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.JobHandle;
import kotlinx.coroutines.CoroutineStart;
import app.ui.compose.ServerJob;
import ee.Intrinsics;
import app.console.ConsoleAction;
import app.sync.ChatStateHolder;
import app.sync.ReadonlyStateFlow;
import app.sync.StateFlowKt;
import app.adb.PairingCoroutine;
import app.model.files.AppUtils;
import app.chat4.MaintenanceManager;

public final class PairingViewModel extends ViewModel {
   public ServerJob pairingJob;
   public boolean resumeRequested;
   public boolean pendingRestart;
   /** Set by the screen's first-start step (HostStatusWorker kind 2) so pairing is started once. */
   public boolean started;
   public final MaintenanceManager port;
   public final ChatStateHolder _state;
   public final ReadonlyStateFlow state;

   public PairingViewModel(MaintenanceManager port) {
      super();
      Intrinsics.i("port", port);
      this.port = port;
      ChatStateHolder stateHolder = StateFlowKt.c(Transcript.IDLE);
      this._state = stateHolder;
      this.state = new ReadonlyStateFlow(stateHolder);
   }

   public final void handleIntent(ConsoleAction intent) {
      Intrinsics.i("intent", intent);
      ChatStateHolder stateHolder = this._state;
      Object current = stateHolder.getValue();
      ReadyState ready = current instanceof ReadyState ? (ReadyState)current : null;
      // Intents are evaluated only when the state is a ReadyState whose busy flag is false; any
      // other state ignores them.
      if (ready != null && !ready.busy) {
         Decision decision = AppUtils.evaluateApproval(intent, ready.snapshot, true);
         if (decision instanceof Denied) {
            ReadyState updated = ReadyState.copy(ready, false, AppUtils.describeUnavailableReason(((Denied)decision).reason, null), 15);
            stateHolder.getClass();
            stateHolder.updateState(null, updated);
         } else if (decision.equals(ApprovalContext.APPROVED)) {
            ReadyState updated = ReadyState.copy(ready, true, null, 7);
            stateHolder.getClass();
            stateHolder.updateState(null, updated);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, CoroutineStart.DEFAULT, new PairingCoroutine(this, intent, null, 14), 1);
         } else {
            // A decision that is neither Denied nor APPROVED throws instead of being ignored.
            throw new androidx.media3.exoplayer.q0(false);
         }
      }
   }

   public final void startPairing(boolean reset) {
      JobHandle job = this.pairingJob;
      // While a pairing job is active the request is only remembered in pendingRestart, and the
      // running coroutine is left untouched.
      if (job != null && job.isActive()) {
         this.pendingRestart = true;
      } else {
         ChatStateHolder stateHolder = this._state;
         Object current = stateHolder.getValue();
         ReadyState ready = current instanceof ReadyState ? (ReadyState)current : null;
         // The notice is captured before the state is replaced, so it can be handed to the new
         // coroutine.
         String notice = ready != null ? ready.notice : null;
         // A reset, or any state that is not a ReadyState, returns to IDLE; otherwise the existing
         // ReadyState is kept through a copy.
         if (reset || ready == null) {
            stateHolder.getClass();
            stateHolder.updateState(null, Transcript.IDLE);
         } else {
            ReadyState updated = ReadyState.copy(ready, true, null, 23);
            stateHolder.getClass();
            stateHolder.updateState(null, updated);
         }

         // Launched lazily so the job is stored in pairingJob before start() begins running it.
         this.pairingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, CoroutineStart.LAZY, new PairingCoroutine(this, notice, ready, null, 15), 1);
         this.pairingJob.start();
      }
   }

   public final void reportFileReadError() {
      ChatStateHolder stateHolder = this._state;
      Object current = stateHolder.getValue();
      ReadyState ready = current instanceof ReadyState ? (ReadyState)current : null;
      // Only a ReadyState receives the file-read error notice; in any other state the call does
      // nothing.
      if (ready != null) {
         ReadyState updated = ReadyState.copy(ready, false, "无法读取所选文件；请确认文件未超出大小上限后重试。", 15);
         stateHolder.getClass();
         stateHolder.updateState(null, updated);
      }

   }

}
