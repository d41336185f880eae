package applist

/** What a list item shows: its title. */
class ListItemInfo(val title: CharSequence)
