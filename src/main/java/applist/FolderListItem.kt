package applist

/** A folder in a list that the search query filters by its title. */
class FolderListItem(val info: ListItemInfo)
