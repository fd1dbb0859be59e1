package com.ralbetro.mca

import consentui.ConsentResultCallback

/**
 * The activity result ModelNotifier kind 5 hands on (MainActivity's screen-capture consent launcher: PickerContract 8,
 * UriResultHandler 9): the consent flow's result callback gets the result code and the returned Intent, as
 * MainViewModel.rejectConsent / onCleared hand it a refusal (0, null).
 */
internal fun MainViewModel.handleActivityResult(resultCode: Int, data: android.content.Intent?) {
    (generationHub.consentFeature.consentFlow.onResult as ConsentResultCallback).invoke(resultCode, data)
}
