package lostnetworkeffect

/** Connectivity is lost: the main screen shows LOST_NETWORK_SCREEN. */
object LostNetworkNavigationEffect
