/*
 * Runs a search screen for a list backed by LearnSearchVModel and LearnSearchAdapter. In __before
 * it copies the "key" string extra into the view model's keyword. Searches then run from the
 * keyboard's search or unspecified editor action. Each such action calls vm.search once.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.LearnSearchAdapter
import com.fenretro.ship.vmodel.LearnSearchVModel
import app.binding.ActivityLearnSearchBinding

class LearnSearchActivity :
    BaseKeyboardListActivity<LearnSearchVModel, LearnSearchAdapter, ActivityLearnSearchBinding>() {
    override fun vmClass(): Class<LearnSearchVModel> {
        return LearnSearchVModel::class.java
    }

    override fun binding(): ActivityLearnSearchBinding {
        return ActivityLearnSearchBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): LearnSearchAdapter {
        return LearnSearchAdapter(vm)
    }


    override fun __before() {
        super.__before()
        // If the extras or the "key" entry are missing, keyword becomes null.
        vm.keyword = intent.extras?.getString("key")
    }

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

    }


  override  fun listeners() {
        super.listeners()

        // Only the two listed action IDs are handled.
        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction( v: TextView?,
                actionId: Int,
               event: KeyEvent? ): Boolean {
                // Searches once per action: on an IME action delivered with a null event, or on the
                // key-down of a hardware key; the matching key-up is consumed without searching.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (event == null || event.action == KeyEvent.ACTION_DOWN) vm.search()
                    return true
                }
                // Returning false leaves other actions, such as Done or Next, to the TextView's
                // default handling.
                return false
            }

        })
    }
}
