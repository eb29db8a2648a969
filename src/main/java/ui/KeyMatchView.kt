package ui

/**
 * The key-by-key match page as KeyMatchPresenter drives it: one key of the remote being tried
 * (group: which remote, from 1), the end of the match, and no remote left to try.
 */
interface KeyMatchView {
    /**
     * deviceName, deviceType and keyName may be null. keyIndex counts keys within the current
     * group.
     */
    fun showKey(deviceName: String?, deviceType: Int?, keyName: String?, keyIndex: Int, keyCount: Int, group: Int)

    fun showMatchResult(message: String, isMatched: Boolean)

    fun onFail()
}
