package com.ralvolia.core.ads.consent

/** A callback waiting on consent setup. */
interface Closure<A, B>
