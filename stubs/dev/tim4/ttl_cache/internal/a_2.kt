// Stand-in for an entry of the TTL cache library under dev.tim4.ttl_cache (no registry here serves
// it): the time mark at which an entry expires, the one member the callers read.
package dev.tim4.ttl_cache.internal

import kotlin.time.TimeMark

class a_2(@JvmField val b: TimeMark)
