/*
 * Picks the Model Hub section to draw inside an AnimatedContent transition. The target section's
 * ordinal selects one of five ModelHubSections composables, and any other ordinal throws. The
 * object is built once with the UI state, two MutableStates and the callbacks for all five
 * sections, and invoke hands each section only the subset it uses. Some callbacks are wrapped
 * before they are passed on, in a SelectionCallback or LambdaDispatcher that pairs the caller's
 * callback with a shared MutableState. localSelectedState is shared by the remote-search and
 * downloads wrappers, and expandedState by the recommended ones.
 */
package app.ui2;

import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.SelectionCallback;
import app.runtime3.LambdaDispatcher;
import app.runtime3.StringFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import ee.Intrinsics;
import n.AnimatedContentScope;
import kotlin.Unit;
import w.FillModifier;
import w.ModifierKt;

public final class ModelHubAnimatedContent implements QuaternaryFunction {
    /**
     * Passed to every section. In the recommended branch its g check is also ORed into the rebuild
     * test of the hub-expand wrapper.
     */
    public final ModelHubUiState uiState;
    public final ValueSupplier onRefresh;
    public final UnaryFunction onOpenClick;
    public final UnaryFunction onDeleteClick;
    public final UnaryFunction onSelectClick;
    public final UnaryFunction onDownloadClick;
    public final UnaryFunction onRetryClick;
    public final UnaryFunction onExpandToggle;
    public final UnaryFunction onItemClick;
    /**
     * Passed unchanged to both the local models and the remote search sections.
     */
    public final ValueSupplier sectionAction;
    public final UnaryFunction onSearchChange;
    public final UnaryFunction onFilterChange;
    public final UnaryFunction onSortChange;
    public final UnaryFunction onFilterClose;
    public final UnaryFunction onRecommendedSelect;
    /**
     * Captured by the SelectionCallback and LambdaDispatcher of the recommended section; this
     * class never reads or writes it directly.
     */
    public final MutableState expandedState;
    public final UnaryFunction onHubExpand;
    public final UnaryFunction onHubSelect;
    public final UnaryFunction onHubPageChange;
    public final UnaryFunction onHubQueryChange;
    /**
     * Captured by the three remote-search wrappers and the downloads completion wrapper; this
     * class only passes it in.
     */
    public final MutableState localSelectedState;
    public final UnaryFunction onLocalSelect;
    public final UnaryFunction onLocalToggle;
    public final BinaryFunction onRemoteQuery;
    public final UnaryFunction onRemoteDetail;
    public final UnaryFunction onRemoteSelect;
    public final UnaryFunction onRemoteDownload;
    public final UnaryFunction onRemoteOpen;
    public final UnaryFunction onRemoteRetry;
    public final UnaryFunction onCompleteFilter;
    public final UnaryFunction onExpandedToggle;
    public final ValueSupplier filterAction;
    public final UnaryFunction onRefreshClick;

    /**
     * Most parameters share the type UnaryFunction, so swapping two of them still compiles and
     * silently routes a click to the wrong handler; keep the argument order in step with the field
     * list.
     */
    public ModelHubAnimatedContent(ModelHubUiState uiState, ValueSupplier onRefresh, UnaryFunction onOpenClick, UnaryFunction onDeleteClick, UnaryFunction onSelectClick, UnaryFunction onDownloadClick, UnaryFunction onRetryClick, UnaryFunction onExpandToggle, UnaryFunction onItemClick, ValueSupplier sectionAction, UnaryFunction onSearchChange, UnaryFunction onFilterChange, UnaryFunction onSortChange, UnaryFunction onFilterClose, UnaryFunction onRecommendedSelect, MutableState expandedState, UnaryFunction onHubExpand, UnaryFunction onHubSelect, UnaryFunction onHubPageChange, UnaryFunction onHubQueryChange, MutableState localSelectedState, UnaryFunction onLocalSelect, UnaryFunction onLocalToggle, BinaryFunction onRemoteQuery, UnaryFunction onRemoteDetail, UnaryFunction onRemoteSelect, UnaryFunction onRemoteDownload, UnaryFunction onRemoteOpen, UnaryFunction onRemoteRetry, UnaryFunction onCompleteFilter, UnaryFunction onExpandedToggle, ValueSupplier filterAction, UnaryFunction onRefreshClick) {
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.onOpenClick = onOpenClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectClick = onSelectClick;
        this.onDownloadClick = onDownloadClick;
        this.onRetryClick = onRetryClick;
        this.onExpandToggle = onExpandToggle;
        this.onItemClick = onItemClick;
        this.sectionAction = sectionAction;
        this.onSearchChange = onSearchChange;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onFilterClose = onFilterClose;
        this.onRecommendedSelect = onRecommendedSelect;
        this.expandedState = expandedState;
        this.onHubExpand = onHubExpand;
        this.onHubSelect = onHubSelect;
        this.onHubPageChange = onHubPageChange;
        this.onHubQueryChange = onHubQueryChange;
        this.localSelectedState = localSelectedState;
        this.onLocalSelect = onLocalSelect;
        this.onLocalToggle = onLocalToggle;
        this.onRemoteQuery = onRemoteQuery;
        this.onRemoteDetail = onRemoteDetail;
        this.onRemoteSelect = onRemoteSelect;
        this.onRemoteDownload = onRemoteDownload;
        this.onRemoteOpen = onRemoteOpen;
        this.onRemoteRetry = onRemoteRetry;
        this.onCompleteFilter = onCompleteFilter;
        this.onExpandedToggle = onExpandedToggle;
        this.filterAction = filterAction;
        this.onRefreshClick = onRefreshClick;
    }

