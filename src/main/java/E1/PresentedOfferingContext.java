/*
 * Immutable pair of identifiers set only by the constructor. PurchasesOrchestrator stores it
 * beside each product being bought and hands it to toTransaction.
 */
package E1;

/**
 * The offering, and the placement, from which a product was presented.
 */
public class PresentedOfferingContext {
    public final String offeringIdentifier;
    public final String placementIdentifier;

    public PresentedOfferingContext(String offeringIdentifier, String placementIdentifier) {
        this.offeringIdentifier = offeringIdentifier;
        this.placementIdentifier = placementIdentifier;
    }
}
