/*
 * Adds a static File extension that returns the file name's text after its last dot.
 */
package files

import java.io.File
import kotlin.text.substringAfterLast

open class FileUtils : FileBase() {


    companion object {
        // 获取文件后缀
        @JvmStatic
        fun File.getFileExtension(): String {
            // For "a.tar.gz" this gives "gz"; a name with no dot gives an empty string.
            return name.substringAfterLast('.', "")
        }
    }

}
