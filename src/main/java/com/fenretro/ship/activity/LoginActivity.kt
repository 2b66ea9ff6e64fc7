/*
 * Login screen that, one second after init, may show a LimitChoicePopup anchored on
 * thirdPartyLayout and records the answer in the MMKV booleans "Enable" and "First". An answer
 * starting with "0" leaves Enable false, sets First and raises isShow so onResume shows the popup
 * again; any other answer sets both flags and calls App.instance.initThirdPartySdks(). listeners()
 * wires the clicks: the eye icon flips phoneInput between masked and plain text, using
 * vm.smsSeconds as 0/1 state, and clearImage toggles vm.policyAgreed the same way. Back press is
 * routed to AppExitHelper.
 */
package com.fenretro.ship.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.tencent.mmkv.MMKV
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.utils.LimitChoicePopup
import com.fenretro.ship.vmodel.LoginVModel
import app.binding.ActivityLoginBinding
import base.BaseKeyboardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import tools.AppExitHelper

class LoginActivity : BaseKeyboardActivity<LoginVModel, ActivityLoginBinding>() {

    /**
     * Raised when the popup answer starts with "0"; onResume reads and clears it to decide whether
     * to ask again.
     */
    var isShow = false

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Show the choice popup after one second unless a choice is already stored
        launch {
            // The flow emits once after 1000 ms only to defer the check below; the emitted empty
            // string is never read.
            flow<String> {
                delay(1000)
                emit("")
            }.collect {
                val enable = MMKV.defaultMMKV().getBoolean("Enable", false)
                val first = MMKV.defaultMMKV().getBoolean("First", false)
                // Only the first-run state (both flags false) opens the popup here. Any answer
                // sets First to true, so later inits skip it and only onResume can ask again.
                if (!enable && !first)
                    LimitChoicePopup.show(context(), binding.thirdPartyLayout, object : ChoiceLocalData {
                        override fun onRestuse(result: String) {
                            // Example: "0" or "0…" gives Enable=false, First=true, isShow=true;
                            // "1" or any other string gives Enable=true, First=true and starts the
                            // SDKs.
                            if (result.startsWith("0")){
                                MMKV.defaultMMKV().putBoolean("Enable", false)
                                MMKV.defaultMMKV().putBoolean("First", true)
                                isShow = true
                            } else {
                                MMKV.defaultMMKV().putBoolean("Enable", true)
                                MMKV.defaultMMKV().putBoolean("First", true)
                                App.instance.initThirdPartySdks()
                            }
                        }
                    })
            }
        }
    }

    override fun listeners() {
        super.listeners()

        // Tapping passwordToggle closes this screen.
        binding.passwordToggle.click {
            finish()
        }

        // tv_register is looked up by id through the root view rather than a binding field.
        binding.root.findViewById<android.view.View>(R.id.tv_register).click { vm.openRegister() }

        binding.logoImage.click {
            binding.phoneInput.typeface = Typeface.DEFAULT
            binding.phoneInput.transformationMethod = PasswordTransformationMethod()
            // vm.smsSeconds holds the visibility state: 1 means plain text is showing, so the tap
            // masks it and stores 0; 0 or null unmasks it and stores 1. The method chosen in the
            // branch replaces the one set just above.
            when (vm.smsSeconds.value) {
                1 -> {
                    binding.phoneInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Moves the cursor to the end after the transformation changes, but only when
                    // the trimmed text is not blank.
                    if (binding.phoneInput.text.toString().trim().isNotEmpty()){
                        val length = binding.phoneInput.text?.length!!
                        binding.phoneInput.setSelection(length, length)
                    }
                    binding.logoImage.setImageResource(R.drawable.ct_close_eyes)
                    vm.smsSeconds.value = 0
                } else -> {
                    binding.phoneInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    if (binding.phoneInput.text.toString().trim().isNotEmpty()){
                        val length = binding.phoneInput.text?.length!!
                        binding.phoneInput.setSelection(length, length)
                    }
                    binding.logoImage.setImageResource(R.drawable.ct_open_eyes)
                    vm.smsSeconds.value = 1
                }
            }
        }

        binding.clearImage.click {
            // 0 means unchecked, so the tap shows the "on" drawable and stores 1; any other value,
            // null included, shows "off" and stores 0.
            when (vm.policyAgreed.value) {
                0 -> {
                    binding.clearImage.setImageResource(R.drawable.ct_tr_chose_on)
                    vm.policyAgreed.value = 1
                } else -> {
                    binding.clearImage.setImageResource(R.drawable.ct_tr_chose_off)
                    vm.policyAgreed.value = 0
                }
            }
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<LoginVModel> {
        return LoginVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun binding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // super is not called, so default back handling never finishes this activity; exit goes
        // only through AppExitHelper.
        AppExitHelper.exit(3)
    }

    override fun onResume() {
        super.onResume()
        // Ask again when returning after the choice requested it
        if (isShow) {
            isShow = false
            val enable = MMKV.defaultMMKV().getBoolean("Enable", false)
            val first = MMKV.defaultMMKV().getBoolean("First", false)
            // !enable && first is exactly the state a "0" answer leaves. Declining again raises
            // isShow for the next resume, and accepting sets Enable and ends the loop.
            if (!enable && first)
                LimitChoicePopup.show(context(), binding.thirdPartyLayout, object : ChoiceLocalData {
                    override fun onRestuse(result: String) {
                        if (result.startsWith("0")){
                            MMKV.defaultMMKV().putBoolean("First", true)
                            MMKV.defaultMMKV().putBoolean("Enable", false)
                            isShow = true
                        } else {
                            MMKV.defaultMMKV().putBoolean("First", true)
                            MMKV.defaultMMKV().putBoolean("Enable", true)
                            App.instance.initThirdPartySdks()
                        }
                    }
                })
        }
    }
}
