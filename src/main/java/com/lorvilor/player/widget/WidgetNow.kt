package com.lorvilor.player.widget

/** The inputs every tile renders from. */
data class WidgetNow(val id: String?, val playing: Boolean)
