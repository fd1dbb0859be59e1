package app.animation;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;

import nd.a0_2;

/**
 * One local model's row in the model list (ModelListContent's lazy items): its card with load or
 * unload (the loaded model unloads), use, rename and delete. Delete asks first: the first click
 * puts the model in confirmDeleteState, a second click on the same model deletes it. While a
 * model action is pending (pendingActionState holds its model) or the hub is busy, the actions
 * are off.
 */
public final class LocalModelItemContent implements de.p_2 {
    public final List models;
    public final ModelHubUiState state;
    public final de.k_2 onLoad;
    public final de.k_2 onUnload;
    public final de.k_2 onDelete;
    public final de.k_2 onRename;
    public final de.k_2 onSelect;
    public final androidx.compose.runtime.e1_2 pendingActionState;
    public final androidx.compose.runtime.e1_2 engineState;
    public final androidx.compose.runtime.e1_2 confirmDeleteState;

    public LocalModelItemContent(List models, ModelHubUiState state, de.k_2 onLoad, de.k_2 onUnload, de.k_2 onDelete, de.k_2 onRename,
            de.k_2 onSelect, androidx.compose.runtime.e1_2 pendingActionState, androidx.compose.runtime.e1_2 engineState,
            androidx.compose.runtime.e1_2 confirmDeleteState) {
        this.models = models;
        this.state = state;
        this.onLoad = onLoad;
        this.onUnload = onUnload;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onSelect = onSelect;
        this.pendingActionState = pendingActionState;
        this.engineState = engineState;
        this.confirmDeleteState = confirmDeleteState;
    }

    @Override
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(changed & 1, true)) {
            composerImpl.skipToGroupEnd();
            return a0_2.a;
        }
        Object model = this.models.get(index);
        String id = idOf(model);
        boolean loaded = id != null && id.equals(this.state.loadedModelId);
        boolean pending = this.pendingActionState.getValue() != null;
        boolean enabled = !this.state.isBusy && !pending;
        boolean confirming = model.equals(this.confirmDeleteState.getValue());
        DownloadComposables.modelCard(composer, null, model, () -> {
            if (loaded) {
                DownloadComposables.itemButton(composer, "卸载", this.onUnload, model, enabled);
            } else {
                DownloadComposables.itemButton(composer, "加载", this.onLoad, model, enabled);
            }
            DownloadComposables.itemButton(composer, "使用", this.onSelect, model, enabled);
            DownloadComposables.itemButton(composer, "重命名", this.onRename, model, enabled);
            DownloadComposables.button(composer, confirming ? "确认删除" : "删除", (Runnable) () -> {
                if (confirming) {
                    this.confirmDeleteState.setValue(null);
                    this.onDelete.invoke(model);
                } else {
                    this.confirmDeleteState.setValue(model);
                }
            }, enabled && !loaded);
        });
        return a0_2.a;
    }

    private static String idOf(Object model) {
        if (model instanceof app.models.ModelConfig) {
            return ((app.models.ModelConfig) model).id;
        }
        return null;
    }
}
