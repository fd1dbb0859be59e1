package video

/** Id of one execution attempt of a video run (VideoTaskService: a fresh one per submission). */
@JvmInline
value class VideoAttemptId(val value: String)

/** Id the executors know a submission by; VideoTaskService cancels native or remote work with it. */
@JvmInline
value class VideoRequestId(val value: String)
