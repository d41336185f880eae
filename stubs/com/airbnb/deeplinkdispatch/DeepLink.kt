// Stand-in for Airbnb DeepLinkDispatch's annotation (com.airbnb:deeplinkdispatch, not served):
// the deep-link URIs an activity declares. No dispatcher is generated from it; the activity is
// opened through its manifest entry.
package com.airbnb.deeplinkdispatch

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class DeepLink(vararg val value: String)
