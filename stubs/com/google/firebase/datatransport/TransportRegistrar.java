// Stand-in for Firebase's com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport
// is not served here). The stand-in transport sends nothing, so the registrar provides nothing.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public TransportRegistrar() {
    }
}
