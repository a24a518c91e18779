/*
 * Starts the analytics server through the platform launcher with command-line settings and checks
 * what it prints, the module access and lifecycle stages it sets up, and the ESB beans it
 * registers. One quiet instance lives for the whole class and serves the bean checks. Each
 * printing test starts and closes its own instance with stdout redirected, and reads its version
 * from a fresh temporary lib folder.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.chassis.app.lifecycle.api.LifecycleStage;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.esb.espi.IEsbCoreRuntimeSupport;
import com.e1c.g5rt.server.instance.lifecycle.InstanceLauncher;
import com.e1c.g5rt.server.service.esb.common.IEsbExporter;
import com.e1c.g5rt.server.service.esb.common.IEsbImporter;
import com.e1c.g5rt.server.service.esb.common.IServerIntegrationBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.ConfigurableApplicationContext;

class AnalyticsServerConfigurationTest {

  /**
   * The banner line every non-quiet start prints before its version line.
   */
  private static final String STARTED = IMessageList.Messages.analyticsStarted();

  // A quiet instance, started as the host starts it, for the jobs that print nothing.
  private static ConfigurableApplicationContext context;

  /**
   * A new empty folder for each test, passed as --lib, so a version file written by one test never
   * reaches another.
   */
  @TempDir
  Path lib;

  @BeforeAll
  static void startQuietInstance() {
    // This instance is started before any test runs, so tests that start no instance of their own,
    // such as the module-open check, see its effects.
    context = InstanceLauncher.start("--quiet=true");
  }

  @AfterAll
  static void stopQuietInstance() {
    context.close();
  }

  // Starts and stops an instance, and gives back the lines it printed.
  private List<String> start(final String... args) {
    // System.out is swapped for the whole process, so anything the instance prints while it runs
    // lands in printed.
    final var stdout = System.out;
    final var printed = new ByteArrayOutputStream();
    // Autoflush and UTF-8 keep the Cyrillic version line intact when it is decoded below.
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    try {
      // close() runs before the output is read, so lines printed during shutdown are captured too.
      InstanceLauncher.start(args).close();
    } finally {
      // Restored in finally so a failing start does not leave later tests writing into the buffer.
      System.setOut(stdout);
    }
    return printed.toString(StandardCharsets.UTF_8).lines().toList();
  }

  @Test
  void startPrintsBannerAndVersionFile() throws IOException {
    // Given three lines, the expected output puts the first after the word and the other two in
    // parentheses, separated by a comma.
    Files.write(lib.resolve("version"), List.of("8.5.1", "build 42", "2026-12-01"));
    assertEquals(List.of(STARTED, "Версия 8.5.1 (build 42, 2026-12-01)"), start("--lib=" + lib));
  }

  @Test
  void versionFallsBackToModuleVersion() throws IOException {
    // Without a version file, and with a file of only two lines, the instance prints the
    // project.version system property instead.
    final var expected = List.of(STARTED, "Версия " + System.getProperty("project.version"));
    assertEquals(expected, start("--lib=" + lib));
    Files.write(lib.resolve("version"), List.of("8.5.1", "build 42"));
    assertEquals(expected, start("--lib=" + lib));
  }

  @Test
  void quietStartPrintsNothing() {
    // --quiet=true reaches the quiet flag through Spring's command-line properties, and both the
    // banner and the version line are dropped.
    assertEquals(List.of(), start("--lib=" + lib, "--quiet=true"));
  }

  @Test
  void startOpensJavaLangToGuice() {
    // orElseThrow fails the test if Guice is not in the boot layer.
    final var guice = ModuleLayer.boot().findModule("com.google.guice").orElseThrow();
    // The opening has to come from the instance started before all tests, since this test starts
    // none.
    assertTrue(Object.class.getModule().isOpen("java.lang", guice));
  }

  @Test
  void configurationCarriesLifecycleStagesInOrder() {
    // getAnnotationsByType unwraps the repeatable LifecycleStages container and keeps declaration
    // order, so indexes 0 and 9 are the first and last stages.
    final var stages = Arrays.stream(AnalyticsServerConfiguration.class.getAnnotationsByType(LifecycleStage.class))
        .map(LifecycleStage::value)
        .toList();
    assertEquals(10, stages.size());
    assertEquals("Instance-Configuration-Upgrade", stages.get(0));
    assertEquals("Applications-Serve", stages.get(9));
  }

  @Test
  void busAcceptsApplicationsButStaysDisabled() {
    final var bus = context.getBean(IServerIntegrationBus.class);
    final var application = new G5ApplicationId();
    // Registration and activation are accepted without error, yet the state stays DISABLED.
    bus.registerApplication(application);
    bus.activateApplication(application);
    assertEquals(IServerIntegrationBus.ApplicationState.DISABLED, bus.getApplicationState(application));
    bus.deactivateApplication(application);
    bus.unregisterApplication(application);
    // Null arguments are enough here, because only the refusal with UnsupportedOperationException
    // is checked.
    assertThrows(UnsupportedOperationException.class, () -> bus.setRuntimeEsbSupport(null));
    assertThrows(UnsupportedOperationException.class, () -> bus.startProcess(null));
  }

  @Test
  void coreRuntimeSupportIsOff() {
    final var support = context.getBean(IEsbCoreRuntimeSupport.class);
    assertThrows(UnsupportedOperationException.class, support::getCoreRuntime);
  }

  @Test
  void exportAndImportLeaveStreamsUntouched() {
    final var output = new ByteArrayOutputStream();
    context.getBean(IEsbExporter.class).exportTo(new G5ApplicationId(), output);
    // Zero bytes means the exporter wrote nothing.
    assertEquals(0, output.size());
    final var input = new ByteArrayInputStream(new byte[] {1});
    context.getBean(IEsbImporter.class).importFrom(new G5ApplicationId(), input);
    // available() on a byte array stream counts the bytes not yet read, so 1 means the importer
    // read nothing.
    assertEquals(1, input.available());
  }
}
