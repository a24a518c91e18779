// Stands in for the platform's ESB settings importer.
package com.e1c.g5rt.server.service.esb.common;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.io.InputStream;

public interface IEsbImporter {

  void importFrom(G5ApplicationId applicationId, InputStream input);
}
