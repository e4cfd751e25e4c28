package random;

/**
 * Random numbers drawn from java.util.Random.
 */
public class DefaultRandom extends Random {

    /**
     * Unseeded, so each instance starts from its own seed.
     */
    private final java.util.Random impl = new java.util.Random();

    @Override
    public int nextInt() {
        return impl.nextInt();
    }
}
