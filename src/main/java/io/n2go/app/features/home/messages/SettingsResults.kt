package io.n2go.app.features.home.messages

import app.conversations.ResultWithError
import io.n2go.domain.models.CoinsModel

/**
 * Whether the coin balance a messages-screen settings result carries is positive. A result with no
 * balance (an error) leaves sending allowed, as before any settings arrive.
 */
val ResultWithError<*>.hasCoinBalance: Boolean
    get() = (result as CoinsModel?)?.let { it.coinBalance > 0 } ?: true
