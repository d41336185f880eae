/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package easy.launcher.role;

public interface RoleHolder {
}
