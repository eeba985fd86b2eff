/*
 * Value carrying a dialog type, a number and optional coupon check data.
 */
package app.resources8

import app.cytero.CyteRoDialogController
import coupon2.CouponCheckData

data class ShowCouponPopup(
    val type: CyteRoDialogController.DialogType,
    val number: Int,
    val data: CouponCheckData?
)
