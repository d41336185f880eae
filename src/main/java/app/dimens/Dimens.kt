package app.dimens

import app.firestore.proto.DimensionUtils

/** This many dp, in pixels of the current display. */
val Int.dp: Int get() = DimensionUtils.dpToPx(this)

/** This many dp, in pixels of the current display (the same as [dp]). */
val Int.dpToPx: Int get() = DimensionUtils.dpToPx(this)
