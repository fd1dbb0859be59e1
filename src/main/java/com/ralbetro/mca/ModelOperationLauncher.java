package com.ralbetro.mca;

/**
 * The model manager as TwoArgFunctionReference 4 / 22 launch a model operation through it (the receiver, or
 * viewModel.controllers.modelOperations, features.agent): launch(message, block) runs the suspend block as a
 * model operation under that failure message (ServiceConfig.runOperation, ModelManager.launchModelOperation)
 * and gives its job. ServiceConfig implements it. The block is any suspend block (Function2 of scope and
 * continuation): a function reference's de.n_2, or a merged coroutine body such as UriActionLambda 2's
 * BackgroundTaskLambda kind 14.
 */
public interface ModelOperationLauncher {
    Object launch(String message, kotlin.jvm.functions.Function2<?, ?, ?> block);
}
