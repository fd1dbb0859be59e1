package com.ralbetro.mca;

/**
 * The view model's chat buffers as ChatActionHandler3 kind 4 reads them: the chat's local image job is
 * admitted through cloudSettingsController, the routing.EventRouter it casts to (the image owner,
 * app.service.AppServiceHub, the one implementation of admitImageRequest).
 */
public final class ChatBuffers {

    public final Object cloudSettingsController;

    public ChatBuffers(Object cloudSettingsController) {
        this.cloudSettingsController = cloudSettingsController;
    }
}
