package app.mvi

/** Marker of the MVI UiEffect type. */
interface UiEffect
