/*
 * Primary Spring bean for ESB import in the analytics server. Import does nothing for any
 * application.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.service.esb.common.IEsbImporter;

import java.io.InputStream;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Component("Ans.AnsEsbImporterStub")
@Primary
final class EsbImporterStub implements IEsbImporter {

  /**
   * Reads nothing from the stream and leaves it open, so imported data is ignored.
   */
  @Override
  public void importFrom(final G5ApplicationId applicationId, final InputStream input) {
  }
}
