/** Stands for WorkManager's Trackers fields under their R8 names (a context, b battery charging, c battery not low, d network state, e storage not low): extension properties over the real androidx.work Trackers. */
package constraints

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.TrackerContexts
import androidx.work.impl.constraints.trackers.Trackers

/** The application context every tracker of the set was made from. */
internal val Trackers.a: Context get() = TrackerContexts.of(batteryChargingTracker)

internal val Trackers.b: ConstraintTracker<Boolean> get() = batteryChargingTracker

internal val Trackers.c: BatteryNotLowTracker get() = batteryNotLowTracker

internal val Trackers.d: ConstraintTracker<NetworkState> get() = networkStateTracker

internal val Trackers.e: ConstraintTracker<Boolean> get() = storageNotLowTracker
