// Stand-in for the billing connector library's error response (plain: billing answers unpaid).
package app.billing;

public final class BillingErrorInfo {
    /** The error types, in the order the app's messages follow. */
    public enum ErrorType {
        CLIENT_NOT_READY,
        CLIENT_DISCONNECTED,
        PRODUCT_NOT_EXIST,
        CONSUME_ERROR,
        CONSUME_WARNING,
        ACKNOWLEDGE_ERROR,
        ACKNOWLEDGE_WARNING,
        FETCH_PURCHASED_PRODUCTS_ERROR,
        BILLING_ERROR,
        USER_CANCELED,
        SERVICE_UNAVAILABLE,
        BILLING_UNAVAILABLE,
        ITEM_UNAVAILABLE,
        DEVELOPER_ERROR,
        ERROR,
        ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED
    }

    public final ErrorType errorType;

    public BillingErrorInfo(ErrorType errorType) {
        this.errorType = errorType;
    }
}
