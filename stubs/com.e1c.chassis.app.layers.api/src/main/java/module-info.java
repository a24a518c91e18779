// Stands in for the platform's module layers API module.
module com.e1c.chassis.app.layers.api {
  exports com.e1c.chassis.app.layers.api;
}
