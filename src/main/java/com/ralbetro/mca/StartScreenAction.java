package com.ralbetro.mca;

import app.callbacks.ValueSupplier;

/**
 * The two buttons of the start screen shown when the start did not finish (FileCopier.content,
 * built by MainContentLambda on the activity). Kind 1, "暂缓模型扫描并进入": starts loading again
 * without the unfinished-start check (GenerationViewModel.startLoading flags 3: the previous-start
 * check and the rebuild both off), as StartupCoroutine's failure texts offer. Kind 2, "复制诊断信息":
 * copies the start diagnostics (the session state's copyText) to the clipboard (lazy.layout.l1_2
 * kind 7).
 */
public final class StartScreenAction implements ValueSupplier {
    public final MainActivity activity;
    public final int kind;

    public StartScreenAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object b() {
        GenerationViewModel viewModel = this.activity.getViewModel();
        switch (this.kind) {
            case 1:
                GenerationViewModel.startLoading(viewModel, 3);
                return kotlin.Unit.INSTANCE;
            case 2:
                return new androidx.compose.foundation.lazy.layout.l1_2(7, this.activity, viewModel.state.source.getValue()).b();
            default:
                throw new IllegalStateException("StartScreenAction: unknown kind " + this.kind);
        }
    }
}
