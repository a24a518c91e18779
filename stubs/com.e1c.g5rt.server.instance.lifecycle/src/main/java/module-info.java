// Stands in for the platform runtime that hosts the instance.
open module com.e1c.g5rt.server.instance.lifecycle {
  requires com.e1c.chassis.app.instance.api;
  requires com.e1c.chassis.app.layers.api;
  requires com.e1c.chassis.app.runtime.api;
  // The platform's layer holds Guice.
  requires com.google.guice;
  requires java.instrument;
  requires jdk.attach;
  requires net.bytebuddy.agent;
  requires spring.beans;
  requires spring.boot;
  requires spring.context;

  exports com.e1c.g5rt.server.instance.lifecycle;

  provides com.e1c.chassis.app.layers.api.IApplicationLayerFactory
      with com.e1c.g5rt.server.instance.lifecycle.ApplicationLayerFactory;
}
