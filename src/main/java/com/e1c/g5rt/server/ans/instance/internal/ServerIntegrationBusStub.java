/*
 * Primary Spring bean that stands in for the server integration bus in the analytics server. It
 * splits into two behaviours. First, the application registration and activation calls are
 * accepted and do nothing, and every application reports DISABLED, so lifecycle code can run
 * through them without failing. Second, installing runtime ESB support and every process, scheme,
 * lifetime, messaging and metrics call throw UnsupportedOperationException. No state is kept, so
 * call order has no effect on any result.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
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
import com.e1c.g5rt.esb.scspi.IRuntimeEsbSupport;
import com.e1c.g5rt.server.service.esb.common.IServerIntegrationBus;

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
 * Primary makes this bean the one injected by type over any other IServerIntegrationBus found by
 * the scan.
 */
@Component("Ans.AnsServerIntegrationBusStub")
@Primary
final class ServerIntegrationBusStub implements IServerIntegrationBus {

  /**
   * Installing a runtime executor is rejected instead of ignored, so code that wires one in fails
   * at once.
   */
  @Override
  public void setRuntimeEsbSupport(final IRuntimeEsbSupport requestExecutor) {
    throw new UnsupportedOperationException();
  }

  /**
   * Registration and the three calls below are silent no-ops, and nothing is remembered about the
   * application.
   */
  @Override
  public void registerApplication(final G5ApplicationId applicationId) {
  }

  @Override
  public void unregisterApplication(final G5ApplicationId applicationId) {
  }

  @Override
  public void activateApplication(final G5ApplicationId applicationId) {
  }

  @Override
  public void deactivateApplication(final G5ApplicationId applicationId) {
  }

  /**
   * Since nothing is registered or activated, every application, including unknown ones, reads as
   * DISABLED, and the Nonnull contract is kept.
   */
  @Override
  @Nonnull
  public IServerIntegrationBus.ApplicationState getApplicationState(final G5ApplicationId applicationId) {
    return IServerIntegrationBus.ApplicationState.DISABLED;
  }

  /**
   * From here on, each method throws before touching its arguments. A caller that ignores the
   * DISABLED state therefore gets UnsupportedOperationException.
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

  /**
   * Scheme updates fail whatever channel and participant sets are passed, including empty ones.
   */
  @Override
  public SchemeUpdateResults updateScheme(final IntegrationProcessStartupInfo process,
                               final Set<PrivateChannelDescription> privateChannels,
                               final Set<PublicChannelDescription> publicChannels,
                               final Set<Participant> participants) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setPartialStart(final IntegrationProcessStartupInfo process, final boolean partialStart) {
    throw new UnsupportedOperationException();
  }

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
   * Metrics requests fail rather than return an empty collection.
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
   * Publishing fails for any application, including ones that were registered through the no-op
   * calls above.
   */
  @Override
  public void publishMessage(final G5ApplicationId applicationId, final String channelName, final UUID processId,
                final String messageText, final Map<UUID, Object> messageAttributes) {
    throw new UnsupportedOperationException();
  }
}
