// Stand-in for Firebase datatransport's EventStore (the persisted events).
package store;

public interface EventStore {
}
