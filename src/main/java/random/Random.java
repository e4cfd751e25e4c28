package random;

/**
 * A source of random numbers.
 */
public abstract class Random {

    /**
     * Draws the next random int.
     */
    public abstract int nextInt();
}
