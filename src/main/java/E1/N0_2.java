package E1;

/**
 * The offering, and the placement, from which a product was presented.
 */
public class N0_2 {
    public final String offeringIdentifier;
    public final String placementIdentifier;

    public N0_2(String offeringIdentifier, String placementIdentifier) {
        this.offeringIdentifier = offeringIdentifier;
        this.placementIdentifier = placementIdentifier;
    }
}
