// Stand-in for Firebase's component Dependency: a type a component needs from the container.
package components;

public final class Dependency {
    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency of(Class<?> type) {
        return new Dependency(type);
    }
}
