/*
 * Declares an empty final class with no fields or methods.
 */
package easy.launcher.network;

public final class NetworkHolder {
}
