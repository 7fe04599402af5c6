/*
 * The library screen. For now it holds what the header shows of a running scan or import.
 */
package com.lorvilor.player.ui.library

/**
 * A running scan or import: [done] is null while it is still opening its source, and [progress]
 * is null while the total is not known yet.
 */
data class ImportState(val label: String, val done: Int? = null, val progress: ImportProgress? = null)

/** How far a scan or import with a known [total] has come. */
data class ImportProgress(val done: Int, val total: Int) {
    val fraction: Float get() = if (total > 0) done.toFloat() / total else 0f
}
