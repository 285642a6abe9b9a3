package app.mvi

/** Marker of the MVI UiStateMarker type. */
interface UiStateMarker
