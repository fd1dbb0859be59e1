package com.ralbetro.mca;

/**
 * The model manager as TwoArgFunctionReference 4 / 22 launch a model operation through it (the receiver, or
 * viewModel.controllers.modelOperations, features.agent): launch(message, block) runs the suspend block as a
 * model operation under that failure message (ServiceConfig.runOperation, ModelManager.launchModelOperation)
 * and gives its job. ServiceConfig implements it.
 */
public interface ModelOperationLauncher {
    Object launch(String message, de.n_2 block);
}
