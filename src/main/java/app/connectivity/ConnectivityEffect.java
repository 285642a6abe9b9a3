/*
 * Abstract base with no members that places its subclasses under ViewState.
 */
package app.connectivity;

import mvi.ViewState;

public abstract class ConnectivityEffect implements ViewState {
}
