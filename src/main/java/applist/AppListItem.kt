package applist

/** An app in a list that the search query filters by its title. */
class AppListItem(val info: ListItemInfo)
