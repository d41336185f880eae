package app.devices

/**
 * The outcome of a device discovery, read by the remote screens.
 */
interface DevicesResult
