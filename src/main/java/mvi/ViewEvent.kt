package mvi

/** Marker of the MVI ViewEvent type. */
interface ViewEvent
