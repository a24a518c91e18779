// Stands in for the platform's ESB API module and the small shared packages it brings.
module com.e1c.g5rt.esb.api {
  requires transitive org.threeten.bp;

  exports com.e1c.annotations;
  exports com.e1c.g5rt.appengine.core.variant.shared.application;
  exports com.e1c.g5rt.esb.api;
  exports com.e1c.g5rt.esb.api.metric;
  exports com.e1c.g5rt.esb.api.nodes;
  exports com.e1c.g5rt.esb.api.xbsl;
  exports com.e1c.g5rt.esb.scspi;
}
