/*
 * Lists statistics payment types, each tied to the exact string used for it in data, and turns
 * such a string back into a constant through from.
 */
package com.torlanix.data.model.shoppingcart.v4

enum class StatisticsTypeDef(private val value: String) {
    StorePay("StorePay"),
    CreditCardInstallment("CreditCardInstallment"),
    CreditCardOnce("CreditCardOnce"),
    ATM("ATM"),
    CashOnDelivery("CashOnDelivery"),
    LinePay("LinePay"),
    GlobalPay("GlobalPay"),
    CathayPay("CathayPay"),
    CreditCardOnce_Stripe("CreditCardOnce_Stripe"),
    GaldaTec("GaldaTec"),
    JKOPay("JKOPay"),
    /**
     * Several stored strings differ from the constant names, so from("ICashPay") returns null
     * while from("icashPay") returns ICashPay.
     */
    ICashPay("icashPay"),
    EasyWallet("EasyWallet"),
    AliPayHK("AliPayHK_EftPay"),
    WeChatPayHK("WechatPayHK_EftPay"),
    FreeOfCharge("FreeOfCharge"),
    PayMe("EWallet_PayMe"),
    Aftee("Aftee"),
    Atome("Atome"),
    GooglePay("GooglePay"),
    PoyaPay("PoyaPay"),
    CheckoutDotCom("CreditCardOnce_CheckoutDotCom"),
    CustomOfflinePayment("CustomOfflinePayment"),
    CreditCardOnce_Razer("CreditCardOnce_Razer"),
    BoCPay("BoCPay_SwiftPass"),
    ;

    fun getValue(): String {
        return value
    }

    companion object {
        fun from(orderType: String?): StatisticsTypeDef? {
            // Scans the constants in order with an exact, case-sensitive match on the stored
            // string; null or unknown input returns null.
            return values().find { it.getValue() == orderType }
        }
    }
}
