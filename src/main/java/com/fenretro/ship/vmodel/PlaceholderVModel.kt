/*
 * Adds nothing to BaseViewModel; it only fixes the repository type to BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class PlaceholderVModel(application: Application) : BaseViewModel<BRepository>(application) {
}
