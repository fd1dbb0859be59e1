/*
 * Runs one of five actions for a Uri the user picked, each receiving the MainViewModel as the
 * invoke argument. Four cases hand the Uri to a coroutine or a model operation; the case at index
 * 3 starts an install only when no earlier install task is still active. Both the view model and
 * the Uri are checked non-null before use.
 */
package com.ralbetro.mca;

import android.net.Uri;

import checks.Checks;
import app.ui.compose.CoroutineLauncher;
import coroutines.DispatcherRegistry;
import app.callbacks.UnaryFunction;
import app.flow.ObservableValue;
import app.ui.RuntimeActions;
import results.VoidResult;
import scheduling.DefaultScheduler;
import scheduling.WorkerDispatcher;
import app.work.AgentQueries;
import storage.AppStorage;
import app.bridge2.BackgroundTaskLambda;
import app.bridge2.ChatTaskCoroutine;
import app.bridge2.TaskCoroutine;

/* Switch-dispatched callbacks that act on a selected Uri; caseIndex selects the behaviour. */
public final class UriActionLambda implements UnaryFunction {
  public final int caseIndex;
  /**
   * The Uri every case passes on; it is checked non-null when invoke runs rather than in the
   * constructor.
   */
  public final Uri uri;

  public UriActionLambda(Uri uri, int caseIndex) {
    this.caseIndex = caseIndex;
    this.uri = uri;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (caseIndex) {
      case 0: {
        Uri selectedUri = uri;
        MainViewModel vm = (MainViewModel) arg;
        int activityFlags = MainActivity.activityFlags;
        Checks.checkParameter("it", vm);
        Checks.checkParameter("uri", selectedUri);
        AppStorage scope = androidx.lifecycle.m0_2.f(vm);
        DefaultScheduler scheduler = DispatcherRegistry.DEFAULT;
        // Opens the picked Uri in a chat task on the background dispatcher, within the scope
        // obtained for vm.
        CoroutineLauncher.launch(scope, WorkerDispatcher.BACKGROUND, null, new ChatTaskCoroutine(vm, selectedUri, null, 26), 2);
        return VoidResult.INSTANCE;
      }
      case 1: {
        MainViewModel vm = (MainViewModel) arg;
        int activityFlags = MainActivity.activityFlags;
        Checks.checkParameter("it", vm);
        Uri privacyUri = uri;
        Checks.checkParameter("uri", privacyUri);
        // The exporter comes from the view model's lazy holder and is created on first access.
        DiagnosticsExporter exporter = (DiagnosticsExporter) ((kotlin.Lazy) vm.lazyCatalog).getValue();
        AppStorage scope = androidx.lifecycle.m0_2.f(vm);
        // Failures are routed to GenerationSupport.fail for this view model.
        ViewModelFunctionReference onFailure = new ViewModelFunctionReference(1, vm, GenerationSupport.class, "fail", "fail(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 14);
        DefaultScheduler scheduler = DispatcherRegistry.DEFAULT;
        CoroutineLauncher.launch(scope, WorkerDispatcher.BACKGROUND, null, new RuntimeActions(exporter, privacyUri, onFailure, null, 2), 2);
        return VoidResult.INSTANCE;
      }
      case 2: {
        Uri selectedUri = uri;
        MainViewModel vm = (MainViewModel) arg;
        int activityFlags = MainActivity.activityFlags;
        Checks.checkParameter("it", vm);
        Checks.checkParameter("uri", selectedUri);
        ModelOperationLauncher operations = (ModelOperationLauncher) vm.features.modelOperations;
        // The operation runs as a model operation with a label (the image model selector's session gate ends in the
        // same launch), not launched directly on a scope; the import works on the local image model selector.
        operations.launch("模型操作未完成", new BackgroundTaskLambda(vm.features.imageModelSelector, selectedUri, null, 14));
        return VoidResult.INSTANCE;
      }
      case 3: {
        MainViewModel vm = (MainViewModel) arg;
        int activityFlags = MainActivity.activityFlags;
        Checks.checkParameter("it", vm);
        Uri selectedUri = uri;
        Checks.checkParameter("uri", selectedUri);
        ImageToolGate feature = vm.features.imageToolGate;
        ReducerStore store = feature.stateStore;
        Admission admission = feature.admission;
        AppStorage registry = feature.registry;
        ObservableValue installer = feature.installer;
        Checks.checkParameter("admission", admission);
        Checks.checkParameter("installer", installer);
        // Start a new install only when neither task is still active.
        if (!(admission.primaryTask != null && admission.primaryTask.isActive())) {
          if (!(admission.secondaryTask != null && admission.secondaryTask.isActive())) {
            // Storing the launched job in primaryTask makes later calls see it as active and skip
            // a second install.
            admission.primaryTask = CoroutineLauncher.launch(registry, null, null, new TaskCoroutine(store, installer, selectedUri, admission, null, 20), 3);
          }
        }
        return VoidResult.INSTANCE;
      }
      default: {
        MainViewModel vm = (MainViewModel) arg;
        int activityFlags = MainActivity.activityFlags;
        Checks.checkParameter("it", vm);
        Uri exportUri = uri;
        Checks.checkParameter("uri", exportUri);
        // Host services are built from the view model and handed, with the export Uri, to a
        // background action; failures go to the same fail routine as case 1.
        AgentQueries services = AssistantConverter.createHostServices(vm);
        AppStorage scope = androidx.lifecycle.m0_2.f(vm);
        ViewModelFunctionReference onFailure = new ViewModelFunctionReference(1, vm, GenerationSupport.class, "fail", "fail(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 16);
        DefaultScheduler scheduler = DispatcherRegistry.DEFAULT;
        CoroutineLauncher.launch(scope, WorkerDispatcher.BACKGROUND, null, new RuntimeActions(services, exportUri, onFailure, null, 17), 2);
        return VoidResult.INSTANCE;
      }
    }
  }
}
