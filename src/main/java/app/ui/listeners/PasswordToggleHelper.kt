package app.ui.listeners

import com.torlanix.base.views.custom.CustomInputTextLayout

/**
 * The eye of the register screen's password box: MaskToggleClickListener does the masking itself,
 * so a click needs nothing more here.
 */
object PasswordToggleHelper : CustomInputTextLayout.EyeClickCallback {
    override fun onEyeClicked() {
    }
}
