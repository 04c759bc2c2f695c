package net.branera.deeplinklib.model

import net.branera.deeplinklib.DeepLinks

/** A parsed deep link: where it leads and the parameters added to its link. */
data class DeepLinkResult(val deepLink: DeepLinks, val parameters: Map<String, String>)