    @Override // app.callbacks.QuaternaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        OversizedResultFailure targetSection = (OversizedResultFailure) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter("$this$AnimatedContent", animatedContentScope);
        Intrinsics.checkNotNullParameter("targetSection", targetSection);
        // Ordinals 0 to 4 map to local models, recommended, remote search, downloads and cloud
        // API, tested as a nested if chain. For example, ordinal 3 fails the tests for 0, 1 and 2,
        // then passes the test for 3 and reaches DownloadsSection.
        int ordinal = targetSection.ordinal();
        // Values that more than one branch needs are read into locals once, before the branching.
        ModelHubUiState uiState = this.uiState;
        ValueSupplier onRefresh = this.onRefresh;
        UnaryFunction onOpenClick = this.onOpenClick;
        UnaryFunction onDeleteClick = this.onDeleteClick;
        UnaryFunction onSelectClick = this.onSelectClick;
        UnaryFunction onRetryClick = this.onRetryClick;
        ValueSupplier sectionAction = this.sectionAction;
        if (ordinal != 0) {
            // empty is compared by identity with each value read back through R, which decides
            // whether a new wrapper has to be created.
            e_2 empty = l_2.a;
            if (ordinal != 1) {
                MutableState localSelectedState = this.localSelectedState;
                UnaryFunction onRemoteDetail = this.onRemoteDetail;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Any ordinal above 4 ends here. The exception returned by
                            // StringFormatter.unexpectedBranch is thrown, so no section is drawn.
                            throw StringFormatter.unexpectedBranch((ComposerImpl) composer, 678212646, false);
                        }
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Every branch starts with d0 and ends with q(false). Keep that pair
                        // around any drawing code added to a branch.
                        composerImpl.d0(678324166);
                        FillModifier fullSize = ModifierKt.fullSizeModifier;
                        // The cloud API section gets no wrapped callbacks; its three extra
                        // callbacks come straight from the fields.
                        ModelHubSections.CloudApiSection(uiState, onRefresh, onOpenClick, onDeleteClick, this.onExpandedToggle, this.filterAction, this.onRefreshClick, fullSize, composer, 12582912);
                        composerImpl.q(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.d0(678306619);
                        // A new SelectionCallback is made and stored through n0 when either g
                        // check is true or when R returns empty. Otherwise the object R returned
                        // is reused as the completion callback.
                        boolean changed = composerImpl.g(localSelectedState);
                        UnaryFunction onCompleteFilter = this.onCompleteFilter;
                        boolean z = changed | composerImpl.g(onCompleteFilter);
                        Object rememberedValue = composerImpl.R();
                        if (z || rememberedValue == empty) {
                            rememberedValue = new SelectionCallback(8, onCompleteFilter, localSelectedState);
                            composerImpl.n0(rememberedValue);
                        }
                        UnaryFunction onComplete = (UnaryFunction) rememberedValue;
                        FillModifier fullSize = ModifierKt.fullSizeModifier;
                        // Downloads receives the remote open, retry and detail callbacks, plus the
                        // wrapped completion filter.
                        ModelHubSections.DownloadsSection(uiState, this.onRemoteOpen, this.onRemoteRetry, onComplete, onRemoteDetail, fullSize, composer, 196608);
                        composerImpl.q(false);
                    }
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each of the three wrappers below follows the same check, read and store
                    // sequence as the downloads branch. Kinds 10, 6 and 7 pair localSelectedState
                    // with onLocalSelect, onRemoteSelect and onSelectClick respectively.
                    composerImpl.d0(678270233);
                    boolean changed = composerImpl.g(localSelectedState);
                    UnaryFunction onLocalSelect = this.onLocalSelect;
                    boolean z = changed | composerImpl.g(onLocalSelect);
                    Object rememberedValue = composerImpl.R();
                    if (z || rememberedValue == empty) {
                        rememberedValue = new SelectionCallback(10, onLocalSelect, localSelectedState);
                        composerImpl.n0(rememberedValue);
                    }
                    UnaryFunction localSelect = (UnaryFunction) rememberedValue;
                    boolean changed1 = composerImpl.g(localSelectedState);
                    UnaryFunction onRemoteSelect = this.onRemoteSelect;
                    boolean z1 = changed1 | composerImpl.g(onRemoteSelect);
                    Object rememberedValue1 = composerImpl.R();
                    if (z1 || rememberedValue1 == empty) {
                        rememberedValue1 = new SelectionCallback(6, onRemoteSelect, localSelectedState);
                        composerImpl.n0(rememberedValue1);
                    }
                    UnaryFunction remoteSelect = (UnaryFunction) rememberedValue1;
                    boolean z2 = composerImpl.g(localSelectedState) | composerImpl.g(onSelectClick);
                    Object rememberedValue2 = composerImpl.R();
                    if (z2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SelectionCallback(7, onSelectClick, localSelectedState);
                        composerImpl.n0(rememberedValue2);
                    }
                    UnaryFunction select = (UnaryFunction) rememberedValue2;
                    FillModifier fullSize = ModifierKt.fullSizeModifier;
                    // Besides the three wrappers, onLocalToggle, onRemoteQuery, onRemoteDetail,
                    // onRemoteDownload, sectionAction and onRetryClick are passed through
                    // unchanged.
                    ModelHubSections.RemoteSearchSection(uiState, localSelect, this.onLocalToggle, this.onRemoteQuery, onRemoteDetail, remoteSelect, this.onRemoteDownload, sectionAction, select, onRetryClick, fullSize, composer, 0);
                    composerImpl.q(false);
                }
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.d0(678243156);
                UnaryFunction onRecommendedSelect = this.onRecommendedSelect;
                boolean changed = composerImpl.g(onRecommendedSelect);
                MutableState expandedState = this.expandedState;
                // The selection wrapper's rebuild test depends on onRecommendedSelect and
                // expandedState.
                boolean z = changed | composerImpl.g(expandedState);
                Object rememberedValue = composerImpl.R();
                if (z || rememberedValue == empty) {
                    rememberedValue = new SelectionCallback(9, onRecommendedSelect, expandedState);
                    composerImpl.n0(rememberedValue);
                }
                UnaryFunction recommendedSelect = (UnaryFunction) rememberedValue;
                UnaryFunction onHubExpand = this.onHubExpand;
                // The g check on uiState is ORed in here, so the uiState is one more input that
                // can trigger building a new LambdaDispatcher.
                boolean z1 = composerImpl.g(onHubExpand) | composerImpl.g(expandedState) | composerImpl.g(uiState);
                Object rememberedValue1 = composerImpl.R();
                if (z1 || rememberedValue1 == empty) {
                    rememberedValue1 = new LambdaDispatcher(onHubExpand, uiState, expandedState, 11);
                    composerImpl.n0(rememberedValue1);
                }
                UnaryFunction hubExpand = (UnaryFunction) rememberedValue1;
                FillModifier fullSize = ModifierKt.fullSizeModifier;
                ModelHubSections.RecommendedSection(uiState, recommendedSelect, hubExpand, this.onHubSelect, this.onHubPageChange, this.onHubQueryChange, fullSize, composer, 1572864);
                composerImpl.q(false);
            }
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(678211667);
            FillModifier fullSize = ModifierKt.fullSizeModifier;
            // Local models takes the largest set: thirteen callbacks and actions, all passed as
            // stored with no wrapping.
            ModelHubSections.LocalModelsSection(uiState, onRefresh, onOpenClick, onDeleteClick, onSelectClick, this.onDownloadClick, onRetryClick, this.onExpandToggle, this.onItemClick, sectionAction, this.onSearchChange, this.onFilterChange, this.onSortChange, this.onFilterClose, fullSize, composer, 0);
            composerImpl.q(false);
        }
        return Unit.INSTANCE;
    }
}
