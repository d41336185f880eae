/*
 * Declares start and stop callbacks plus a shared NO_OP converter constant.
 */
package app.playback;

import converters.TagsListConverter;

public interface StateListener {

    static final TagsListConverter NO_OP = new TagsListConverter();

    void onStarted();

    void onStopped();
}
