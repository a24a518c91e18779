// Stands in for the platform runtime's instance properties and layout, taken from the start's settings.
package com.e1c.g5rt.server.instance.lifecycle;

import com.e1c.chassis.app.instance.api.IInstanceProperties;
import com.e1c.chassis.app.runtime.api.IRuntimeLayout;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
final class InstanceSettings implements IInstanceProperties, IRuntimeLayout {

  @Value("${quiet:false}")
  private boolean quiet;
  @Value("${lib:lib}")
  private Path lib;

  @Override
  public boolean isQuiet() {
    return quiet;
  }

  @Override
  public Path lib() {
    return lib;
  }
}
