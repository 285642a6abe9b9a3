/*
 * Common base for events, tagging each subclass with the EventMarker interface.
 */
package app.jobs;

import app.mvi.EventMarker;

public abstract class Event implements EventMarker {
}
