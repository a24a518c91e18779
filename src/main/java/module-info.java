/**
 * Module for the analytics server instance. It reads the chassis, ESB and i18n APIs and Spring,
 * opens its internal package for reflective access, and declares its use of the application layer
 * factory service.
 */
module com.e1c.g5rt.server.ans.instance {
    requires com.e1c.g5rt.server.instance.lifecycle;
    requires com.e1c.g5rt.appengine.esb.espi;
    requires com.e1c.g5rt.esb.api;
    requires com.e1c.g5i18n;
    requires com.e1c.chassis.app.instance.api;
    requires com.e1c.chassis.app.layers.api;
    requires com.e1c.chassis.app.lifecycle.api;
    requires com.e1c.chassis.app.runtime.api;

    requires com.e1c.g5rt.server.service.esb.common;

    // These transitive requirements give modules that read this one access to the Spring types in
    // its signatures.
    requires transitive spring.core;
    requires transitive spring.context;
    requires transitive spring.beans;

    requires spring.boot;

    // Opens the package to the lifecycle, i18n and Spring modules, which reach its package-private
    // classes and fields reflectively.
    opens com.e1c.g5rt.server.ans.instance.internal
            to
                com.e1c.chassis.app.lifecycle,
                com.e1c.g5i18n,

                spring.core,
                spring.context,
                spring.beans;

    // Needed for the ServiceLoader lookup of IApplicationLayerFactory in
    // AnalyticsServerConfiguration.
    uses com.e1c.chassis.app.layers.api.IApplicationLayerFactory;
}
