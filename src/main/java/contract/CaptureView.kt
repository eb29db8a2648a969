package contract

/**
 * The QR scan screen as its presenter sees it.
 */
interface CaptureView {
    /**
     * Reports a download started from a scanned code; failure has its own call.
     */
    fun showDownloadSuccess()

    fun showDownloadFailed()
}
