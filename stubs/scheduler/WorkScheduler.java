// Stand-in for Firebase datatransport's WorkScheduler (schedules uploads of stored events).
package scheduler;

public interface WorkScheduler {
}
