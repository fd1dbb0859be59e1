package app.jobmodel

/** A job a JobRunner runs (app.runtime3.SuspendWork kind 6; no other trace in the tree). */
interface JobRequest
