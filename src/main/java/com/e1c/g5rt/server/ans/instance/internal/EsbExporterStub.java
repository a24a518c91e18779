/*
 * Primary Spring bean for ESB export in the analytics server. Export does nothing for any
 * application.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.service.esb.common.IEsbExporter;

import java.io.OutputStream;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Component("Ans.AnsEsbExporterStub")
@Primary
final class EsbExporterStub implements IEsbExporter {

  /**
   * Writes nothing and leaves the stream open, so any export comes out empty.
   */
  @Override
  public void exportTo(final G5ApplicationId applicationId, final OutputStream output) {
  }
}
