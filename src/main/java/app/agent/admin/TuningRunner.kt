package app.agent.admin

import app.inference.RuntimeManager

/**
 * Runs the tuning probes of the local model (app.importer.runTuningProbe, its one caller): each
 * probe is one generation on runtimeManager's loaded model.
 */
class TuningRunner(val runtimeManager: RuntimeManager)
