package com.ralbetro.mca;

/**
 * The reducer MainViewModelActionReference 3 (beginAddCloudModel, the kind parsed from its name, CHAT when unknown)
 * dispatches on its settings dispatcher's store, over the cloud model slice (CloudModelConfigFields, as the
 * neighbouring cloud setting reducers BooleanSettingUpdate and StoreOperation 24 reduce it). Kind 17, the only one
 * built: a new cloud model of the kind begins: no record is being edited any more (editingCloudModelId null, so the
 * save makes a new record), and the form is the current config handed along, its model field of that kind emptied
 * (chatModel for CHAT, imageModel for IMAGE) while the endpoint, key and flags stay for the new entry. Worked out
 * from that caller and the save (ViewModelActionDispatcher: an editing id picks the record to update, none a new one).
 */
public final class CloudConfigUpdate implements app.callbacks.UnaryFunction {
    public final int kind;
    public final CloudApiConfig config;
    public final DecodeContext modelKind;

    public CloudConfigUpdate(int kind, CloudApiConfig config, DecodeContext modelKind) {
        this.kind = kind;
        this.config = config;
        this.modelKind = modelKind;
    }

    @Override
    public final Object c(Object obj) {
        CloudModelConfigFields state = (CloudModelConfigFields) obj;
        ee.l_2.i("state", state);
        // Mask bits set keep the config's own value: all but the kind's model field (chatModel 64, imageModel 4096).
        CloudApiConfig form = this.modelKind == DecodeContext.IMAGE
                ? CloudApiConfig.copy(this.config, false, null, null, null, null, null, null, false, false, false, false,
                        null, "", null, null, 32767 & ~4096)
                : CloudApiConfig.copy(this.config, false, null, null, null, null, null, "", false, false, false, false,
                        null, null, null, null, 32767 & ~64);
        // Everything else kept (the pending draft and the status too): cloudApiConfig and editingCloudModelId replaced.
        return CloudModelConfigFields.copy(state, form, null, null, null, null, null, null, null, null, false, null,
                8191 & ~2 & ~8 | 4096);
    }
}
