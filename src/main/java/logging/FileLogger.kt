package logging

/** ChatWorkerUtils.createInitialAppState's name for the record logs (agent runs, benchmark history): model.RequestContext. */
typealias FileLogger = model.RequestContext
