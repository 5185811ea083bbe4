// Stand-in for Firebase's ComponentFactory: builds a component from the container's dependencies.
package component;

import container.SettingsSource;

public interface ComponentFactory {
    Object create(SettingsSource container);
}
