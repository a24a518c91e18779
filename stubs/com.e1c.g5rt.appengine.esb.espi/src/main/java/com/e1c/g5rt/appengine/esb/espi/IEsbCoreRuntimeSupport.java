// Stands in for the platform's ESB core runtime support interface.
package com.e1c.g5rt.appengine.esb.espi;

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

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;

/**
 * Declares, without bodies, calls on integration processes: starting them, reading their runtime
 * info, updating their scheme with channels and participants, setting partial start and lifetime,
 * sending messages to channels, participants or a node, reading metrics, reporting node statuses,
 * and publishing a message for an application.
 */
public interface IEsbCoreRuntimeSupport {

  EsbProcessState startProcess(ProcessStartInfo process);

  EsbProcessState startIntegrationProcess(IntegrationProcessStartupInfo process);

  IntegrationProcessRuntimeInfo getRuntimeInfo(IntegrationProcessStartupInfo process);

  SchemeUpdateResults updateScheme(IntegrationProcessStartupInfo process, Set<PrivateChannelDescription> privateChannels,
      Set<PublicChannelDescription> publicChannels, Set<Participant> participants);

  EsbCoreRuntime getCoreRuntime();

  void setPartialStart(IntegrationProcessStartupInfo process, boolean partialStart);

  void setLifetime(IntegrationProcessStartupInfo process, Integer lifetime);

  void setLifetimeDuration(IntegrationProcessStartupInfo process, Duration lifetime);

  void sendMessage(IntegrationProcessStartupInfo process, List<String> channelNames, List<UUID> participantIds,
      MessageDto message);

  void sendMessageToNode(IntegrationProcessStartupInfo process, INode node, MessageDto message);

  Collection<EsbMetricMeasurement> getMetrics(IntegrationProcessStartupInfo process, UUID schemeRevision);

  void reportNodeStatuses(IntegrationProcessStartupInfo process, UUID codeSchemeRevisionId,
      Map<UUID, String> nodeStatuses, BigDecimal instanceRat);

  void publishMessage(G5ApplicationId applicationId, String channelName, UUID processId, String messageText,
      Map<UUID, Object> messageAttributes);
}
