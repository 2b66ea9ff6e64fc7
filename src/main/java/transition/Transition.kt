package transition

import coil.request.ImageResult
import coil.transition.TransitionTarget

/**
 * 用于图像加载过程中处理过渡动画的对象。
 */
interface Transition {

    /**
     * 根据结果对目标进行过渡动画处理。
     *
     * @param target 需要应用动画的目标对象。
     * @param result 图像加载的最终状态结果，可能是成功或错误状态。
     */
    suspend fun transform(target: TransitionTarget, result: ImageResult)

    companion object {
        /**
         * 不执行过渡动画的实例。
         */
        @JvmField
        val NONE: Transition = NoneTransition
    }
}
