package com.ralbetro.mca

import tuning.TuningPlanner

/** The local API's tuning status as JSON text (ActionDispatcher2 kind 0 adds the job to it): tuningStatusJson of the controller's planner. */
object TuningStatus {
    @JvmStatic
    fun toJson(planner: TuningPlanner): String = tuningStatusJson(planner).toString()
}
