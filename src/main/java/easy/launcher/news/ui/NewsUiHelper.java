/*
 * Declares an empty final class with no members or behavior.
 */
package easy.launcher.news.ui;

public final class NewsUiHelper {

}
