/*
 * Holds the chat shell's twenty-one action callbacks as an immutable value with field-by-field
 * equality. The constructor stores each callback under its descriptive name and again under one
 * more name. The fourteen suppliers from onDismissStatusMessage to onDownloadOfflineTranslation
 * take a short letter, and the six UnaryFunction callbacks and onCancelOfflineTranslationDownload
 * take an alias. equals, hashCode and toString read only the twenty-one descriptive fields, and
 * that covers everything because the extra names hold the same references. The constructor checks
 * nothing for null.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.localapi.Utils;
import app.util.hash.HashUtils;

public final class ChatShellActions {
    /**
     * The descriptive fields follow constructor parameter order, with the six UnaryFunction
     * parameters at positions 1, 14, 15, 16, 18 and 19 and a ValueSupplier in every other slot.
     */
    public final UnaryFunction onAppMenuOpenChange;
    public final ValueSupplier onDismissStatusMessage;
    public final ValueSupplier onOpenModels;
    public final ValueSupplier onOpenRecommendedModels;
    public final ValueSupplier onOpenPresets;
    public final ValueSupplier onOpenSettings;
    public final ValueSupplier onOpenAgent;
    public final ValueSupplier onOpenAgentWorkspace;
    public final ValueSupplier onOpenDshWorkspace;
    public final ValueSupplier onOpenDalveBex;
    public final ValueSupplier onOpenApi;
    public final ValueSupplier onOpenWebSearchSettings;
    public final ValueSupplier onImportChatModel;
    public final UnaryFunction onBrowserTaskEvent;
    public final UnaryFunction onOpenBrowserTask;
    public final UnaryFunction onSelectWebSearchResearchMode;
    public final ValueSupplier onToggleWebSearchForTurn;
    public final UnaryFunction onDeleteFileAsset;
    public final UnaryFunction onUseFileAsset;
    public final ValueSupplier onDownloadOfflineTranslation;
    /**
     * Has no short letter; its second name is callback. Its hash is also the one added last in
     * hashCode.
     */
    public final ValueSupplier onCancelOfflineTranslationDownload;
    /** Short names (constructor order a, b, c ...) ChatActionInvoker reads: b onDismissStatusMessage, c to m the open / import
     *  actions from onOpenModels to onImportChatModel, q onToggleWebSearchForTurn, t onDownloadOfflineTranslation. */
    public final ValueSupplier b, c, d, e, f, g, h, i, j, k, l, m, q, t;
    /** The same actions under the names ActionDispatcher2's cases give them (ChatPresenter's reference names place each one). */
    public final UnaryFunction onToggle;
    public final UnaryFunction onSourceEvent;
    public final UnaryFunction onSessionSwitch;
    public final UnaryFunction onSessionSelect;
    public final UnaryFunction onInputChange;
    public final UnaryFunction onDraftChange;
    /** The same actions under the names WorkflowActionFunction's case 20 give them (ChatPresenter's reference names place each one). */
    public final ValueSupplier callback;
    /**
     * Twelve ValueSupplier parameters follow the first one in a row, so a callback passed in the
     * wrong slot among them still compiles; only its position tells onOpenModels from onOpenApi.
     */
    public ChatShellActions(UnaryFunction unaryFunction0, ValueSupplier valueSupplier0, ValueSupplier valueSupplier1, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, ValueSupplier valueSupplier9, ValueSupplier valueSupplier10, ValueSupplier valueSupplier11, UnaryFunction unaryFunction1, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, ValueSupplier valueSupplier12, UnaryFunction unaryFunction4, UnaryFunction unaryFunction5, ValueSupplier valueSupplier13, ValueSupplier valueSupplier14) {
        this.onAppMenuOpenChange = unaryFunction0;
        this.onDismissStatusMessage = valueSupplier0;
        this.onOpenModels = valueSupplier1;
        this.onOpenRecommendedModels = valueSupplier2;
        this.onOpenPresets = valueSupplier3;
        this.onOpenSettings = valueSupplier4;
        this.onOpenAgent = valueSupplier5;
        this.onOpenAgentWorkspace = valueSupplier6;
        this.onOpenDshWorkspace = valueSupplier7;
        this.onOpenDalveBex = valueSupplier8;
        this.onOpenApi = valueSupplier9;
        this.onOpenWebSearchSettings = valueSupplier10;
        this.onImportChatModel = valueSupplier11;
        this.onBrowserTaskEvent = unaryFunction1;
        this.onOpenBrowserTask = unaryFunction2;
        this.onSelectWebSearchResearchMode = unaryFunction3;
        this.onToggleWebSearchForTurn = valueSupplier12;
        this.onDeleteFileAsset = unaryFunction4;
        this.onUseFileAsset = unaryFunction5;
        this.onDownloadOfflineTranslation = valueSupplier13;
        this.onCancelOfflineTranslationDownload = valueSupplier14;
        // Short names take the same parameters, so b and onDismissStatusMessage hold one
        // reference, and so do c to m, q and t with their descriptive fields.
        this.b = valueSupplier0;
        this.c = valueSupplier1;
        this.d = valueSupplier2;
        this.e = valueSupplier3;
        this.f = valueSupplier4;
        this.g = valueSupplier5;
        this.h = valueSupplier6;
        this.i = valueSupplier7;
        this.j = valueSupplier8;
        this.k = valueSupplier9;
        this.l = valueSupplier10;
        this.m = valueSupplier11;
        this.q = valueSupplier12;
        this.t = valueSupplier13;
        // Each alias reads a field assigned above, so these lines must stay after those
        // assignments.
        this.onToggle = this.onAppMenuOpenChange;
        this.onSourceEvent = this.onBrowserTaskEvent;
        this.onSessionSwitch = this.onOpenBrowserTask;
        this.onSessionSelect = this.onSelectWebSearchResearchMode;
        this.onInputChange = this.onDeleteFileAsset;
        this.onDraftChange = this.onUseFileAsset;
        this.callback = this.onCancelOfflineTranslationDownload;
    }

    /**
     * Only nine callbacks have getters; every field is public, so the others are read directly.
     */
    public final UnaryFunction getOnBrowserTaskEvent() {
        return this.onBrowserTaskEvent;
    }

    public final ValueSupplier getOnCancelOfflineTranslationDownload() {
        return this.onCancelOfflineTranslationDownload;
    }

    public final UnaryFunction getOnDeleteFileAsset() {
        return this.onDeleteFileAsset;
    }

    public final ValueSupplier getOnDismissStatusMessage() {
        return this.onDismissStatusMessage;
    }

    public final ValueSupplier getOnDownloadOfflineTranslation() {
        return this.onDownloadOfflineTranslation;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            // Checks that the argument is a ChatShellActions whose twenty-one descriptive fields
            // each equal this object's through the field's own equals, in declaration order,
            // stopping at the first mismatch. Each field of this object is dereferenced, so a null
            // callback here throws NullPointerException once the comparison reaches it. Short
            // names and aliases are not compared.
            if(object0 instanceof ChatShellActions && this.onAppMenuOpenChange.equals(((ChatShellActions)object0).onAppMenuOpenChange) && this.onDismissStatusMessage.equals(((ChatShellActions)object0).onDismissStatusMessage) && this.onOpenModels.equals(((ChatShellActions)object0).onOpenModels) && this.onOpenRecommendedModels.equals(((ChatShellActions)object0).onOpenRecommendedModels) && this.onOpenPresets.equals(((ChatShellActions)object0).onOpenPresets) && this.onOpenSettings.equals(((ChatShellActions)object0).onOpenSettings) && this.onOpenAgent.equals(((ChatShellActions)object0).onOpenAgent) && this.onOpenAgentWorkspace.equals(((ChatShellActions)object0).onOpenAgentWorkspace) && this.onOpenDshWorkspace.equals(((ChatShellActions)object0).onOpenDshWorkspace) && this.onOpenDalveBex.equals(((ChatShellActions)object0).onOpenDalveBex) && this.onOpenApi.equals(((ChatShellActions)object0).onOpenApi) && this.onOpenWebSearchSettings.equals(((ChatShellActions)object0).onOpenWebSearchSettings) && this.onImportChatModel.equals(((ChatShellActions)object0).onImportChatModel) && this.onBrowserTaskEvent.equals(((ChatShellActions)object0).onBrowserTaskEvent) && this.onOpenBrowserTask.equals(((ChatShellActions)object0).onOpenBrowserTask) && this.onSelectWebSearchResearchMode.equals(((ChatShellActions)object0).onSelectWebSearchResearchMode) && this.onToggleWebSearchForTurn.equals(((ChatShellActions)object0).onToggleWebSearchForTurn) && this.onDeleteFileAsset.equals(((ChatShellActions)object0).onDeleteFileAsset) && this.onUseFileAsset.equals(((ChatShellActions)object0).onUseFileAsset) && this.onDownloadOfflineTranslation.equals(((ChatShellActions)object0).onDownloadOfflineTranslation) && this.onCancelOfflineTranslationDownload.equals(((ChatShellActions)object0).onCancelOfflineTranslationDownload)) {
                return true;
            }
            return false;
        }
        // Reached when object0 is this same reference, so the result is true without reading any
        // field, even a null one.
        return true;
    }

    public final UnaryFunction getOnOpenBrowserTask() {
        return this.onOpenBrowserTask;
    }

    public final UnaryFunction getOnSelectWebSearchResearchMode() {
        return this.onSelectWebSearchResearchMode;
    }

    public final ValueSupplier getOnToggleWebSearchForTurn() {
        return this.onToggleWebSearchForTurn;
    }

    @Override
    public final int hashCode() {
        // Starts from onAppMenuOpenChange's hash times 31 (0x1F) and folds in each next
        // descriptive field, in the order equals uses, through one of two helpers. The helpers
        // take arguments in different orders, hashCombineObject(field, hash, 31) and
        // combineHash(hash, 31, field). Only the first and last fields are dereferenced here
        // directly, so a null in either throws NullPointerException, and int overflow wraps
        // silently.
        int v = this.onAppMenuOpenChange.hashCode() * 0x1F;
        int v1 = ComposeUtilsKt.hashCombineObject(this.onDismissStatusMessage, v, 0x1F);
        int v2 = HashUtils.combineHash(v1, 0x1F, this.onOpenModels);
        int v3 = HashUtils.combineHash(v2, 0x1F, this.onOpenRecommendedModels);
        int v4 = HashUtils.combineHash(v3, 0x1F, this.onOpenPresets);
        int v5 = HashUtils.combineHash(v4, 0x1F, this.onOpenSettings);
        int v6 = HashUtils.combineHash(v5, 0x1F, this.onOpenAgent);
        int v7 = HashUtils.combineHash(v6, 0x1F, this.onOpenAgentWorkspace);
        int v8 = HashUtils.combineHash(v7, 0x1F, this.onOpenDshWorkspace);
        int v9 = HashUtils.combineHash(v8, 0x1F, this.onOpenDalveBex);
        int v10 = HashUtils.combineHash(v9, 0x1F, this.onOpenApi);
        int v11 = HashUtils.combineHash(v10, 0x1F, this.onOpenWebSearchSettings);
        int v12 = HashUtils.combineHash(v11, 0x1F, this.onImportChatModel);
        int v13 = ComposeUtilsKt.hashCombineObject(this.onBrowserTaskEvent, v12, 0x1F);
        int v14 = ComposeUtilsKt.hashCombineObject(this.onOpenBrowserTask, v13, 0x1F);
        int v15 = ComposeUtilsKt.hashCombineObject(this.onSelectWebSearchResearchMode, v14, 0x1F);
        int v16 = ComposeUtilsKt.hashCombineObject(this.onToggleWebSearchForTurn, v15, 0x1F);
        int v17 = ComposeUtilsKt.hashCombineObject(this.onDeleteFileAsset, v16, 0x1F);
        int v18 = ComposeUtilsKt.hashCombineObject(this.onUseFileAsset, v17, 0x1F);
        int v19 = ComposeUtilsKt.hashCombineObject(this.onDownloadOfflineTranslation, v18, 0x1F);
        // Unlike every earlier field, the last one is added without a multiply: a folded hash h
        // and a final field hash k give h + k.
        return v19 + this.onCancelOfflineTranslationDownload.hashCode();
    }

    public final UnaryFunction getOnUseFileAsset() {
        return this.onUseFileAsset;
    }

    @Override
    public final String toString() {
        // Produces ChatShellActions(onAppMenuOpenChange=..., ...,
        // onCancelOfflineTranslationDownload=...) with every descriptive field in declaration
        // order. Each appendPair call receives a value, the next label, the following value and
        // the label after that, so each label string must stay in step with the field passed after
        // it.
        StringBuilder stringBuilder0 = new StringBuilder("ChatShellActions(onAppMenuOpenChange=");
        stringBuilder0.append(this.onAppMenuOpenChange);
        stringBuilder0.append(", onDismissStatusMessage=");
        stringBuilder0.append(this.onDismissStatusMessage);
        stringBuilder0.append(", onOpenModels=");
        // Utils.appendPair covers the five pairs from onOpenModels to onOpenWebSearchSettings,
        // while ComposeUtilsKt.appendPair below covers the three pairs from onOpenBrowserTask on;
        // the single fields in between are appended one call at a time.
        Utils.appendPair(stringBuilder0, this.onOpenModels, ", onOpenRecommendedModels=", this.onOpenRecommendedModels, ", onOpenPresets=");
        Utils.appendPair(stringBuilder0, this.onOpenPresets, ", onOpenSettings=", this.onOpenSettings, ", onOpenAgent=");
        Utils.appendPair(stringBuilder0, this.onOpenAgent, ", onOpenAgentWorkspace=", this.onOpenAgentWorkspace, ", onOpenDshWorkspace=");
        Utils.appendPair(stringBuilder0, this.onOpenDshWorkspace, ", onOpenDalveBex=", this.onOpenDalveBex, ", onOpenApi=");
        Utils.appendPair(stringBuilder0, this.onOpenApi, ", onOpenWebSearchSettings=", this.onOpenWebSearchSettings, ", onImportChatModel=");
        stringBuilder0.append(this.onImportChatModel);
        stringBuilder0.append(", onBrowserTaskEvent=");
        stringBuilder0.append(this.onBrowserTaskEvent);
        stringBuilder0.append(", onOpenBrowserTask=");
        ComposeUtilsKt.appendPair(stringBuilder0, this.onOpenBrowserTask, ", onSelectWebSearchResearchMode=", this.onSelectWebSearchResearchMode, ", onToggleWebSearchForTurn=");
        ComposeUtilsKt.appendPair(stringBuilder0, this.onToggleWebSearchForTurn, ", onDeleteFileAsset=", this.onDeleteFileAsset, ", onUseFileAsset=");
        ComposeUtilsKt.appendPair(stringBuilder0, this.onUseFileAsset, ", onDownloadOfflineTranslation=", this.onDownloadOfflineTranslation, ", onCancelOfflineTranslationDownload=");
        stringBuilder0.append(this.onCancelOfflineTranslationDownload);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }
}
