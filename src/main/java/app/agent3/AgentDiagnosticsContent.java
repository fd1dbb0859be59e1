/*
 * Fills a lazy-column scope with the agent diagnostics screen by handing one section after another
 * to the scope, in a fixed top-to-bottom order. The constructor only stores the UI state, the
 * optional recommendation and benchmark, the presentations, the candidate list and the callbacks.
 * The single method c reads them and decides which sections to add. Five sections are always
 * added. Device resources, recommendation, diagnostics panels, candidates, benchmark history and
 * decision history appear only when their data is non-null or non-empty.
 */
package app.agent3;

import app.benchmark.BenchmarkResult;
import app.npu.qnn.DeviceProfile;
import app.ui.ComposeContentLambda;
import app.ui.ContentLambda2;
import app.ui.compose.ScreenLambda;
import app.util.ProxyFunction;
import java.util.List;
import model.Logger;

public final class AgentDiagnosticsContent implements app.callbacks.UnaryFunction {
    /**
     * Must be non-null, because c reads deviceProfile, benchmarkHistory and agentDecisionHistory
     * from it without a check.
     */
    public final AgentUiState state;
    /**
     * recommendation and benchmark may each be null, and a null value leaves out the sections that
     * depend on it.
     */
    public final RecommendationCardUi recommendation;
    public final BenchmarkResult benchmark;
    /**
     * Its diagnostics field is read only when benchmark is non-null.
     */
    public final AgentPagePresentations viewModel;
    /**
     * Must be non-null, because c calls isEmpty on it; the same list object goes to ProxyFunction,
     * ListItemAccessor and CandidateItemContent.
     */
    public final List candidates;
    public final de.a_2 onStartBenchmark;
    public final de.a_2 onStopBenchmark;
    public final de.a_2 onApplyRecommendation;
    public final Logger logger;
    public final de.a_2 onCopyResult;
    public final de.k_2 headerContent;
    public final de.a_2 onOpenSettings;
    public final de.a_2 onRetry;
    public final de.a_2 onTrialClick;
    public final de.a_2 onExportReport;
    public final de.a_2 onDismiss;
    public final androidx.compose.runtime.e1_2 listState;
    public final de.n_2 onSelectDevice;
    public final de.a_2 onShowDetails;
    public final de.a_2 onShowTrials;
    public final de.a_2 onPinCandidate;
    public final de.a_2 onRemoveCandidate;
    public final de.a_2 onRefresh;
    public final de.a_2 onOpenModelList;
    public final de.a_2 onCompare;
    public final de.a_2 onOpenRecommendation;
    public final de.k_2 footerContent;

    /**
     * Stores every argument as given, with no checks and no copies, so candidates stays the
     * caller's list and later changes to it are seen by the next call to c.
     */
    public AgentDiagnosticsContent(AgentUiState state, RecommendationCardUi recommendationCardUi, BenchmarkResult benchmarkResult, AgentPagePresentations agentViewModels, List list, de.a_2 onStartBenchmark, de.a_2 onStopBenchmark, de.a_2 onApplyRecommendation, Logger logger, de.a_2 onCopyResult, de.k_2 headerContent, de.a_2 onOpenSettings, de.a_2 onRetry, de.a_2 onTrialClick, de.a_2 onExportReport, de.a_2 onDismiss, androidx.compose.runtime.e1_2 listState, de.n_2 onSelectDevice, de.a_2 onShowDetails, de.a_2 onShowTrials, de.a_2 onPinCandidate, de.a_2 onRemoveCandidate, de.a_2 onRefresh, de.a_2 onOpenModelList, de.a_2 onCompare, de.a_2 onOpenRecommendation, de.k_2 footerContent) {
        this.state = state;
        this.recommendation = recommendationCardUi;
        this.benchmark = benchmarkResult;
        this.viewModel = agentViewModels;
        this.candidates = list;
        this.onStartBenchmark = onStartBenchmark;
        this.onStopBenchmark = onStopBenchmark;
        this.onApplyRecommendation = onApplyRecommendation;
        this.logger = logger;
        this.onCopyResult = onCopyResult;
        this.headerContent = headerContent;
        this.onOpenSettings = onOpenSettings;
        this.onRetry = onRetry;
        this.onTrialClick = onTrialClick;
        this.onExportReport = onExportReport;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.onSelectDevice = onSelectDevice;
        this.onShowDetails = onShowDetails;
        this.onShowTrials = onShowTrials;
        this.onPinCandidate = onPinCandidate;
        this.onRemoveCandidate = onRemoveCandidate;
        this.onRefresh = onRefresh;
        this.onOpenModelList = onOpenModelList;
        this.onCompare = onCompare;
        this.onOpenRecommendation = onOpenRecommendation;
        this.footerContent = footerContent;
    }

