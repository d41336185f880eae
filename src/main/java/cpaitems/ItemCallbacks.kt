package cpaitems

import app.adapter.ItemListener

/**
 * The offer page's item callbacks: the listener that the page's ItemAdapter hands to each content
 * row (the hero image's binding casts it back to the activity to open the image viewer).
 */
interface ItemCallbacks : ItemListener
