/*
 * Checks two-way data binding on the quote dialog layout. The view model's price fills the input
 * when bound, and text typed into the input flows back into the price.
 */
package com.fenretro.ship

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.FragmentQuoteDialogBinding
import com.fenretro.ship.vmodel.QuoteDialogVModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun layoutInflatedThroughDataBindingShowsAndTakesTheViewModelsValue() {
        val app = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<FragmentQuoteDialogBinding>(LayoutInflater.from(app), R.layout.fragment_quote_dialog, null, false)
        val vm = QuoteDialogVModel(app)
        vm.price = "1200"
        binding.setVariable(BR.viewModel, vm)
        // Bindings apply only on the next frame unless forced, so this flushes them before the
        // field is read.
        binding.executePendingBindings()
        assertEquals("1200", binding.inputSearch.text.toString())
        binding.inputSearch.setText("1500")
        assertEquals("1500", vm.price)
    }
}
