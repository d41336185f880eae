package devices

import app.devices.DevicesResult

/**
 * Discovery is running and no devices are known yet.
 */
object Loading : DevicesResult
