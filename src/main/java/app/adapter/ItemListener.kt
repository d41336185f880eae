package app.adapter

/**
 * The listener an ItemAdapter hands to each item layout as its listener variable.
 */
interface ItemListener
