package app.funnel

/** The funnel: its tracker. */
class FunnelRepository(val tracker: Any)
