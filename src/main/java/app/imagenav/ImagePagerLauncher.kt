/*
 * Starts the image pager screen, packing the URL list and starting index into one bundle under the
 * keys "urls" and "position", so position should index into urls.
 */
package app.imagenav

import android.content.Context
import com.fenretro.lookimg.ImagePagerActivity
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import java.util.ArrayList

object ImagePagerLauncher {

    fun openImagePager(context: Context, urls: ArrayList<String>, position: Int) {
        ActivityNavigator.start(
            context,
            ImagePagerActivity::class.java,
            BundleBuilder()
                .put("urls", urls)
                .put("position", position)
                .build()
        )
    }
}
