package launcher.gesture

/** What a SwipeLayout hands its gestures to; SwipeGestureDetector reads the launcher from it. */
interface SwipeListener
