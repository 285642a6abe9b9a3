/*
 * Abstract base with no members that makes its subclasses ViewEvents.
 */
package app.connectivity;

import mvi.ViewEvent;

public abstract class ConnectivityState implements ViewEvent {
}
