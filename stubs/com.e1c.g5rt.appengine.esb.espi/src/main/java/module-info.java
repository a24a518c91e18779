// Stands in for the platform's ESB core runtime SPI module.
module com.e1c.g5rt.appengine.esb.espi {
  requires transitive com.e1c.g5rt.esb.api;

  exports com.e1c.g5rt.appengine.esb.espi;
}
