// Stand-in for Firebase's events EventHandler: receives published events.
package event;

public interface EventHandler {
    void onEvent(Event event);
}
