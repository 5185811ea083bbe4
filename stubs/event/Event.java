// Stand-in for Firebase's events Event: a typed payload published to subscribers.
package event;

public class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
