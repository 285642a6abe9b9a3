/*
 * Common base for UI states, tagging each subclass with the UiStateMarker interface.
 */
package app.jobs;

import app.mvi.UiStateMarker;

public abstract class UiState implements UiStateMarker {
}
