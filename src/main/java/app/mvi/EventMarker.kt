package app.mvi

/** Marker of the MVI EventMarker type. */
interface EventMarker
