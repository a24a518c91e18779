// Stands in for the platform runtime's start of an instance.
package com.e1c.g5rt.server.instance.lifecycle;

import java.util.Set;

import org.springframework.boot.Banner;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

public final class InstanceLauncher {

  // Named by its class name: the configuration is package-private in the instance's module.
  private static final String CONFIGURATION =
      "com.e1c.g5rt.server.ans.instance.internal.AnalyticsServerConfiguration";

  public static void main(final String[] args) {
    start(args);
  }

  public static ConfigurableApplicationContext start(final String... args) {
    final var application = new SpringApplication();
    application.setSources(Set.of(CONFIGURATION));
    application.setBannerMode(Banner.Mode.OFF);
    return application.run(args);
  }
}
