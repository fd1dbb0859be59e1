package com.ralbetro.mca

/** The store action that puts an import preview into the session (AgentTaskController.savePreview dispatches PreviewAction(preview, 0) after the save). */
class PreviewAction(val preview: ContentImportPreview?, val kind: Int)
