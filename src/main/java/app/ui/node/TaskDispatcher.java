package app.ui.node;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.c0_2;
import androidx.compose.foundation.lazy.layout.f0_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;

import app.work.WorkItem;

import app.ui.ByteSource;
import app.ui.ArchiveResult;

import app.service.AppServiceHub;

import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;
import com.ralbetro.mca.ModelRuntimeProfileDatabase_Impl;
import com.ralbetro.mca.TextualInversionStore;
import com.ralbetro.mca.ModelLoadController;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.TuningDao;
import com.ralbetro.mca.LazyBridgeProvider;
import com.ralbetro.mca.LocalImageCancelledException;
import com.ralbetro.mca.AssistantImageModelBinding;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.SdxlGenerationContext;
import com.ralbetro.mca.ErrorBlock;
import com.ralbetro.mca.PortProvider;
import com.ralbetro.mca.PendingTask;
import com.ralbetro.mca.MediaTekBundleRunner;
import com.ralbetro.mca.ReducerStore;

import cache.CacheRequest;
import cache.CacheRequestTask;

import pointer.icon.StringBuilderUtils;

import app.ui.compose.CoroutineAwaiter;

import app.models.ModelConfig;
import app.models.BackendType;

import app.callbacks.ValueSupplier;

import gating.ReadinessCheck;

import geometry.PackedSize;

import holders.ValueHolder;

import invalidation.NodeInvalidation;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import base.Result;

import org.json.JSONObject;

import outcome.Failures;

import packing.PackedValue;
import packing.PackedValueSource;

import ports.AppPort;

import app.runtime3.ScopeFactory;

import app.inference.RuntimeStats;
import app.inference.RuntimeManager;

import scheduling.WorkScheduler;

import sizing.SizedContent;

import snapshots.Snapshotter;

import storage.DatabaseOpener;

import tasks.TaskRunner;

import wiring.PortBinding;

/** Runs one of several small deferred actions on {@code target}, chosen by {@code classId}. */
public final class TaskDispatcher implements ValueSupplier {
   public final int classId;
   public final Object target;

