// Stands in for the platform's lifecycle API module.
module com.e1c.chassis.app.lifecycle.api {
  exports com.e1c.chassis.app.lifecycle.api;
}
