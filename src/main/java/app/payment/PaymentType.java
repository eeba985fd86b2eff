/*
 * Enumerates the three payment types in a fixed declaration order.
 */
package app.payment;

public enum PaymentType {
    CreditCardOnce,
    CreditCardInstallment,
    Shop
}
