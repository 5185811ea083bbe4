// Stand-in for Firebase datatransport's (Dagger) Provider of a scheduling dependency.
package providers;

public interface SourceProvider {
    Object get();
}
