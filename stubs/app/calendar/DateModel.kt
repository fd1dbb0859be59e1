/** Stands for Material 3's CalendarModel under the name app.calendar.DateModel (stand-in over java.time). */
package app.calendar

interface DateModel
