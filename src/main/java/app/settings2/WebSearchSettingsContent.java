/*
 * Carries the state objects, lists, flags and callbacks it was built with. When c runs with an e_2
 * scope, it adds six entries to that scope in a fixed order: a shared header item, then f_2
 * wrappers around a ContentLambda2, a ScreenContentLambda, a SearchConfigContent, a SearchPanel
 * and a second ScreenContentLambda. It only forwards values. SearchConfigContent and SearchPanel
 * receive many of the same MutableState objects, so a value one writes is what the other reads.
 */
package app.settings2;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.chat3.ContentLambda2;
import app.memory.ScreenContentLambda;
import de.a_2;
import de.k_2;
import de.n_2;
import de.o_2;
import e1.f_2;
import ee.l_2;
import nd.a0_2;
import y.e_2;

public final class WebSearchSettingsContent implements k_2 {
    public final boolean enabled;
    /**
     * Every MutableState field is cast to androidx.compose.runtime.e1_2 when it is passed on, so a
     * state of any other type makes c throw ClassCastException.
     */
    public final MutableState apiKeyState;
    public final MutableState apiKeyVisible;
    public final MutableState backupDraft;
    public final List backupProviders;
    public final MutableState confirmState;
    public final MutableState dialogState;
    public final MutableState enabledState;
    public final MutableState endpointDraft;
    public final MutableState endpointMenuState;
    public final MutableState endpointState;
    public final MutableState errorMessage;
    public final boolean fetchPageContent;
    public final WebSearchProviderSetupGuidance guidance;
    public final MutableState isExpanded;
    public final MutableState loadingState;
    public final MutableState maxResultsDraft;
    public final MutableState maxResultsState;
    public final WebSearchSettingsUiState model;
    public final List models;
    public final n_2 onCancel;
    public final k_2 onConfirm;
    /**
     * onDismiss is a plain MutableState, passed uncast to the last ScreenContentLambda.
     */
    public final MutableState onDismiss;
    public final o_2 onProviderChange;
    public final k_2 onSave;
    public final a_2 onTest;
    public final k_2 onTriggerChange;
    public final MutableState pageState;
    public final MutableState panelState;
    public final MutableState providerMenuState;
    public final MutableState providerState;
    public final List providers;
    public final MutableState researchDraft;
    public final MutableState researchState;
    public final MutableState resultState;
    public final MutableState saveState;
    public final MutableState testState;
    public final String title;
    public final MutableState triggerDraft;
    public final MutableState triggerState;

    /**
     * Stores all forty arguments as given, with no checks or copies, so the lists and states stay
     * shared with the caller.
     */
    public WebSearchSettingsContent(WebSearchSettingsUiState model, MutableState isExpanded, WebSearchProviderSetupGuidance guidance, List providers, List models, MutableState apiKeyState, MutableState endpointState, MutableState providerState, boolean fetchPageContent, MutableState triggerState, MutableState researchState, MutableState maxResultsState, List backupProviders, MutableState enabledState, MutableState providerMenuState, MutableState endpointMenuState, String title, boolean enabled, MutableState apiKeyVisible, MutableState endpointDraft, MutableState maxResultsDraft, MutableState triggerDraft, MutableState researchDraft, MutableState backupDraft, MutableState dialogState, MutableState saveState, MutableState testState, MutableState resultState, MutableState errorMessage, MutableState loadingState, MutableState confirmState, k_2 onConfirm, MutableState pageState, k_2 onSave, MutableState panelState, n_2 onCancel, o_2 onProviderChange, a_2 onTest, MutableState onDismiss, k_2 onTriggerChange) {
        this.model = model;
        this.isExpanded = isExpanded;
        this.guidance = guidance;
        this.providers = providers;
        this.models = models;
        this.apiKeyState = apiKeyState;
        this.endpointState = endpointState;
        this.providerState = providerState;
        this.fetchPageContent = fetchPageContent;
        this.triggerState = triggerState;
        this.researchState = researchState;
        this.maxResultsState = maxResultsState;
        this.backupProviders = backupProviders;
        this.enabledState = enabledState;
        this.providerMenuState = providerMenuState;
        this.endpointMenuState = endpointMenuState;
        this.title = title;
        this.enabled = enabled;
        this.apiKeyVisible = apiKeyVisible;
        this.endpointDraft = endpointDraft;
        this.maxResultsDraft = maxResultsDraft;
        this.triggerDraft = triggerDraft;
        this.researchDraft = researchDraft;
        this.backupDraft = backupDraft;
        this.dialogState = dialogState;
        this.saveState = saveState;
        this.testState = testState;
        this.resultState = resultState;
        this.errorMessage = errorMessage;
        this.loadingState = loadingState;
        this.confirmState = confirmState;
        this.onConfirm = onConfirm;
        this.pageState = pageState;
        this.onSave = onSave;
        this.panelState = panelState;
        this.onCancel = onCancel;
        this.onProviderChange = onProviderChange;
        this.onTest = onTest;
        this.onDismiss = onDismiss;
        this.onTriggerChange = onTriggerChange;
    }

