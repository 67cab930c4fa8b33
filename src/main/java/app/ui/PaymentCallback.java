/*
 * Marker type for UpiPaymentLauncher's callback field; it declares no methods.
 */
package app.ui;

public interface PaymentCallback {
}
