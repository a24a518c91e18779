/*
 * Spring configuration that registers the components under com.e1c.g5rt.server, except those
 * annotated Localizable, and declares the instance's lifecycle stages. After its fields are
 * injected, it opens package java.lang of java.base to the com.google.guice module through the
 * boot layer of the first IApplicationLayerFactory service. Once the application is ready, and
 * only for non-quiet instances, it prints a startup message and a version line. The version comes
 * from a three-line "version" file in the runtime lib directory, otherwise from the module
 * descriptor.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import com.e1c.chassis.app.instance.api.IInstanceProperties;
import com.e1c.chassis.app.layers.api.IApplicationLayerFactory;
import com.e1c.chassis.app.lifecycle.api.LifecycleStage;
import com.e1c.chassis.app.lifecycle.api.LifecycleStages;
import com.e1c.chassis.app.runtime.api.IRuntimeLayout;
import com.e1c.g5.i18n.Localizable;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ServiceLoader;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.event.EventListener;

@LifecycleStages({
      @LifecycleStage("Instance-Configuration-Upgrade"),
      @LifecycleStage("Libraries-Init"),
      @LifecycleStage("InfrastructureComponents-Init"),
      @LifecycleStage("AppliedComponents-Init"),
      @LifecycleStage("AppEngine-Init"),
      @LifecycleStage("InfrastructureComponents-Serve"),
      @LifecycleStage("EmbeddedApplications-Serve"),
      @LifecycleStage("Applications-Startup"),
      @LifecycleStage("Applications-AutostartingProcesses-Startup"),
      @LifecycleStage("Applications-Serve"),
})
@ComponentScan(
    basePackages = "com.e1c.g5rt.server",
    excludeFilters = {
          @ComponentScan.Filter(
              type = FilterType.ANNOTATION,
              value = Localizable.class
          )
    }
)
@Configuration("Ans.ServerConfiguration")
class AnalyticsServerConfiguration implements InitializingBean {

  @Autowired
  private IInstanceProperties instanceProperties;
  @Autowired
  private IRuntimeLayout runtimeLayout;

  @Override
  public void afterPropertiesSet() {
    // Runs after both fields are injected; a missing guice module or layer factory service throws
    // IllegalStateException here, which fails creation of this bean.
    reopenJavaLangToGuice();
  }

  @EventListener
  public void activateOnApplicationReadyEvent(ApplicationReadyEvent event) {
    // Quiet instances print nothing, so the version file is never read for them.
    if (instanceProperties.isQuiet()) {
      return;
    }

    System.out.println(IMessageList.Messages.analyticsStarted());
    System.out.println(IMessageList.Messages.version(getVersion()));
    System.out.flush();
  }

  // Falls back to the module version when the version file is missing, unreadable or malformed.
  private String getVersion() {
    final var versionFile = runtimeLayout.lib()
        .resolve("version");

    if (!Files.exists(versionFile)) {
      return getVersionFromModule();
    }

    try {
      final var versionLines = Files.readAllLines(versionFile);
      // Any other line count falls through to the module version; for example, lines "2.1", "abc",
      // "linux" give "2.1 (abc, linux)".
      if (versionLines.size() == 3) {
        return String.format("%s (%s, %s)",
            versionLines.get(0),
            versionLines.get(1),
            versionLines.get(2));
      }
    } catch (IOException ignored) {
    }

    return getVersionFromModule();
  }

  private String getVersionFromModule() {
    // Throws IllegalStateException when the module descriptor carries no raw version string.
    return getClass().getModule()
        .getDescriptor()
        .rawVersion()
        .orElseThrow(() -> new IllegalStateException("Cannot detect version"));
  }

  private void reopenJavaLangToGuice() {
    // The guice module is looked up in the layer of this class's own module.
    final Module guice = getClass().getModule()
        .getLayer()
        .findModule("com.google.guice")
        .orElseThrow(() -> new IllegalStateException("Cannot find module com.google.guice"));

    // Only the first provider found by the ServiceLoader is used; any others are ignored.
    final IApplicationLayerFactory launcherFactory = ServiceLoader.load(IApplicationLayerFactory.class)
        .findFirst()
        .orElseThrow(() -> new IllegalStateException("Cannot find IApplicationLayerFactory service"));

    // Opening java.lang grants the guice module deep reflective access to that package's
    // non-public members.
    launcherFactory.bootLayer().addOpens("java.base", "java.lang", guice);
  }
}
