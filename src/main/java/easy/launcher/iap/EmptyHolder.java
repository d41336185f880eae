/*
 * Declares an empty final class with no members or behaviour.
 */
package easy.launcher.iap;

public final class EmptyHolder {
}
