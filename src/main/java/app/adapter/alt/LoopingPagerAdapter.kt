package app.adapter.alt

import app.adapter.ItemAdapter
import app.adapter.ItemListener

/**
 * The item adapter that one screen's list is built on, handing the screen to its rows as their
 * listener. The kind names the screen: 0 an offer's carousel, 1 an offer's content, 2 a welcome
 * page's steps, 3 the activity chooser, 4 the search tools, 5 the sponsored links row, 6 the
 * recent-apps widget, 7 the hidden-apps picker, 8 the hidden apps, 9 the all-apps section picker.
 */
class LoopingPagerAdapter(listener: ItemListener, kind: Int) : ItemAdapter(listener)
