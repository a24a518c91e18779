// Stands in for the platform's server ESB service module.
module com.e1c.g5rt.server.service.esb.common {
  requires transitive com.e1c.g5rt.esb.api;

  exports com.e1c.g5rt.server.service.esb.common;
}
