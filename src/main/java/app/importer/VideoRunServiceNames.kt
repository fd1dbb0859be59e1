package app.importer

import app.execution.VideoTaskService
import kotlinx.coroutines.flow.StateFlow
import video.model.VideoRunProjection

/** The owner's run projections, as VideoRunService watches them (VideoTaskService._attempts). */
internal val VideoTaskService.attemptState: StateFlow<List<VideoRunProjection>>
    get() = _attempts
