package files

import java.io.File
import kotlin.text.n_2

open class FileUtils : FileBase() {


    companion object {
        // 获取文件后缀
        @JvmStatic
        fun File.getFileExtension(): String {
            return n_2.B0(name, '.', "")
        }
    }

}
