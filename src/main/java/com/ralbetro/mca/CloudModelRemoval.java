package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * A reducer of the cloud model form (the CloudModelConfigFields slice the model manager's dispatcher reduces,
 * RunStateMapper 28), under the name MainViewModelActionReference 4 (editCloudModel) builds it by. Kind 0 opens
 * [record] in the form: its config becomes the form's (the chat config for a chat model, the image config otherwise,
 * made ready with ImageSupport.configFrom as the cloud model delete does for its fallback) and its id the one being
 * edited; everything else, the status line included, stays.
 */
public final class CloudModelRemoval implements UnaryFunction {
    public final CloudModelRecord record;
    public final int kind;

    public CloudModelRemoval(CloudModelRecord record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object c(Object part) {
        if (this.kind != 0) {
            throw new IllegalStateException("CloudModelRemoval kind " + this.kind + " is not written");
        }
        CloudModelConfigFields fields = (CloudModelConfigFields) part;
        CloudApiConfig config = this.record.kind == DecodeContext.CHAT
                ? ImageSupport.configFrom(this.record.toChatConfig())
                : ImageSupport.configFrom(this.record.imageConfig());
        // Mask 8180: every field kept but the config (2) and the edited id (8).
        return CloudModelConfigFields.copy(fields, config, null, this.record.id, null, null, null, null, null, null, false, null, 8180);
    }
}
