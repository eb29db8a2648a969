package callback

/**
 * What a panel's bottom sheets hand back to the presenter that opened them.
 */
interface Callback {

    /** A key picked on a key sheet (keyboard, more functions). */
    fun dialogButtonClick(fKey: String?) {}

    /** The row picked on a list sheet. */
    fun onSelected(position: Int) {}
}
