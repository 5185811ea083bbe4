package app.billing2

/**
 * Marks a listener that Delegate (kind 14) serves for a billing-client connection.
 */
interface ConnectListener
