package app.error;

import functions.Transform;

public interface ReceiptErrorCallback extends Transform {
}
