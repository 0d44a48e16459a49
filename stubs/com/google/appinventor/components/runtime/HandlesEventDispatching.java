// Stand-in for the component runtime (HandlesEventDispatching): what receives components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Whether the event, raised by the component registered under componentName, was handled. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
