package app.mvi

/** Marker of the MVI EffectMarker type. */
interface EffectMarker
