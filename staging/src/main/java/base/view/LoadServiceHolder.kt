package base.view

import com.kingja.loadsir.core.LoadService

interface LoadServiceHolder {
    /**
     * Returns the LoadSir service that switches this view's loading state display.
     */
    fun getLoadService(): LoadService<*>
}
