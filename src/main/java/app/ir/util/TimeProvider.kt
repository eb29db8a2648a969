package app.ir.util

import java.util.Calendar

/**
 * Times of the personal-data records, as epoch milliseconds in a string (the PersonalData time
 * column is text; 13-digit strings sort like the times they hold).
 */
object TimeProvider {

    @JvmStatic
    fun now(): String = System.currentTimeMillis().toString()

    /**
     * Seven days back from now at the current time of day, not from midnight.
     */
    fun recentDaysStart(): String = before(Calendar.DAY_OF_YEAR, 7)

    fun recentMonthStart(): String = before(Calendar.MONTH, 1)

    fun recentThreeMonthsStart(): String = before(Calendar.MONTH, 3)

    fun recentYearStart(): String = before(Calendar.YEAR, 1)

    private fun before(field: Int, amount: Int): String {
        val calendar = Calendar.getInstance()
        // Calendar clamps month ends: one month before 31 March gives the last day of February.
        calendar.add(field, -amount)
        return calendar.timeInMillis.toString()
    }
}