    @Override // de.k_2
    public final Object c(Object obj) {
        // The cast requires an e_2; anything else throws ClassCastException before any entry is
        // added.
        e_2 lazyListScope = (e_2) obj;
        l_2.i("$this$LazyColumn", lazyListScope);
        // The header is the single shared ArraySchema.headerItem rather than a new object. Every
        // e_2.j call passes null and 3 alongside the entry.
        e_2.j(lazyListScope, null, ArraySchema.headerItem, 3);
        // Each wrapper gets true and its own fixed integer, and all five integers here differ.
        // ContentLambda2 receives only model and 15.
        e_2.j(lazyListScope, null, new f_2(new ContentLambda2(this.model, 15), true, 1490712903), 3);
        // ScreenContentLambda is built here from isExpanded, model and guidance with 16, and again
        // at the end from a different set with 17.
        e_2.j(lazyListScope, null, new f_2(new ScreenContentLambda(this.isExpanded, this.model, this.guidance, 16), true, 522751974), 3);
        // SearchConfigContent alone gets providers, models, both plain booleans, title,
        // backupProviders, apiKeyState, triggerState and onConfirm. Its parameter order differs
        // from SearchPanel's: maxResultsDraft comes right after endpointDraft here but after
        // testState there. Match positions, not neighbours, when editing either call.
        e_2.j(lazyListScope, null, new f_2(new SearchConfigContent(this.providers, this.models, (androidx.compose.runtime.e1_2) this.apiKeyState, (androidx.compose.runtime.e1_2) this.endpointState, (androidx.compose.runtime.e1_2) this.providerState, this.fetchPageContent, (androidx.compose.runtime.e1_2) this.triggerState, (androidx.compose.runtime.e1_2) this.researchState, (androidx.compose.runtime.e1_2) this.maxResultsState, this.backupProviders, (androidx.compose.runtime.e1_2) this.enabledState, (androidx.compose.runtime.e1_2) this.providerMenuState, (androidx.compose.runtime.e1_2) this.endpointMenuState, this.title, this.enabled, (androidx.compose.runtime.e1_2) this.apiKeyVisible, (androidx.compose.runtime.e1_2) this.endpointDraft, (androidx.compose.runtime.e1_2) this.maxResultsDraft, (androidx.compose.runtime.e1_2) this.triggerDraft, (androidx.compose.runtime.e1_2) this.researchDraft, (androidx.compose.runtime.e1_2) this.backupDraft, (androidx.compose.runtime.e1_2) this.dialogState, (androidx.compose.runtime.e1_2) this.saveState, (androidx.compose.runtime.e1_2) this.testState, (androidx.compose.runtime.e1_2) this.resultState, (androidx.compose.runtime.e1_2) this.errorMessage, (androidx.compose.runtime.e1_2) this.loadingState, (androidx.compose.runtime.e1_2) this.confirmState, de.Adapt.unary(this.onConfirm), 0), true, -445208955), 3);
        // SearchPanel shares most of those states but alone gets model, pageState, panelState and
        // the onSave, onCancel, onProviderChange and onTest callbacks. Each callback is adapted
        // through a matching de.Adapt method first.
        e_2.j(lazyListScope, null, new f_2(new SearchPanel(this.model, (androidx.compose.runtime.e1_2) this.pageState, de.Adapt.unary(this.onSave), (androidx.compose.runtime.e1_2) this.maxResultsState, (androidx.compose.runtime.e1_2) this.enabledState, (androidx.compose.runtime.e1_2) this.endpointState, (androidx.compose.runtime.e1_2) this.providerState, (androidx.compose.runtime.e1_2) this.researchState, (androidx.compose.runtime.e1_2) this.confirmState, (androidx.compose.runtime.e1_2) this.providerMenuState, (androidx.compose.runtime.e1_2) this.endpointMenuState, (androidx.compose.runtime.e1_2) this.apiKeyVisible, (androidx.compose.runtime.e1_2) this.triggerDraft, (androidx.compose.runtime.e1_2) this.researchDraft, (androidx.compose.runtime.e1_2) this.backupDraft, (androidx.compose.runtime.e1_2) this.endpointDraft, (androidx.compose.runtime.e1_2) this.dialogState, (androidx.compose.runtime.e1_2) this.saveState, (androidx.compose.runtime.e1_2) this.testState, (androidx.compose.runtime.e1_2) this.maxResultsDraft, (androidx.compose.runtime.e1_2) this.resultState, (androidx.compose.runtime.e1_2) this.errorMessage, (androidx.compose.runtime.e1_2) this.loadingState, (androidx.compose.runtime.e1_2) this.panelState, de.Adapt.binary(this.onCancel), de.Adapt.ternary(this.onProviderChange), de.Adapt.valueSupplier(this.onTest), 0), true, -1413169884), 3);
        // onTriggerChange is passed as the raw k_2 with no de.Adapt wrapping, unlike onConfirm and
        // onSave.
        e_2.j(lazyListScope, null, new f_2(new ScreenContentLambda(this.model, this.onDismiss, this.onTriggerChange, 17), true, 1913836483), 3);
        return a0_2.a;
    }
}
