package app.video2

import ge.MathUtils

/**
 * The worker attempt's successful result, beside Failed and Stopped (the three outcomes
 * AttemptReporter.finish hands to McaServiceHub.reportWorkerResult; VideoGenerationRunner finishes
 * with it once the encoded output is published). Stateless: every Succeeded is the same object.
 */
object Succeeded : MathUtils() {
    override fun toString(): String = "Succeeded"
}
