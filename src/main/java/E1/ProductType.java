/*
 * BillingWrapper passes type.name() to ProductTypes.fromName and PurchasesParams, so renaming a
 * constant changes what is sent.
 */
package E1;

/**
 * The type of a store product.
 */
public enum ProductType {
    SUBS,
    INAPP,
    UNKNOWN
}
