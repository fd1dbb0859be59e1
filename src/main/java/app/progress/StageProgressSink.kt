package app.progress

/** Where the local video executor reports stage progress: the owner's SubmitStageCoroutine (VideoGenerator). */
typealias StageProgressSink = app.execution.SubmitStageCoroutine
