/*
 * Declares an empty final class with no fields or methods.
 */
package easy.launcher.data.location;

public final class LocationHelper {
}
