/*
 * Fills a LazyColumn with the model hub's rows. First comes one row per import task. Then comes
 * either the text-model section or the image-model section, depending on showImageModels. Each
 * list is added through listScope.k with its size, two helper objects built over the same list,
 * and an f_2 wrapper around the per-item content. The stored callbacks and state holders are only
 * passed on to the row content objects; this class invokes none of them.
 */
package app.ui2;

import androidx.compose.runtime.e1_2;
import app.animation.LocalModelItemContent;
import app.chat3.ChatItemList;
import app.chat3.IndexedItemGetter;
import de.a_2;
import de.k_2;
import e1.f_2;
import ee.l_2;
import java.util.List;
import nd.a0_2;
import workflow2.FunctionDispatcher;
import workflow4.ScheduleFilter;
import y.e_2;

public final class ModelListContent implements k_2 {
    public final ModelHubUiState state;
    public final k_2 onTaskCancel;
    public final k_2 onTaskRetry;
    public final e1_2 showImageModels;
    public final a_2 onEngineToggle;
    public final e1_2 engineState;
    public final k_2 onModelLoad;
    public final k_2 onModelUnload;
    public final k_2 onModelDelete;
    public final k_2 onModelRename;
    public final k_2 onModelSelect;
    public final e1_2 pendingActionState;
    public final e1_2 confirmDeleteState;
    public final a_2 onAddImageModel;
    public final k_2 onImageModelLoad;
    public final k_2 onImageModelUnload;
    public final k_2 onImageModelDelete;
    public final k_2 onImageModelSelect;

    public ModelListContent(ModelHubUiState state, k_2 onTaskCancel, k_2 onTaskRetry, e1_2 showImageModels, a_2 onEngineToggle, e1_2 engineState, k_2 onModelLoad, k_2 onModelUnload, k_2 onModelDelete, k_2 onModelRename, k_2 onModelSelect, e1_2 pendingActionState, e1_2 confirmDeleteState, a_2 onAddImageModel, k_2 onImageModelLoad, k_2 onImageModelUnload, k_2 onImageModelDelete, k_2 onImageModelSelect) {
        this.state = state;
        this.onTaskCancel = onTaskCancel;
        this.onTaskRetry = onTaskRetry;
        this.showImageModels = showImageModels;
        this.onEngineToggle = onEngineToggle;
        this.engineState = engineState;
        this.onModelLoad = onModelLoad;
        this.onModelUnload = onModelUnload;
        this.onModelDelete = onModelDelete;
        this.onModelRename = onModelRename;
        this.onModelSelect = onModelSelect;
        this.pendingActionState = pendingActionState;
        this.confirmDeleteState = confirmDeleteState;
        this.onAddImageModel = onAddImageModel;
        this.onImageModelLoad = onImageModelLoad;
        this.onImageModelUnload = onImageModelUnload;
        this.onImageModelDelete = onImageModelDelete;
        this.onImageModelSelect = onImageModelSelect;
    }

    @Override
    public final Object c(Object other) {
        e_2 listScope = (e_2) other;
        l_2.i("$this$LazyColumn", listScope);
        List tasks = this.state.importTasks;
        // Import task rows come first whichever section is shown. An empty importTasks list adds
        // zero rows.
        listScope.k(tasks.size(), new FunctionDispatcher(22, new ScheduleFilter(19), tasks), new IndexedItemGetter(tasks, 5), new f_2(new ChatItemList(tasks, this.onTaskCancel, this.onTaskRetry, 1), true, 802480018));
        // The toggle is read while the list is built. false selects the text-model branch and true
        // selects the image-model branch.
        if (!((Boolean) this.showImageModels.getValue()).booleanValue()) {
            // Adds a single header item for the inference engine. It gets the engine toggle,
            // adapted into a value supplier, and the shared engineState.
            e_2.j(listScope, null, new f_2(new InferenceEngineSection(this.state, de.Adapt.valueSupplier(this.onEngineToggle), this.engineState, 1), true, -1647695238), 3);
            List models = this.state.localModels;
            // Each local model row receives the whole state, the load, unload, delete, rename and
            // select callbacks, and the pending-action, engine and confirm-delete holders.
            listScope.k(models.size(), new FunctionDispatcher(23, new ScheduleFilter(17), models), new IndexedItemGetter(models, 6), new f_2(new LocalModelItemContent(models, this.state, this.onModelLoad, this.onModelUnload, this.onModelDelete, this.onModelRename, this.onModelSelect, this.pendingActionState, this.engineState, this.confirmDeleteState), true, 802480018));
        } else {
            // The image header gets only the add-image-model action. The engine toggle and
            // engineState are not used in this branch.
            e_2.j(listScope, null, new f_2(new ModelHubSectionContent2(this.state, de.Adapt.valueSupplier(this.onAddImageModel), 0), true, 2111730051), 3);
            List models_2 = this.state.localImageModels;
            // Image rows get four callbacks, each wrapped by de.Adapt.unary. They get no rename
            // callback and none of the state holders.
            listScope.k(models_2.size(), new FunctionDispatcher(21, new ScheduleFilter(18), models_2), new IndexedItemGetter(models_2, 4), new f_2(new ItemList(models_2, this.state, de.Adapt.unary(this.onImageModelLoad), de.Adapt.unary(this.onImageModelUnload), de.Adapt.unary(this.onImageModelDelete), de.Adapt.unary(this.onImageModelSelect), 0), true, 802480018));
        }
        return a0_2.a;
    }
}
