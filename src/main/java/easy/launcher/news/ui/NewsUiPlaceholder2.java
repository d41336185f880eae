/*
 * Carries no fields or behavior; its only member is an empty constructor.
 */
package easy.launcher.news.ui;

public final class NewsUiPlaceholder2 {
    public NewsUiPlaceholder2() {
    }
}
