package com.android.inputmethod.keyboard

import android.graphics.Rect

/** One key of the keyboard: the code it sends, its position, and the rectangle that takes its touches. */
class Key(val code: Int, val x: Int, val y: Int, val hitBox: Rect)
