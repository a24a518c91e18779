// Stands in for the platform's runtime API module.
module com.e1c.chassis.app.runtime.api {
  exports com.e1c.chassis.app.runtime.api;
}
