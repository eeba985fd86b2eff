package app.payment

/**
 * Each constant carries the exact string the backend uses, which can differ from the constant
 * name, e.g. PayMe is "EWallet_PayMe".
 */
enum class PaymentMethod(
        val value: String) {
    CreditCardInstallment("CreditCardInstallment"), // 信用卡分期付款
    CreditCardOnce("CreditCardOnce"),// 信用卡付款
    Family("Family"), //線上付款-超商代碼-全家便利商店
    SevenEleven("SevenEleven"), //線上付款-超商代碼-7-ELEVEN
    ATM("ATM"), //線上付款-ATM/銀行轉帳
    CashOnDelivery("CashOnDelivery"), //貨到付款
    LinePay("LinePay"), //線上付款-LINE Pay
    GlobalPay("GlobalPay"), //線上付款-國際信用卡
    CathayPay("CathayPay"), //線上付款-國泰世華Pay
    CreditCardOnceStripe("CreditCardOnce_Stripe"), //線上付款-國際信用卡
    GooglePay("GooglePay"), //線上付款-Google Pay
    GaldaTec("GaldaTec"), // 線上付款-電子支付-GaldaTec
    JKOPay("JKOPay"), // 線上付款-電子支付-街口支付
    ICashPay("icashPay"), // 線上付款-電子支付-icashPay
    EasyWallet("EasyWallet"),
    PayMe("EWallet_PayMe"), // 行動支付 PayMe Merchant Checkout
    Aftee("Aftee"), // AF 先享後付
    Atome("Atome"),
    HiLife("HiLife"),
    CheckoutDotCom("CreditCardOnce_CheckoutDotCom"),
    CustomOfflinePayment("CustomOfflinePayment"), // 自訂離線付款
    AliPayHK("AliPayHK_EftPay"),
    WeChatPayHK("WechatPayHK_EftPay"),
    PoyaPay("PoyaPay"),
    CreditCardOnce_Razer("CreditCardOnce_Razer"),
    BoCPay("BoCPay_SwiftPass"),
    /**
     * Keep Unknown last and present: from() falls back to it, so an unexpected backend value never
     * crashes parsing.
     */
    Unknown("Unknown"); // DO NOT remove, use it to handle the unexpected result from BE

    companion object {
        @JvmStatic
        fun from(value: String): PaymentMethod {
            // Matching ignores case on value, not name, so "icashpay" resolves to ICashPay.
            return try {
                PaymentMethod.values().first { it.value.equals(value, true) }
            } catch (e: Exception) {
                Unknown
            }
        }
    }
}
