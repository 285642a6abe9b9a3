/*
 * Common base for effects, tagging each subclass with the EffectMarker interface.
 */
package app.jobs;

import app.mvi.EffectMarker;

public abstract class Effect implements EffectMarker {
}
