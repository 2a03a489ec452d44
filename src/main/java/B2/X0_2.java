package B2;

/**
 * A paywall style object (ValueMapper kinds 5 to 7 create one).
 */
public class X0_2 {
}
