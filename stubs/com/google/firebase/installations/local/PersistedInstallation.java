// Stand-in for Firebase Installations' com.google.firebase.installations.local.PersistedInstallation
// (firebase-installations is not served here): only its RegistrationStatus enum, whose order is
// the "Status" number stored in the installation file.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR,
    }
}
