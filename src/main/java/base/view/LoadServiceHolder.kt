package base.view

import com.kingja.loadsir.core.LoadService

interface LoadServiceHolder {
    /**
     * The LoadSir service that switches this view's loading state display; null when there is none.
     */
    val loadService: LoadService<*>?
}
