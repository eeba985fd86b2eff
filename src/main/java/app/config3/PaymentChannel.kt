/*
 * Fixed set of payment channel constants; declaration order sets each ordinal.
 */
package app.config3

enum class PaymentChannel {
    GaldaTec,
    Line,
    JKOPay,
    FBMessenger,
    PayMe,
    GooglePay,
    ICashPay,
    EasyWallet,
    WeChatPayHK,
    PoyaPay,
    Atome,
    BoCPay,
}
