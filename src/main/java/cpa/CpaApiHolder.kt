/*
 * Wraps a single CpaApi in a holder class with no other state.
 */
package cpa

import api.CpaApi

class CpaApiHolder(
    val api: CpaApi,
)
