package model

import android.graphics.drawable.Drawable

/**
 * One entry of a home card's long-press menu; a dangerous one (delete) shows in the warning style.
 */
class CardMenuItem(val id: Int, val title: String, val icon: Drawable?, val isDangerous: Boolean)
