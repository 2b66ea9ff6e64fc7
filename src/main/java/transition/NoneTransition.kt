package transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/**
 * 用于图像加载过程中处理过渡动画的对象。
 * 表示无过渡动画的过渡对象。
 */
internal object NoneTransition : Transition {
    /**
     * 根据图像加载结果直接设置目标的状态，不执行过渡动画。
     *
     * @param target 需要应用结果的目标对象。
     * @param result 图像加载的结果，可能是成功或失败的结果。
     */
    override suspend fun transform(target: TransitionTarget, result: ImageResult) {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    /**
     * 返回描述此对象的字符串表示形式。
     *
     * @return 返回一个表示此类名称的字符串。
     */
    override fun toString(): String {
        return "coil.transition.NoneTransition"
    }
}
