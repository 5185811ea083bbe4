// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components is not served here).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
