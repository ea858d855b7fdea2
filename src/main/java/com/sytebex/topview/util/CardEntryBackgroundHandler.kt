/*
 * Decides, in the sqip card entry background callback, whether card entry finishes or shows an
 * error. The decision uses the ok flag and message taken from a TopViewApiResponse.
 */
package com.sytebex.topview.util

import sqip.CardDetails
import sqip.CardEntryActivityCommand
import sqip.CardNonceBackgroundHandler

class CardEntryBackgroundHandler : CardNonceBackgroundHandler {
  override fun handleEnteredCardInBackground(cardDetails: CardDetails): CardEntryActivityCommand {
    // Fixed response: the card entry finishes without contacting a server
    val (isOkay, errorMessage) = TopViewApiResponse<Any>(true, "'", "")

    return if (isOkay) {
      CardEntryActivityCommand.Finish()
    } else {
      // A null message falls back to "Error".
      CardEntryActivityCommand.ShowError(
        errorMessage ?: "Error"
      )
    }
  }
}
