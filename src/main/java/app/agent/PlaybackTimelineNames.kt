package app.agent

import androidx.media3.common.Timeline

// The names AgentTaskController.findPlayingPeriod (media3's MediaPeriodQueueTracker merged in) gives
// media3's Timeline and Timeline.Period members.

/** Timeline.getUidOfPeriod. */
internal fun Timeline.uidOfPeriod(periodIndex: Int): Any = getUidOfPeriod(periodIndex)

/** Timeline.getPeriod(periodIndex, period, setIds). */
internal fun Timeline.period(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period =
    getPeriod(periodIndex, period, setIds)

/** Timeline.Period.getAdGroupIndexAfterPositionUs. */
internal fun Timeline.Period.adGroupIndexAfter(positionUs: Long): Int = getAdGroupIndexAfterPositionUs(positionUs)
