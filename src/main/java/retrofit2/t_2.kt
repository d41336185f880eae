package retrofit2

/**
 * The app's short-named holder that the sentiment sheet keeps as its listener; [a] is the sheet
 * itself, which the button listener reads back.
 */
class t_2(@JvmField val a: Any)
