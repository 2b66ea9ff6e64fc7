package com.fenretro.ship

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.SearchListBinding2
import com.fenretro.ship.vmodel.LabelVModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun layoutInflatedThroughDataBindingShowsTheViewModelsValue() {
        val app = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<SearchListBinding2>(LayoutInflater.from(app), R.layout.fragment_blank, null, false)
        val vm = LabelVModel(app)
        vm.remark = "ballast pump"
        binding.setVariable(BR.viewModel, vm)
        binding.executePendingBindings()
        val input = binding.searchInput
        assertEquals("ballast pump", input.text.toString())
        vm.remark = "anchor chain"
        binding.executePendingBindings()
        assertEquals("anchor chain", input.text.toString())
    }
}
