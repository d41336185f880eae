/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package easy.launcher.search;

public final class SearchPlaceholder {
}
