package app.connectivity

/** Asks for a connectivity check. */
object CheckConnectivity : ConnectivityState()

/** The screen's retry button. */
object RetryConnectivity : ConnectivityState()

/** The screen as it first shows. */
object InitialConnectivityState : ConnectivityEffect()

/** A retry is running. */
object RetryInProgress : ConnectivityEffect()

/** Connectivity is back: the screen goes back to the web screen. */
object ConnectivityResult
