/*
 * Ranks three priorities by declaration order, from LOW up to HIGH.
 */
package priority

enum class Priority {
    LOW,
    MEDIUM,
    HIGH;

    companion object {
        @JvmStatic
        fun max(
            priority1: Priority, 
            priority2: Priority
        ): Priority {

            // A tie returns priority2; max(HIGH, MEDIUM) gives HIGH, since ordinal 2 > 1.
            return if (priority1.ordinal > priority2.ordinal) {
                priority1
            } else priority2
        }
    }
}
