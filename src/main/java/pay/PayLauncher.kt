package pay

import android.content.Context

/**
 * 支付宝支付启动器
 */
object PayLauncher {
    /**
     * 发起支付宝支付
     * @param context 当前上下文
     * @param orderInfo 支付信息字符串
     */
    fun pay(context: Context, orderInfo: String) {

        val launcher = AlipayPayer
        launcher.startPay(orderInfo, context)
    }
}
