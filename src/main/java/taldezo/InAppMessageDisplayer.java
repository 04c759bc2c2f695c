package taldezo;

import com.onesignal.inAppMessages.internal.a_2;

import kotlin.coroutines.Continuation;

public interface InAppMessageDisplayer {
  /**
   * Suspending; the Boolean result is delivered through the continuation.
   */
  Object displayMessage(a_2 inAppMessage, Continuation<? super Boolean> continuation);

  void dismissCurrentInAppMessage();

  Object displayPreviewMessage(String str, Continuation<? super Boolean> continuation);
}
