/*
 * Matches exactly and case-sensitively: "SUBS" gives "subs" and "INAPP" gives "inapp", while
 * "subs", null or anything else gives null.
 */
package types;

public final class ProductTypes {
    /**
     * The store billing client's type for a product type name, or null for a type the store does
     * not know.
     */
    public static String fromName(String productType) {
        if ("SUBS".equals(productType)) {
            return "subs";
        }
        if ("INAPP".equals(productType)) {
            return "inapp";
        }
        return null;
    }
}
