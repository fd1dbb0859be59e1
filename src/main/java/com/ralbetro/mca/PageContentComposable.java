/*
 * Supplies the body of a page as a four-argument function, and the variant chooses which page.
 * Variant 0 gathers host objects from the view model's generationHub bridge and passes them to
 * AppUtils.renderBrowserHost. Every other variant gathers agent, importer and schedule objects
 * from uiModel() and passes them to app.importer.SharedHelpers.renderContent. Both branches take a
 * Modifier2, a ValueSupplier, a composer and an Integer of change bits, and fold the composer's
 * answers for the first two into one flag word. Callback objects are read back with R, compared
 * with empty, and handed to n0 only when the read is empty or their key check reports true.
 */
package com.ralbetro.mca;

import actions.ContextSupplier;
import app.work.AgentQueries;
import android.content.Context;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import androidx.activity.result.contract.ActivityResultContracts;
import helpers.CallableFunction;
import helpers.SharedHelpers;
import app.inference.AppUtils;
import app.chat4.DshHostAssembly;
import app.chat4.AppComponentFactory;
import hub.HostController;
import hub.HostRuntime;
import hub.HostSession;
import hub.HostState;
import app.chat4.ConnectionManager;
import app.importer.EntryRepository;
import app.importer.ImportPickers;
import app.agent4.DownloadExportGateway;
import app.importer.McpServerManager;
import app.importer.ModelEngineState;
import app.importer.ScheduleRepository;
import app.importer.SkillImporter;
import app.importer.StateSetter;
import app.importer.ToolPackageManager;
import app.importer.WorkflowRegistry;
import java.time.format.DateTimeFormatter;
import java.util.List;
import e.ClickHandler;
import nd.LazyHolder;
import link.LinkListener;
import ui.Modifier2;
import params.GenerationParams;
import app.adb.ContextLocal;
import refs.MethodReference;
import retry.RetryAction;
import settings.HostSettings;
import storage.HostStorage;
import workflow.AgentService;

/**
 * The constructor fixes the MainViewModel and variant, so one instance always renders the same
 * page; the variant is checked again on each invoke.
 */
public final class PageContentComposable implements QuaternaryFunction {
    public final int variant;
    public final MainViewModel viewModel;

