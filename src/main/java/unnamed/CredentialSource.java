package unnamed;

/**
 * Single-method source of a Credential.
 */
public interface CredentialSource {
    Credential get();
}
