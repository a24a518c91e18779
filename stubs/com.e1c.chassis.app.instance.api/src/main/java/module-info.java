// Stands in for the platform's instance API module.
module com.e1c.chassis.app.instance.api {
  exports com.e1c.chassis.app.instance.api;
}
