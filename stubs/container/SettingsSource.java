// Stand-in for Firebase's ComponentContainer: hands a component factory its dependencies by type.
package container;

public interface SettingsSource {
    <T> T get(Class<T> type);
}
