package com.ralbetro.mca;

/**
 * The owner the main scaffold's generationParamsForChatModel(MainViewModel, String) reference names
 * (MainScaffoldContent; BoundFunctionReference1 kind 16, ModelActionDispatcher, does the work: the model's
 * params over the stored defaults).
 */
public final class ChatGenerationParams {
    private ChatGenerationParams() {
    }
}
