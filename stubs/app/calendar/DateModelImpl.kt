/** Stands for Material 3's CalendarModelImpl under the name app.calendar.DateModelImpl (stand-in over java.time: a date's UTC midnight in milliseconds). */
package app.calendar

import java.time.LocalDate
import java.time.ZoneOffset

open class DateModelImpl : DateModel {
    /** CalendarDate: the day and its UTC midnight. */
    data class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int, val utcMillis: Long)

    /** The calendar date of a local date. */
    fun dateOf(date: LocalDate): CalendarDate =
        CalendarDate(date.year, date.monthValue, date.dayOfMonth, date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
}
