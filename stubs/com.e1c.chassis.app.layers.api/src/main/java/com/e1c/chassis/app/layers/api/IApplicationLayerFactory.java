// Stands in for the platform's service that hands out the application's module layers.
package com.e1c.chassis.app.layers.api;

public interface IApplicationLayerFactory {

  IApplicationLayer bootLayer();
}
