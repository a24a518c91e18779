// Stands in for the platform runtime's layer factory; its boot layer opens packages through an agent.
package com.e1c.g5rt.server.instance.lifecycle;

import com.e1c.chassis.app.layers.api.IApplicationLayer;
import com.e1c.chassis.app.layers.api.IApplicationLayerFactory;

import java.util.Map;
import java.util.Set;

import net.bytebuddy.agent.ByteBuddyAgent;

public final class ApplicationLayerFactory implements IApplicationLayerFactory {

  @Override
  public IApplicationLayer bootLayer() {
    return (moduleName, packageName, target) -> ByteBuddyAgent.install().redefineModule(
        ModuleLayer.boot().findModule(moduleName).orElseThrow(),
        Set.of(), Map.of(), Map.of(packageName, Set.of(target)), Set.of(), Map.of());
  }
}
