/*
 * Spring bean that stands in for the ESB core runtime support in the analytics server. Because it
 * is marked Primary, it is chosen over other IEsbCoreRuntimeSupport beans when one is injected by
 * type. Every method, including getCoreRuntime, throws UnsupportedOperationException. Any caller
 * that tries to start or query an integration process, change its scheme or lifetime, send or
 * publish messages, or read metrics therefore fails at once with an unchecked exception instead of
 * doing partial work.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.esb.espi.EsbCoreRuntime;
import com.e1c.g5rt.appengine.esb.espi.IEsbCoreRuntimeSupport;
import com.e1c.g5rt.esb.api.EsbProcessState;
import com.e1c.g5rt.esb.api.IntegrationProcessRuntimeInfo;
import com.e1c.g5rt.esb.api.IntegrationProcessStartupInfo;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.PrivateChannelDescription;
import com.e1c.g5rt.esb.api.ProcessStartInfo;
import com.e1c.g5rt.esb.api.PublicChannelDescription;
import com.e1c.g5rt.esb.api.SchemeUpdateResults;
import com.e1c.g5rt.esb.api.metric.EsbMetricMeasurement;
import com.e1c.g5rt.esb.api.nodes.INode;
import com.e1c.g5rt.esb.api.xbsl.MessageDto;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;
import org.threeten.bp.Duration;

/**
 * The bean name is prefixed with Ans so it does not clash with beans of the same type found by the
 * package-wide component scan.
 */
@Component("Ans.AnsEsbCoreRuntimeSupportStub")
@Primary
class EsbCoreRuntimeSupportStub implements IEsbCoreRuntimeSupport {

  /**
   * Both process-start variants throw before looking at their arguments, so even a null argument
   * yields UnsupportedOperationException rather than NullPointerException.
   */
  @Override
  public EsbProcessState startProcess(final ProcessStartInfo process) {
    throw new UnsupportedOperationException();
  }

  @Override
  public EsbProcessState startIntegrationProcess(final IntegrationProcessStartupInfo process) {
    throw new UnsupportedOperationException();
  }

  @Override
  public IntegrationProcessRuntimeInfo getRuntimeInfo(final IntegrationProcessStartupInfo process) {
    throw new UnsupportedOperationException();
  }

  @Override
  public SchemeUpdateResults updateScheme(final IntegrationProcessStartupInfo process,
                               final Set<PrivateChannelDescription> privateChannels,
                               final Set<PublicChannelDescription> publicChannels,
                               final Set<Participant> participants) {
    throw new UnsupportedOperationException();
  }

  /**
   * No core runtime object can be obtained from this stub; callers that need one get the exception
   * instead of null.
   */
  @Override
  public EsbCoreRuntime getCoreRuntime() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setPartialStart(final IntegrationProcessStartupInfo process, final boolean partialStart) {
    throw new UnsupportedOperationException();
  }

  /**
   * The nullable lifetime and the Duration overload below both throw regardless of value.
   */
  @Override
  public void setLifetime(final IntegrationProcessStartupInfo process, @Nullable final Integer lifetime) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setLifetimeDuration(final IntegrationProcessStartupInfo process, final Duration lifetime) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void sendMessage(final IntegrationProcessStartupInfo process, final List<String> channelNames,
                final List<UUID> participantIds, final MessageDto message) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void sendMessageToNode(final IntegrationProcessStartupInfo process, final INode node, final MessageDto message) {
    throw new UnsupportedOperationException();
  }

  /**
   * Metrics are not reported as an empty collection; the request itself fails.
   */
  @Override
  public Collection<EsbMetricMeasurement> getMetrics(final IntegrationProcessStartupInfo process,
                                            final UUID schemeRevision) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reportNodeStatuses(final IntegrationProcessStartupInfo process, final UUID codeSchemeRevisionId,
                final Map<UUID, String> nodeStatuses, final BigDecimal instanceRat) {
    throw new UnsupportedOperationException();
  }

  /**
   * Publishing is rejected the same way as sending, whatever the application, channel or
   * attributes.
   */
  @Override
  public void publishMessage(final G5ApplicationId applicationId, final String channelName, final UUID processId,
                final String messageText, final Map<UUID, Object> messageAttributes) {
    throw new UnsupportedOperationException();
  }
}