   public TaskDispatcher(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.classId) {
         case 0:
            {
               // Reads the node's current checked value at call time, unlike ToggleCallback, which
               // keeps the value from construction.
               CheckboxSemanticsNode node = (CheckboxSemanticsNode) this.target;
               node.onCheckedChange.invoke(!node.checked);
               return Unit.INSTANCE;
            }
         case 1:
            {
               // When j is null nothing is invalidated, and the call still returns Unit.
               c0_2 node = ((f0_2) this.target).j;
               if (node != null) {
                  NodeInvalidation.invalidate(node);
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               WorkItem item = (WorkItem) this.target;
               WorkScheduler.schedule(item);
               return Unit.INSTANCE;
            }
         case 3:
            // Cases 3, 4 and 17 return the target itself unchanged.
            return (Set) this.target;
         case 4:
            return (ValueHolder) this.target;
         case 5:
            return ((ByteSource) this.target).read();
         case 6:
            {
               ScopeFactory factory = (ScopeFactory) this.target;
               return new ArchiveResult(factory, 0.0F);
            }
         case 7:
            {
               long packed = ((PackedValueSource) this.target).packedValue();
               return new PackedValue(packed);
            }
         case 8:
            return ModelLoadController.imageModelKey((AssistantImageModelBinding) this.target);
         case 9:
            {
               // Builds a JSON description of the currently selected model from the store state
               // and the runtime stats.
               AppPort port = (AppPort) ((PortProvider) ((PortBinding) this.target).provider).get();
               MainUiState state = ((ReducerStore) port.store).getSnapshot();
               Iterable models = state.models;
               String modelName = state.loadedModelName;
               String modelId = state.loadedModelId;
               Iterator iterator = models.iterator();
               String missing;
               Object candidate;
               // Picks the first model whose id equals modelId. When none matches, model stays
               // null. Objects.equals lets a null modelId match a model with a null id.
               do {
                  boolean hasNext = iterator.hasNext();
                  missing = null;
                  if (!hasNext) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!Objects.equals(((ModelConfig) candidate).id, modelId));
               ModelConfig model = (ModelConfig) candidate;
               Object parsed;
               try {
                  // If the stats text is not valid JSON, the failure is turned into an empty
                  // object below instead of being thrown.
                  parsed = new JSONObject(((RuntimeManager) port.manager).statsJson());
               } catch (Throwable e) {
                  parsed = Failures.createFailure(e);
               }
               // Unparseable stats fall back to an empty object
               JSONObject stats = (JSONObject) (Result.exceptionOrNull(parsed) != null ? new JSONObject() : parsed);
               boolean visionValidated = true;
               int visionEnabled;
               // Vision flags are only considered with a selected model id and the vision setting
               // on. Missing stats keys count as false.
               if (modelId != null && ((RuntimeStats) ((RuntimeManager) port.manager).runtimeState.status.getValue()).loaded) {
                  visionEnabled = 1;
               } else {
                  visionEnabled = 0;
               }
               boolean visionReady = visionEnabled != 0 && stats.optBoolean("visionReady", false);
               // Validation needs the same preconditions plus "visionVerified", so vision_ready
               // can be true while vision_validated is false.
               if (visionEnabled == 0 || !stats.optBoolean("visionVerified", false)) {
                  visionValidated = false;
               }
               JSONObject info = StringBuilderUtils.jsonOf("id", modelId, "name", modelName).put("displayName", modelName);
               BackendType runtime;
               String runtimeName;
               if (model != null && (runtime = model.backend) != null) {
                  runtimeName = runtime.runtimeId;
               } else {
                  runtimeName = null;
               }
               // The validated flag is written under both key spellings with the same value.
               // org.json drops a key put with null, so runtime and vision_projector are absent
               // when unknown.
               String json = info.put("runtime", runtimeName).put("vision_ready", visionReady).put("vision_validated", visionValidated)
                     .put("visionValidated", visionValidated).put("vision_projector", model != null ? model.visionProjector : missing)
                     .put("stats", stats).toString();
               return json;
            }
         case 10:
            ((ReducerStore) this.target).dispatch(new ErrorBlock(18));
            return Unit.INSTANCE;
         case 11:
            return (NativeMnnDiffusionBridge) ((LazyBridgeProvider) this.target).b();
         case 12:
            return (TextualInversionStore) ((LazyBridgeProvider) this.target).b();
         case 13:
            return (Boolean) ((de.a_2) this.target).invoke();
         case 14:
            {
               SdxlGenerationContext job = (SdxlGenerationContext) this.target;
               // Coroutine cancellation is checked first, then the job's own cancelled flag.
               // Either one stops the work by throwing.
               CoroutineAwaiter.ensureActive(job.scope.getCoroutineContext());
               if (job.cancellationRequested.get()) {
                  throw new LocalImageCancelledException();
               }
               return Unit.INSTANCE;
            }
         case 15:
            return (NativeStableDiffusionBridge) ((LazyBridgeProvider) this.target).b();
         case 16:
            return (TextualInversionStore) ((LazyBridgeProvider) this.target).b();
         case 17:
            return (InputStream) this.target;
         case 18:
            {
               McaServiceHub hub = (McaServiceHub) this.target;
               // getExternalFilesDir returns null when external storage is unavailable, so the
               // app-private files directory is used instead.
               File externalFilesDir = ((Context) hub.context).getExternalFilesDir("image_models");
               if (externalFilesDir == null) {
                  externalFilesDir = new File(((Context) hub.context).getFilesDir(), "image_models");
               }
               // The directory is returned whether or not mkdirs created it, since mkdirs also
               // returns false for an existing directory.
               externalFilesDir.mkdirs();
               return externalFilesDir;
            }
         case 19:
            return (NativeStableDiffusionBridge) ((MediaTekBundleRunner) this.target).host.sdNativeBridge.getValue();
         case 20:
            {
               PendingTask task = (PendingTask) this.target;
               return new TaskRunner(task.request).run();
            }
         case 21:
            {
               ModelRuntimeProfileDatabase_Impl database = (ModelRuntimeProfileDatabase_Impl) this.target;
               return new TuningDao(database);
            }
         case 22:
            {
               CacheRequest request = (CacheRequest) this.target;
               return new CacheRequestTask(request);
            }
         case 23:
            {
               SizedContent content = (SizedContent) this.target;
               e1_2 sizeState = content.size;
               // 9205357640488583168L is the packed value of an unspecified size
               return ((PackedSize) ((s2_2) sizeState).getValue()).packed == 9205357640488583168L
                     || PackedSize.isEmpty(((PackedSize) ((s2_2) sizeState).getValue()).packed) ? null
                     : content.factory.create(((PackedSize) ((s2_2) sizeState).getValue()).packed);
            }
         case 24:
            {
               ReadinessCheck check = (ReadinessCheck) this.target;
               // Ready when the subject is disabled, or when it is enabled but forced.
               return !check.subject.isEnabled() || check.subject.isForced();
            }
         case 25:
            return ((Callable) this.target).call();
         case 26:
            ((Runnable) this.target).run();
            return Unit.INSTANCE;
         case 27:
            return ((AppServiceHub) this.target).open(":memory:");
         case 28:
            {
               DatabaseOpener opener = (DatabaseOpener) this.target;
               return opener.driver.open(opener.name);
            }
         default:
            // Default covers classId 29 and any value outside 0..28.
            return ((Snapshotter) this.target).snapshot();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
