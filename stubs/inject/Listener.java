// Stand-in for Firebase's component provider interface (inject.Provider), under the name the
// app's dispatcher implements: get() returns the provided value.
package inject;

public interface Listener {
    Object get();
}
