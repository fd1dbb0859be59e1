package app.snapshot

import app.video.WorkflowJson
import video.model.VideoRunSnapshot

/** The run snapshot as the JSON the store and the video worker read (app.video.WorkflowJson's form). */
fun encodeSnapshot(snapshot: VideoRunSnapshot): String = WorkflowJson.serializeSnapshot(snapshot)
