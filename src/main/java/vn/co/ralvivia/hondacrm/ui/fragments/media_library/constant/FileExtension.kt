/*
 * Lists dot-prefixed file suffixes: four video formats and one PDF suffix.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.constant

object FileExtension {
    val VIDEO = listOf(
        ".avi", ".mp4", ".mkv", ".wmv"
    )
    const val FILE = ".pdf"
}
