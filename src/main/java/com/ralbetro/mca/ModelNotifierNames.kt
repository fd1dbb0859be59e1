package com.ralbetro.mca

import app.bridge2.ContinuationTask

/**
 * The activity result ModelNotifier kind 5 hands on (MainActivity's screen-capture consent launcher: PickerContract 8,
 * UriResultHandler 9): the screen-capture consent's result body, app.bridge2.ContinuationTask variant 28, over the
 * view model as its host, whose capture part is the generation hub's DSH host assembly (the CaptureConsentManager
 * MainActivityCallback moved to AWAITING_USER, and its grant router).
 */
internal fun MainViewModel.handleActivityResult(resultCode: Int, data: android.content.Intent?) {
    ContinuationTask(captureHost(), resultCode, data, null).invokeSuspend(nd.a0_2.a)
}

private fun MainViewModel.captureHost(): ScreenCaptureHost {
    val assembly = generationHub.runtimeAssembly
    return object : ScreenCaptureHost {
        override val components = object : ScreenCaptureHost.Components() {
            override val capture = assembly
        }
        override val captureState = ScreenCaptureHost.CaptureState(assembly.screenCaptureBridge.state as kotlinx.coroutines.flow.Flow<*>)
    }
}
