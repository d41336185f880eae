/*
 * Wraps a CpaApiHolder, exposed as cpaOffersService, with no other state or behaviour.
 */
package cpa

class CpaOffersWrapper(
    val cpaOffersService: CpaApiHolder,
)
