package app.card

/**
 * What a menu row's binding holds as its list-item callbacks: a row's tap is handled only once
 * they are bound.
 */
interface CardState
