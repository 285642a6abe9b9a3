package app.mvi

/** Marker of the MVI UiState type. */
interface UiState
