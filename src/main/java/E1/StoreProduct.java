/*
 * Callers split a() at its first colon to get the id sent to the store.
 */
package E1;

/**
 * A product of a store: a() its id, b() its type.
 */
public interface StoreProduct {
    String a();

    ProductType b();
}
