package com.google.ads.mediation.nimbus

import com.valtator.request.d_2

/** Hears a Nimbus request's outcome: the response, or the error that ended it. */
interface NimbusResponseListener : d_2, com.valtator.d_2
