package com.ralbetro.mca

/**
 * The screen-capture consent's host as app.bridge2.ContinuationTask reaches it (variant 27 awaits a value of its
 * capture state, variant 28 takes the consent dialog's activity result). Worked out from those two bodies alone;
 * the view model builds one for the consent result (ModelNotifierNames.handleActivityResult). Its components' capture part is the DSH host assembly, whose consent is the
 * grant router (the CaptureConsentManager and the grant function).
 */
interface ScreenCaptureHost {
    val components: Components

    val captureState: CaptureState

    /** The host's components: [capture] is the DSH host assembly holding the consent manager and its grant router. */
    abstract class Components {
        internal abstract val capture: app.chat4.DshHostAssembly
    }

    /** The capture state the host publishes. */
    class CaptureState(val flow: kotlinx.coroutines.flow.Flow<*>)
}
