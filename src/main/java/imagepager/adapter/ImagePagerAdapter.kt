/*
 * Supplies one ImagePageFragment per URL, passing the URL as the "url" argument. Fragment
 * arguments survive the state adapter destroying and recreating pages.
 */
package imagepager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenretro.lookimg.fragment.ImagePageFragment
import navigation.BundleBuilder
import java.util.ArrayList

class ImagePagerAdapter(private val fragmentManager: FragmentManager, private val urls: ArrayList<String>) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The pager asks only for positions below getCount, so urls[position] stays in range while
     * urls is unchanged.
     */
    override fun getItem(position: Int): Fragment {
        val url = urls[position]
        val fragment = ImagePageFragment()
        val args = BundleBuilder()
            .put("url", url)
            .build()
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return urls.size
    }
}
