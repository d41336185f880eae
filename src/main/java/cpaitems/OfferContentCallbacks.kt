package cpaitems

/**
 * The offer page's content callbacks: the download button's binding casts its data item back to
 * the activity to start the store link and record the click.
 */
interface OfferContentCallbacks
