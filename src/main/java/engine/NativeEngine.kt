package engine

/** The native chat engine is the app's one local engine, app.inference.RuntimeManager (TextualInversionLoader.restoreRuntime). */
typealias NativeEngine = app.inference.RuntimeManager
