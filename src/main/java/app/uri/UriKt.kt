/*
 * Converts a "file" scheme Uri into a File, otherwise throwing IllegalArgumentException.
 */
package app.uri

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
    require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
    val path = path
    require(path != null) { "Uri path is null: $this" }
    return File(path)
}
