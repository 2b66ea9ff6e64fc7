/*
 * Runs an Alipay payment on a background thread and handles its result back on the main thread.
 * startPay stores the context, then starts a new thread that calls PayTask.payV2 and sends the
 * result map to mHandler tagged with SDK_PAY_FLAG. The handler wraps that map in PayResult. When
 * the status is "9000" it posts "PAY_COMPLETE" on RxBus; otherwise it shows a failure toast using
 * the stored context. mContext is shared across calls, so the toast always uses the context passed
 * to the most recent startPay.
 */
package pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.hwangjr.rxbus.RxBus

/**
 * 支付宝支付管理类
 */
object AlipayPayer {
    /**
     * 当前上下文
     */
    private var mContext: Context? = null

    /**
     * The handler is bound to the main looper, so result handling and the toast run on the UI
     * thread whichever thread sends the message.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val resultPay: Map<String?, String?> = msg.obj as Map<String?, String?>

                    // 处理支付结果
                    val payResult = PayResult(resultPay)

                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功，触发 EventBus，通知支付完成
                        RxBus.get().post("PAY_COMPLETE", "")
                    } else {
                        // 支付失败
                        if (mContext != null) Toast.makeText(
                            mContext, "支付失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResultMap: Map<String?, String?> = msg.obj as Map<String?, String?>


                    // 处理授权结果
                    val authResult = AuthResult(authResultMap, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode, "200"
                        )
                    ) {
                        // 授权成功
                    } else {
                        // 授权失败
                    }
                }
            }
        }
    }

    /**
     * 发起支付宝支付，在子线程中调用支付宝客户端，结果通过 mHandler 回到主线程处理
     * @param orderInfo 请求参数的拼接信息
     * @param context 需要启用支付宝客户端的页面
     */
    fun startPay(orderInfo: String, context: Context) {
        mContext = context
        val payRunnable = Runnable {
            // The cast requires context to be an Activity; any other Context type throws
            // ClassCastException inside this worker thread, before any message is sent.
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            // The value 1 selects the payment branch in handleMessage.
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * 支付结果消息标识。
     */
    private const val SDK_PAY_FLAG = 1

}
