// Stands in for the platform's layout of the runtime's folders.
package com.e1c.chassis.app.runtime.api;

import java.nio.file.Path;

public interface IRuntimeLayout {

  Path lib();
}