    public PageContentComposable(MainViewModel mainViewModel, int variant) {
        this.variant = variant;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A slot read that equals this value is treated as unfilled and gets a freshly built
        // object; every remembered value below is tested against it.
        e_2 empty = androidx.compose.runtime.l_2.a;
        switch (this.variant) {
            case 0: {
                MainViewModel mainViewModel = this.viewModel;
                AppComponentFactory generationHub = mainViewModel.generationHub;
                // The four arguments must be a Modifier2, a ValueSupplier, an m_2 and a non-null
                // Integer, in that order; a wrong type throws ClassCastException and a null obj4
                // throws NullPointerException when it is unboxed.
                Modifier2 modifier2 = (Modifier2) obj;
                ValueSupplier valueSupplier = (ValueSupplier) obj2;
                m_2 composer = (m_2) obj3;
                int changed = (Integer) obj4;
                ee.l_2.i("pageModifier", modifier2);
                ee.l_2.i("closePage", valueSupplier);
                int flags;
                // The composer's g answer on modifier2 decides only when changed has neither bit
                // of mask 6 set: false adds 2 and true adds 4. Otherwise the caller's bits are
                // kept as they are.
                if ((changed & 6) == 0) {
                    flags = (!((l0_2) composer).g(modifier2) ? 2 : 4) | changed;
                } else {
                    flags = changed;
                }
                // The same rule applies to closePage under mask 48: i reporting true adds 32, and
                // false adds 16.
                if ((changed & 48) == 0) {
                    flags |= ((l0_2) composer).i(valueSupplier) ? 32 : 16;
                }
                // Example: changed 0, g false and i true give flags 34, and 34 & 147 is 2, not
                // 146, so shouldRun is true. A pattern such as changed 128 with both checks false
                // gives 146, which makes shouldRun false.
                boolean shouldRun = (flags & 147) != 146;
                l0_2 composerImpl = (l0_2) composer;
                // U receives the lowest flag bit and shouldRun; when it returns false nothing is
                // built and X is called instead.
                if (composerImpl.U(flags & 1, shouldRun)) {
                    // getApplicationContext is called on the Context read through
                    // ContextLocal.localContext, so both context callbacks below receive the
                    // application context, not the local one.
                    Context context = ((Context) composerImpl.k(ContextLocal.localContext)).getApplicationContext();
                    // listener and serviceLink both come from generationHub.bridge, which is the
                    // same object held in dshHostAssembly.
                    LinkListener listener = generationHub.bridge.getServiceLink().listener;
                    DshHostAssembly dshHostAssembly = generationHub.bridge;
                    ConnectionManager serviceLink = dshHostAssembly.getServiceLink();
                    Object storageHolder = dshHostAssembly.storage;
                    RetryAction retryAction = serviceLink.retryAction;
                    // Every LazyHolder getValue call runs each time this branch runs; storage1,
                    // storage2 and storage3 all come from the one storage holder.
                    HostRuntime runtime = (HostRuntime) ((LazyHolder) dshHostAssembly.runtime).getValue();
                    HostSettings settings = (HostSettings) ((LazyHolder) dshHostAssembly.settings).getValue();
                    HostSession session = (HostSession) ((LazyHolder) dshHostAssembly.session).getValue();
                    HostState state = (HostState) ((LazyHolder) dshHostAssembly.state).getValue();
                    HostController controller = (HostController) ((LazyHolder) dshHostAssembly.controller).getValue();
                    HostStorage storage1 = (HostStorage) ((LazyHolder) storageHolder).getValue();
                    HostStorage storage2 = (HostStorage) ((LazyHolder) storageHolder).getValue();
                    HostStorage storage3 = (HostStorage) ((LazyHolder) storageHolder).getValue();
                    HostConfig hostConfig = (HostConfig) ((LazyHolder) mainViewModel.hostConfig).getValue();
                    GenerationParams params = GenerationParamsFactory.create(mainViewModel);
                    // A new ContextAction(context, 1) is built and handed to n0 when i reports
                    // true for context or R returns empty; otherwise the object R returned is
                    // reused as the callback.
                    boolean contextChanged = composerImpl.i(context);
                    Object contextAction = composerImpl.R();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new ContextAction(context, 1);
                        composerImpl.n0(contextAction);
                    }
                    UnaryFunction onContextAction = (UnaryFunction) contextAction;
                    // The second slot repeats the same test on context for
                    // ContextSupplier(context, 2), which is passed to renderBrowserHost as its
                    // ValueSupplier argument.
                    boolean contextChangedAgain = composerImpl.i(context);
                    Object contextSupplier = composerImpl.R();
                    if (contextChangedAgain || contextSupplier == empty) {
                        contextSupplier = new ContextSupplier(context, 2);
                        composerImpl.n0(contextSupplier);
                    }
                    // renderBrowserHost receives 0L between storage2 and storage3, and a flag word
                    // of flags << 3 & 0x3f0. With flags 34 that is 272 (0x110): only bits 4 to 9
                    // survive, so flag bit 0 and bits 7 and up are dropped.
                    AppUtils.renderBrowserHost(listener, modifier2, valueSupplier, retryAction, runtime, settings, session, state, controller, storage1, storage2, 0L, storage3, hostConfig, params, onContextAction, (ValueSupplier) contextSupplier, composer, flags << 3 & 0x3f0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Any variant other than 0 lands here and builds the import page from uiModel().
            default: {
                Modifier2 modifier2 = (Modifier2) obj;
                ValueSupplier valueSupplier = (ValueSupplier) obj2;
                m_2 composer = (m_2) obj3;
                int changed = (Integer) obj4;
                ee.l_2.i("pageModifier", modifier2);
                ee.l_2.i("closePage", valueSupplier);
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (!((l0_2) composer).g(modifier2) ? 2 : 4);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((l0_2) composer).i(valueSupplier) ? 32 : 16;
                }
                boolean shouldRun = (flags & 147) != 146;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(flags & 1, shouldRun)) {
                    MainViewModel mainViewModel = this.viewModel;
                    // The agentService holder is read twice, once for its getQueries() result and
                    // once for the service itself; both are passed to renderContent.
                    AgentQueries agentState = ((AgentService) ((LazyHolder) mainViewModel.uiModel().agentService).getValue()).getQueries();
                    AgentService agentService = (AgentService) ((LazyHolder) mainViewModel.uiModel().agentService).getValue();
                    DownloadExportGateway importStatus = (DownloadExportGateway) ((LazyHolder) mainViewModel.uiModel().importStatus).getValue();
                    // The method reference is rebuilt and handed to n0 when i reports true for
                    // mainViewModel or R returns empty; otherwise the earlier reference is reused.
                    boolean viewModelChanged = composerImpl.i(mainViewModel);
                    Object selectModelRef = composerImpl.R();
                    if (viewModelChanged || selectModelRef == empty) {
                        // The reference names ChatStateUtils.selectChatModel with a MainViewModel
                        // and a String parameter and a void result; it is cast to CallableFunction
                        // here and to UnaryFunction for renderContent.
                        selectModelRef = new MethodReference(1, mainViewModel, ChatStateUtils.class, "selectChatModel",
                                "selectChatModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 19);
                        composerImpl.n0(selectModelRef);
                    }
                    CallableFunction selectChatModel = (CallableFunction) selectModelRef;
                    WorkflowRegistry workflowRegistry = (WorkflowRegistry) ((LazyHolder) mainViewModel.uiModel().workflowRegistry).getValue();
                    SkillImporter skillImporter = (SkillImporter) ((LazyHolder) mainViewModel.uiModel().skillImporter).getValue();
                    McpServerManager mcpServerManager = (McpServerManager) ((LazyHolder) mainViewModel.uiModel().mcpServerManager).getValue();
                    ToolPackageManager toolPackageManager = (ToolPackageManager) ((LazyHolder) mainViewModel.uiModel().toolPackageManager).getValue();
                    EntryRepository entryRepository = (EntryRepository) ((LazyHolder) mainViewModel.uiModel().entryRepository).getValue();
                    ModelEngineState modelEngineState = (ModelEngineState) ((LazyHolder) mainViewModel.uiModel().modelEngineState).getValue();
                    ModelEngineState modelEngineState2 = (ModelEngineState) ((LazyHolder) mainViewModel.uiModel().modelEngineState).getValue();
                    ScheduleRepository scheduleRepository = (ScheduleRepository) ((LazyHolder) mainViewModel.uiModel().scheduleRepository).getValue();
                    // Unlike the slots above, the three s_2.F(null) holders have no key check: a
                    // new one is built only when R returns empty.
                    Object zipUriHolder = composerImpl.R();
                    if (zipUriHolder == empty) {
                        zipUriHolder = s_2.F(null);
                        composerImpl.n0(zipUriHolder);
                    }
                    e1_2 zipImportUri = (e1_2) zipUriHolder;
                    Object rawTextHolder = composerImpl.R();
                    if (rawTextHolder == empty) {
                        rawTextHolder = s_2.F(null);
                        composerImpl.n0(rawTextHolder);
                    }
                    e1_2 rawSkillTextState = (e1_2) rawTextHolder;
                    Object multiUrisHolder = composerImpl.R();
                    if (multiUrisHolder == empty) {
                        multiUrisHolder = s_2.F(null);
                        composerImpl.n0(multiUrisHolder);
                    }
                    e1_2 multiDocumentImportUris = (e1_2) multiUrisHolder;
                    // CreateDocument with application/zip is the AndroidX contract for creating a
                    // document of that MIME type. A new contract is built on every run, while its
                    // StateSetter(0, zipImportUri) callback comes from a slot.
                    ActivityResultContracts.CreateDocument zipContract = new ActivityResultContracts.CreateDocument("application/zip");
                    Object zipCallback = composerImpl.R();
                    if (zipCallback == empty) {
                        zipCallback = new StateSetter(0, zipImportUri);
                        composerImpl.n0(zipCallback);
                    }
                    // Each launcher pairs a contract with a StateSetter whose first argument is 0,
                    // 1 or 2: 0 carries zipImportUri, 1 carries rawSkillTextState and 2 carries
                    // multiDocumentImportUris.
                    ClickHandler zipImportLaunch = SharedHelpers.rememberActivityLauncher(zipContract, (UnaryFunction) zipCallback, composer, 48);
                    PickerContract rawSkillContract = new PickerContract(false);
                    Object rawSkillCallback = composerImpl.R();
                    if (rawSkillCallback == empty) {
                        rawSkillCallback = new StateSetter(1, rawSkillTextState);
                        composerImpl.n0(rawSkillCallback);
                    }
                    ClickHandler rawSkillLaunch = SharedHelpers.rememberActivityLauncher(rawSkillContract, (UnaryFunction) rawSkillCallback, composer, 48);
                    PickerContract multiDocumentContract = new PickerContract(5);
                    Object multiDocumentCallback = composerImpl.R();
                    if (multiDocumentCallback == empty) {
                        multiDocumentCallback = new StateSetter(2, multiDocumentImportUris);
                        composerImpl.n0(multiDocumentCallback);
                    }
                    ClickHandler multiDocumentImportLaunch = SharedHelpers.rememberActivityLauncher(multiDocumentContract, (UnaryFunction) multiDocumentCallback, composer, 48);
                    // The non-short-circuit | makes g run on all three launchers every time; with
                    // || a true first answer would skip the other two calls.
                    boolean launchersChanged = composerImpl.g(zipImportLaunch) | composerImpl.g(rawSkillLaunch) | composerImpl.g(multiDocumentImportLaunch);
                    Object pickers = composerImpl.R();
                    if (launchersChanged || pickers == empty) {
                        // ImportPickers keeps each launcher next to its state holder, and it is
                        // rebuilt only when one of the launchers reports a change or the slot is
                        // empty.
                        pickers = new ImportPickers(zipImportLaunch, zipImportUri, rawSkillLaunch, rawSkillTextState, multiDocumentImportLaunch, multiDocumentImportUris);
                        composerImpl.n0(pickers);
                    }
                    ImportPickers importPickers = (ImportPickers) pickers;
                    UnaryFunction onSelectChatModel = (UnaryFunction) selectChatModel;
                    int workflowStable = WorkflowRegistry.$stable;
                    int toolPackageStable = ToolPackageManager.$stable;
                    int entryStable = EntryRepository.$stable;
                    List modelEngineDefaults = ModelEngineState.DEFAULTS;
                    DateTimeFormatter scheduleFormatter = ScheduleRepository.TIME_FORMATTER;
                    // renderContent receives workflowRegistry in two adjacent positions and null
                    // just before the composer. The flag word moves modifier bits (mask 6) to
                    // 0x70000 with << 15 and closePage bits (mask 48) to 0x1c00 with << 6, then
                    // ORs in 0x48200000. With flags 34 the result is 65536 | 2048 | 0x48200000,
                    // which is 0x48210800.
                    app.importer.SharedHelpers.renderContent(agentState, agentService, modelEngineState, valueSupplier, onSelectChatModel, modifier2, importStatus, importPickers, skillImporter, mcpServerManager, toolPackageManager, entryRepository, workflowRegistry,
                            workflowRegistry, scheduleRepository, null, composer, flags << 6 & 0x1c00 | flags << 15 & 0x70000 | 0x48200000);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
