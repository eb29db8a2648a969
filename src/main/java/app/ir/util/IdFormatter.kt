package app.ir.util

/**
 * Remote ids as the SDK takes them, and the check for a saved remote's did.
 */
object IdFormatter {

    /** A saved remote's did: Room gives them from 1 on, -1 stands for none. */
    fun isValid(did: Int): Boolean = did > 0

    /** [1, 2, 3] -> "1,2,3", the REMOTE_ID list of the match requests. */
    fun format(ids: List<*>): String = ListJoiner.join(ids, ",")
}
