package mvi

/** Marker of the MVI ViewState type. */
interface ViewState
