/*
 * Empty final holder class with no members, fields or behaviour.
 */
package com.ralvolia.core.config.extensions;

public final class ConfigExtensions {
}
