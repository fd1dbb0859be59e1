/** Stands for WorkManager's tracker-backed constraint controllers R8 merged into one class controllers.TrackerConstraintController (tracker, kind); each form hands on to the real androidx.work controller. */
@file:JvmName("TrackerConstraintControllers")

package controllers

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker

/** Kind 0: battery charging; kind 4: storage not low. */
fun TrackerConstraintController(tracker: ConstraintTracker<Boolean>, kind: Int): ConstraintController<Boolean> =
    when (kind) {
        0 -> BatteryChargingController(tracker)
        4 -> StorageNotLowController(tracker)
        else -> throw IllegalArgumentException("no boolean constraint controller of kind $kind")
    }

/** Kind 2: network connected; kind 3: network unmetered. */
@JvmName("networkController")
fun TrackerConstraintController(tracker: ConstraintTracker<NetworkState>, kind: Int): ConstraintController<NetworkState> =
    when (kind) {
        2 -> NetworkConnectedController(tracker)
        3 -> NetworkUnmeteredController(tracker)
        else -> throw IllegalArgumentException("no network constraint controller of kind $kind")
    }

/** The battery-not-low controller. */
fun TrackerConstraintController(tracker: BatteryNotLowTracker): ConstraintController<Boolean> =
    BatteryNotLowController(tracker)
