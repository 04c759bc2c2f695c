/*
 * Shows and dismisses in-app messages; both display calls suspend and report a Boolean through the
 * continuation.
 */
package taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import kotlin.coroutines.Continuation;

public interface InAppMessageDisplayer {
  Object displayMessage(InAppMessage inAppMessage, Continuation<? super Boolean> continuation);

  void dismissCurrentInAppMessage();

  Object displayPreviewMessage(String str, Continuation<? super Boolean> continuation);
}
