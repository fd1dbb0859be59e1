/*
 * Keeps an action handler and a state that the constructor builds once from uiState and
 * coroutineScope.
 */
package com.ralbetro.mca;

import app.download.ModelSwitchState;
import ee.Intrinsics;

public final class UiStateHolder {
    /**
     * scope holds the ViewModelActionHandler passed in; the coroutineScope argument is not kept in
     * a field.
     */
    public final ViewModelActionHandler scope;
    public final gh.m0_2 state;

    public UiStateHolder(gh.m0_2 uiState, ViewModelActionHandler actionHandler, k4.a_2 coroutineScope) {
        Intrinsics.i("uiState", uiState);
        this.scope = actionHandler;
        // state is derived from uiState through MappedUiStateFlow and runs within coroutineScope.
        this.state = gh.r0_2.p(new MappedUiStateFlow(uiState, 0), coroutineScope, gh.u0_2.a, new ModelSwitchState(null, null, od.w_2.a, false));
    }
}
