/*
 * Six error codes. BillingRequest maps store response 1 to PurchaseCancelledError and any other
 * failure to StoreProblemError.
 */
package app.error;

public enum ErrorCode {
    InvalidReceiptError,
    PurchaseInvalidError,
    PurchaseNotAllowedError,
    OperationAlreadyInProgressError,
    StoreProblemError,
    PurchaseCancelledError
}
