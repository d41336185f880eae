// Stand-in for Amazon Publisher Services' AdMob adapter (com.amazon.admob_adapter.APSAdMobCustomEvent),
// which no registry serves here: only named as the adapter class of an ad request's extras.
package com.amazon.admob_adapter

class APSAdMobCustomEvent
