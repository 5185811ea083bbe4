// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallationsRegistrar
// (firebase-installations is not served here). No installation service runs, so the registrar
// provides nothing.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public FirebaseInstallationsRegistrar() {
    }
}
