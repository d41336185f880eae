/*
 * Defines the IOException type raised when no network connection is available.
 */
package com.ralvolia.core.network.exception

import java.io.IOException

class NoNetworkException : IOException("No network connection")
