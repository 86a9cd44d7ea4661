package com.valletor.yubikit.fido.webauthn;

/** Stand-in for the key SDK's WebAuthn user entity: the user's name and display name. */
public class PublicKeyCredentialUserEntity {
    /** The user's name. */
    public final String name;
    /** The user's display name. */
    public final String displayName;

    public PublicKeyCredentialUserEntity(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }
}
