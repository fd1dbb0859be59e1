package com.ralbetro.mca;

/**
 * ChatControllerAction under the name ChatActionHandler builds it by: ChatActionHandler 3 turns the persistent
 * prefix cache off through runLocalDataOperation(PERSISTENT_PREFIX_CACHE, new MainViewModelTask(viewModel, 5)),
 * the operation ChatControllerAction kind 5 is (the prefix cache controller's m(false)); same (view model, kind)
 * shape and kinds.
 */
public final class MainViewModelTask extends ChatControllerAction {
    public MainViewModelTask(MainViewModel owner, int kind) {
        super(owner, kind);
    }
}