    /**
     * Sections are handed to the scope in the order written here, and reordering the calls
     * reorders them. The scope must be a y.e_2, or the cast throws ClassCastException.
     */
    @Override
    public final Object c(Object scope) {
        y.e_2 lazyColumn = (y.e_2) scope;
        ee.l_2.i("$this$LazyColumn", lazyColumn);
        y.e_2.j(lazyColumn, null, new e1.f_2(new ComposeContentLambda(this.state, this.onStartBenchmark, this.onStopBenchmark, this.onApplyRecommendation, 1), true, 718486140), 3);
        DeviceProfile deviceProfile = this.state.deviceProfile;
        if (deviceProfile != null) {
            y.e_2.j(lazyColumn, null, new e1.f_2(new ResourceStatusContent(deviceProfile, 1), true, 536557578), 3);
        }
        // The check card receives the benchmark, the logger, listState, the adapted copy, header,
        // settings, retry, trial, export and dismiss callbacks, and the texts from checkTexts.
        y.e_2.j(lazyColumn, null, new e1.f_2(new SmsPermissionScreen(this.benchmark, this.logger, de.Adapt.valueSupplier(this.onCopyResult), checkTexts(this.state), de.Adapt.unary(this.headerContent), de.Adapt.valueSupplier(this.onOpenSettings), de.Adapt.valueSupplier(this.onRetry), de.Adapt.valueSupplier(this.onTrialClick), de.Adapt.valueSupplier(this.onExportReport), de.Adapt.valueSupplier(this.onDismiss), this.listState), true, -252110477), 3);
        y.e_2.j(lazyColumn, null, new e1.f_2(new ListItemContent(this.state, this.viewModel), true, 107303860), 3);
        y.e_2.j(lazyColumn, null, new e1.f_2(new AppMenuContent(this.state, this.onSelectDevice, this.onShowDetails, this.onShowTrials, this.onPinCandidate, this.onRemoveCandidate, this.onRefresh, this.onOpenModelList, this.onCompare), true, 466718197), 3);
        if (this.recommendation != null) {
            // Only this call and the candidates header pass a string key, and both pass 2 as the
            // last argument where the unkeyed calls pass 3; keep that pairing when adding keyed
            // sections.
            y.e_2.j(lazyColumn, "agent-recommendation", new e1.f_2(new AgentSummaryContent(this.recommendation, de.Adapt.valueSupplier(this.onOpenRecommendation), 0), true, -183990113), 2);
        }
        // Both checks must pass, so a benchmark without a diagnostics presentation shows neither
        // panel; one presentation feeds both panels, told apart by variant 0 and 1.
        if (this.benchmark != null) {
            AgentDiagnosticsPresentation diagnostics = this.viewModel.diagnostics;
            if (diagnostics != null) {
                y.e_2.j(lazyColumn, null, new e1.f_2(new AgentPanelContent(diagnostics, 0), true, -503001593), 3);
                y.e_2.j(lazyColumn, null, new e1.f_2(new AgentPanelContent(diagnostics, 1), true, -2091059344), 3);
            }
        }
        List list = this.candidates;
        if (!list.isEmpty()) {
            // The header is the shared value CheckSpec.e rather than a new lambda for each call.
            y.e_2.j(lazyColumn, "agent-candidates-header", CheckSpec.e, 2);
            androidx.compose.foundation.lazy.layout.i1_2 contentType = new androidx.compose.foundation.lazy.layout.i1_2(27, (byte) 0);
            int size = list.size();
            // Size is read once, so the count passed is the list length at the moment c runs.
            // ListItemAccessor and CandidateItemContent receive the same list, both with variant
            // 0.
            lazyColumn.k(size, new ProxyFunction(9, contentType, list), new ListItemAccessor(list, 0), new e1.f_2(new CandidateItemContent(list, 0), true, 2039820996));
        }
        if (!this.state.benchmarkHistory.isEmpty()) {
            // The arguments go in the opposite order from the always-present ListItemContent
            // section; keep each order as written.
            y.e_2.j(lazyColumn, null, new e1.f_2(new ListItemContent(this.viewModel, this.state), true, 642052879), 3);
        }
        if (!this.state.agentDecisionHistory.isEmpty()) {
            y.e_2.j(lazyColumn, null, new e1.f_2(new ScreenLambda(this.viewModel, 2), true, 1001467216), 3);
        }
        // The footer is always the last section, built from state and footerContent with variant
        // 3.
        y.e_2.j(lazyColumn, null, new e1.f_2(new ContentLambda2(3, this.state, this.footerContent), true, 826132534), 3);
        return nd.a0_2.a;
    }

    /**
     * The check card's texts (MaintenanceCode: title, summary, detail lines, steps) for the agent state this item
     * hands the card. The state holds none of these texts and no file of the tree derives them from it, so this
     * throws naming itself (nothing builds AgentDiagnosticsContent yet).
     */
    private static MaintenanceCode checkTexts(AgentUiState state) {
        throw new IllegalStateException("AgentDiagnosticsContent.checkTexts: the diagnostics check card's texts of the agent state");
    }
}
