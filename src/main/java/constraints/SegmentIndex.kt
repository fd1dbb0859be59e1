/*
 * Exposes a fixed list as a Subtitle with a single event at time zero: any non-negative time
 * yields the whole list as cues, and negative times yield none. Secondary constructors fill that
 * list from a ProtoTypeTable, from constraint controllers built over Trackers, or by wrapping an
 * ArrayList. getType reads an element back as a ProtoType. The list's element type is never
 * checked, so each reader's cast decides whether its elements fit.
 */
package constraints

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.q0
import androidx.media3.extractor.text.Subtitle
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import controllers.TrackerConstraintController
import metadata.ProtoType
import metadata.ProtoTypeTable
import java.util.Collections

class SegmentIndex(val segments: List<Any?>) : Subtitle {

    /**
     * Only when bit 0 of bitField0 is set are types from firstNullable onward rebuilt with bit 2
     * and nullable set. With four types and firstNullable 2, indices 2 and 3 are rebuilt and 0 and
     * 1 are kept. A rebuilt type that fails isInitialized aborts construction by throwing.
     */
    constructor(typeTable: ProtoTypeTable) : this(
        kotlin.run {
            val types = typeTable.typeList
            if ((typeTable.bitField0 and 1) == 1) {
                val firstNullable = typeTable.firstNullable
                // Every type from firstNullable on is rebuilt as nullable.
                types.mapIndexed { index, type ->
                    if (index >= firstNullable) {
                        val builder = ProtoType.newBuilder(type)
                        builder.bitField0 = builder.bitField0 or 2
                        builder.nullable = true
                        val nullableType = builder.buildPartial()
                        if (!nullableType.isInitialized()) {
                            throw q0()
                        }
                        nullableType
                    } else {
                        type
                    }
                }
            } else {
                types
            }
        },
    )

    /**
     * listOfNotNull drops the last element below API 28, so the list holds seven controllers there
     * and eight from API 28 on. The four network controllers all share one tracker.
     */
    constructor(trackers: Trackers) : this(
        kotlin.run {
            val batteryCharging = TrackerConstraintController(trackers.b, 0)
            val batteryNotLow = TrackerConstraintController(trackers.c)
            val storageNotLow = TrackerConstraintController(trackers.e, 4)
            val networkStateTracker = trackers.d
            listOfNotNull(
                batteryCharging,
                batteryNotLow,
                storageNotLow,
                TrackerConstraintController(networkStateTracker, 2),
                TrackerConstraintController(networkStateTracker, 3),
                NetworkNotRoamingController(networkStateTracker),
                NetworkMeteredController(networkStateTracker),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val context = trackers.a
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    NetworkRequestConstraintController(manager)
                } else {
                    null
                },
            )
        },
    )

    /**
     * unmodifiableList gives a read-only view, so later changes made through the original
     * ArrayList still show through.
     */
    constructor(list: ArrayList<Any?>) : this(Collections.unmodifiableList(list))

    override fun getEventTimeCount(): Int = 1

    /**
     * Any index other than 0 throws IllegalArgumentException, since there is only one event.
     */
    override fun getEventTime(index: Int): Long {
        require(index == 0)
        return 0L
    }

    /**
     * With timeUs -5 the next event is index 0; from timeUs 0 on there is no later event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else TYPE_NOT_PRESENT

    /**
     * The cast is unchecked, so a list of non-Cue elements only fails when a caller reads an
     * element as a Cue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Cue> =
        if (timeUs >= 0L) segments as List<Cue> else Collections.emptyList()

    /**
     * Throws ClassCastException when the element is not a ProtoType, as it can be for lists built
     * from Trackers.
     */
    fun getType(index: Int): ProtoType = segments[index] as ProtoType

    companion object {
        const val TYPE_NOT_PRESENT = -1
    }
}
