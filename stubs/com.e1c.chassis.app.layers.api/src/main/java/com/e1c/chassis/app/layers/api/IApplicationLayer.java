// Stands in for the platform's module layer of an application.
package com.e1c.chassis.app.layers.api;

public interface IApplicationLayer {

  // Opens the package of the named module of this layer to the target module.
  void addOpens(String moduleName, String packageName, Module target);
}
