package app.flow

/** Controls the screen flow; no member of it is called yet. */
class FlowController
