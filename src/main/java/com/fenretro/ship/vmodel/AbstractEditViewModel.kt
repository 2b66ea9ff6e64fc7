/*
 * Holds a data-bound search keyword and calls onResume again when the keyboard's search action
 * fires.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.view.inputmethod.EditorInfo
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel

abstract class AbstractEditViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var keyword = ""
        set(value) {
            field = value
            // notify data binding about the changed property (binding id 13)
            notifyPropertyChanged(13)
        }

    fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onResume()
        }
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs.
        return false
    }
}
