// Stand-in for the second app store's IAP SDK model Receipt.
package com.amazon.device.iap.model;

import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no SKU, unlike the IAP SDK's Receipt, so toJSON writes none.
 */
public class Receipt {
    private final String receiptId;
    private final ProductType productType;
    private final Date purchaseDate;
    private final Date cancelDate;

    public Receipt(String receiptId, ProductType productType, Date purchaseDate, Date cancelDate) {
        this.receiptId = receiptId;
        this.productType = productType;
        this.purchaseDate = purchaseDate;
        this.cancelDate = cancelDate;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public boolean isCanceled() {
        return cancelDate != null;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("receiptId", receiptId);
            json.put("productType", productType.name());
            json.put("purchaseDate", purchaseDate.getTime());
            if (cancelDate != null) {
                json.put("cancelDate", cancelDate.getTime());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
