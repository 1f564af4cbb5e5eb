package oracle.security.crypto.core;

// an algorithm identifier that is not known or not valid
public class AlgorithmIdentifierException extends Exception {

    /**
     * The message is the only detail, and provider errors arrive as their toString().
     */
    public AlgorithmIdentifierException(String message) {
	super(message);
    }
}
