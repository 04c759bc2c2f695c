/*
 * Stand-in for the push SDK's in-app message (com.onesignal), which no registry serves here:
 * InAppMessageDisplayer only passes it along, so it holds nothing.
 */
package com.onesignal.inAppMessages.internal;

public class InAppMessage {
}
