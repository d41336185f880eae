/*
 * A SecurityException with a fixed message that carries the missing permission names.
 */
package easy.launcher.exception

class MissingPermissionsException(vararg val permissions: String)
    : SecurityException("missing permission")
