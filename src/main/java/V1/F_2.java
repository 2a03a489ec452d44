/*
 * Gives every subclass one public instance field, id, which each subclass's ModelSerializer picks
 * up.
 */
package V1;

/**
 * The base of the models that ValueMapper kind 18 registers under the "discriminator" key.
 */
public abstract class F_2 {
    public String id;
}
