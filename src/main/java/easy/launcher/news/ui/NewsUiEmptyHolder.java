/*
 * Declares an empty final class; it has no fields or methods of its own.
 */
package easy.launcher.news.ui;

public final class NewsUiEmptyHolder {}
