package contract

/**
 * The save page of the add flow, as SaveRemotePresenter holds it.
 */
interface EntranceView
