// Stands in for the platform's ESB settings exporter.
package com.e1c.g5rt.server.service.esb.common;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.io.OutputStream;

public interface IEsbExporter {

  void exportTo(G5ApplicationId applicationId, OutputStream output);
}
