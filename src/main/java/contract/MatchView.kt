package contract

/**
 * The test-key match page as MatchPresenter drives it.
 */
interface MatchView {
    /**
     * Shows the type name on its own, outside the key test.
     */
    fun showTypeName(typeName: String?)

    /** keyNumber counts from 1 within the group; progress reads "keyNumber/groupSize". */
    fun showTestKey(
        typeName: String?,
        keyName: String?,
        functionId: Int?,
        keyNumber: Int,
        progress: String,
        remoteIds: String?
    )

    /**
     * isMatched tells the page whether message reports a match or a miss.
     */
    fun showMatchResult(message: String, isMatched: Boolean)

    fun showError()
}
