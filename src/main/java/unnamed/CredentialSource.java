/*
 * One-method interface that supplies an androidx Credential each time get is called.
 */
package unnamed;

import androidx.credentials.Credential;

public interface CredentialSource {
    Credential get();
}
