package bot.box.appusage.utils

import launcher.gesture.SwipeListener

/**
 * The workspace's swipe listener: it carries the launcher that the swipe gestures act on
 * (SwipeGestureDetector opens all apps or runs the swipe-down action on it).
 */
class LauncherSwipeListener(val launcher: Any) : SwipeListener
