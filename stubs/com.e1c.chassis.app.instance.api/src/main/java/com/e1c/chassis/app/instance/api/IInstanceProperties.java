// Stands in for the platform's instance properties.
package com.e1c.chassis.app.instance.api;

public interface IInstanceProperties {

  boolean isQuiet();
}
