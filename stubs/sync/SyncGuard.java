// Stand-in for Firebase datatransport's SynchronizationGuard (runs store work in one transaction).
package sync;

public interface SyncGuard {
}
