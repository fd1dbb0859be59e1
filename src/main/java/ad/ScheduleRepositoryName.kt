package ad

/**
 * app.importer.ScheduleRepository under the short name ContinuationTask's schedule-list variant (2)
 * gives it (its readable twin is app.bridge2.SubmitAnswerTask).
 */
typealias r0_2 = app.importer.ScheduleRepository
