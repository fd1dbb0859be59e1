package core

/** Something that happened in a chat screen's side panel; the panel's state reduces it (ChatWorkerUtils.dispatchPanelEvent). */
interface PanelEvent
