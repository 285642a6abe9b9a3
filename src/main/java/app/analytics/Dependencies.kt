package app.analytics

import core.provider.DeviceInfoProvider
import validation.PreGameUriValidator

/** What the deep-link handler reads: the pre-game link rules and the device's info. */
class Dependencies(@JvmField val linkParser: PreGameUriValidator, @JvmField val deviceInfo: DeviceInfoProvider)
