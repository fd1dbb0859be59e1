/*
 * The schedule screens' time-of-day label, worked out from ScheduleRepository.toDto (daily and weekly
 * times) and the draft check in app.agent4.WorkflowActionFunction, which reads the label back as 24-hour
 * "HH:mm" (one- or two-digit hour, two-digit minute).
 */
package wl

import java.time.LocalTime
import java.util.Locale

/** [time] as 24-hour "HH:mm", e.g. 09:05. */
fun formatTime(time: LocalTime): String = String.format(Locale.ROOT, "%02d:%02d", time.hour, time.minute)
