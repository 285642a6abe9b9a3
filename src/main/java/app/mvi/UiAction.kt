package app.mvi

/** Marker of the MVI UiAction type. */
interface UiAction
