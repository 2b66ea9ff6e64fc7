/*
 * Turns a failed request's exception into fixed text for the user, or uses the exception's own
 * message when it has one.
 */
package exception

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * The text shown to the user when a request fails.
 */
object ExceptionUtils {

    /**
     * The branches are checked in order. The timeout and connection cases are IOExceptions, so
     * they must come before the IOException branch.
     */
    fun getExceptionName(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络连接超时"
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is HttpException -> "服务器错误(${e.code()})"
        is JsonParseException -> "数据解析错误"
        is IOException -> "网络异常"
        else -> "未知错误"
    }

    fun getMessage(e: Throwable): String = e.message ?: getExceptionName(e)
}
