package com.ralbetro.mca;

import app.models.BackendType;
import app.models.ModelConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * publishManagedChatCatalogAfterValidation (MainViewModelActionAdapter kind 10, the model manager's catalog
 * callback): the managed chat catalog (ChatCatalogSnapshot: the chat models and the QAIRT-verified local model
 * ids, the two parts the snapshot holds) is built from the state now, validated and published on the store.
 * Validation, read from what the snapshot carries: a QAIRT model is listed only when it is verified
 * (qairtVerifiedLocalModelIds); the other models are listed as they are.
 */
public final class ManagedChatCatalogs {
    private ManagedChatCatalogs() {
    }

    public static ChatCatalogSnapshot publishAfterValidation(ManagedChatCatalogStore catalog) {
        MainUiState state = ((ManagedChatCatalog) catalog).store.getSnapshot();
        Set verified = state.qairtVerifiedLocalModelIds == null ? Collections.emptySet() : new LinkedHashSet(state.qairtVerifiedLocalModelIds);
        ArrayList models = new ArrayList();
        for (Object item : state.models) {
            ModelConfig model = (ModelConfig) item;
            if (model.backend != BackendType.JALVIMEX_QAIRT || verified.contains(model.id)) {
                models.add(model);
            }
        }
        ChatCatalogSnapshot snapshot = new ChatCatalogSnapshot(Collections.unmodifiableList(models), Collections.unmodifiableSet(verified));
        catalog.published = snapshot;
        return snapshot;
    }
}
