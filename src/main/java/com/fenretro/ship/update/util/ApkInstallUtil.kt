/*
 * Installs a downloaded APK, first silently through a root shell and, if that fails, through the
 * system installer screen. install calls installChmodApk, which builds a chmod plus pm install
 * script and runs it through cmd. Only an exit code of 0 counts as success. Any other result falls
 * through to installApk, which sends an ACTION_VIEW intent for the file.
 */
package com.fenretro.ship.update.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.InputStreamReader

object ApkInstallUtil {
    private const val TAG = "ApkInstallUtil"

    /**
     * Each command ends in a newline so the su shell runs them as separate lines. After a bare
     * exit, the shell's status is that of its last command, so true means pm install returned 0.
     */
    private fun installChmodApk(apk: File): Boolean {
        val buffer = StringBuffer("chmod 777 ")
            .append(apk.path + "\n")
        buffer.append("LD_LIBRARY_PATH=/vendor/lib:/system/lib pm install -r ")
            .append(apk.path + "\n")
            .toString()
        val cmd = cmd(buffer.toString())
        return cmd == 0
    }

    /**
     * *  执行命令
     *
     * @param command
     * @return -1 表示命令执行失败
     */
    fun cmd(command: String?): Int {
        if (command.isNullOrEmpty()) return -1
        var process: Process? = null
        var os: DataOutputStream? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        try {
            // The command is written to the stdin of a su process, and the trailing exit line ends
            // that shell so waitFor can return. Any exception, for example when su cannot be
            // started, lands in the catch, and the method returns -1.
            process = Runtime.getRuntime().exec("su")
            os = DataOutputStream(process.outputStream)
            successResult = BufferedReader(InputStreamReader(process.inputStream))
            errorResult = BufferedReader(InputStreamReader(process.errorStream))
            os.writeBytes(command)
            os.writeBytes("exit \n")
            os.flush()
            val waitFor = process.waitFor()
            while (successResult.readLine() != null);
            while (errorResult.readLine() != null);
            return waitFor
        } catch (e: Exception) {
        } finally {
            // Each close sits in its own try so that one failure does not skip the remaining
            // closes or destroy.
            try {
                errorResult?.close()
            } catch (t: Throwable) {
            }
            try {
                successResult?.close()
            } catch (t: Throwable) {
            }
            try {
                os?.close()
            } catch (t: Throwable) {
            }
            try {
                process?.destroy()
            } catch (t: Throwable) {
            }
        }
        return -1
    }

    fun install(context: Context, apkFile: File) {
        if (installChmodApk(apkFile)) {
            return
        }
        installApk(context, apkFile)
    }

    /**
     * *  普通安装，弹出提示框
     *
     * @param context
     * @param apkFile
     */
    fun installApk(context: Context, apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, the APK is passed as a content URI from the FileProvider
            // registered under the package name plus .provider. Read permission is granted so the
            // installer can open it.
            val contentUri = FileProvider.getUriForFile(context, Utils.getPackageName() + ".provider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
        }
        // If no app can handle the intent, nothing happens and no error is reported.
        if (intent.resolveActivity(context.packageManager) != null) { // 查看是否有能够完成此意图的应用程序
            context.startActivity(intent)
        }
    }

}
