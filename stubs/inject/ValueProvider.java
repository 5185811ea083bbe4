// Stand-in for Firebase datatransport's (Dagger) Provider: get() returns the provided value.
package inject;

public interface ValueProvider {
    Object get();
}
