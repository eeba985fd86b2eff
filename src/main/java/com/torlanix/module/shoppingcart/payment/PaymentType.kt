/*
 * Payment methods; the two EftPay entries print an underscore-joined name, and the others print
 * their constant name.
 */
package com.torlanix.module.shoppingcart.payment

enum class PaymentType {
    GooglePay,
    AliPayHKEftPay,
    WechatPayHKEftPay,
    EasyWallet;

    override fun toString(): String {
        return when (this) {
            AliPayHKEftPay -> "AliPayHK_EftPay"
            WechatPayHKEftPay -> "WechatPayHK_EftPay"
            else -> super.toString()
        }
    }
}
