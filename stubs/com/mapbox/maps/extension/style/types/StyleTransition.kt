// Stand-in for the Mapbox Maps SDK's style transition (com.mapbox.maps:android, extension-style),
// which the registry here does not serve: only the builder members this app calls (a layer
// property's transition delay and duration, in milliseconds). Nothing is drawn.
package com.mapbox.maps.extension.style.types

class StyleTransition private constructor(val delay: Long?, val duration: Long?) {

    class Builder {
        private var delay: Long? = null
        private var duration: Long? = null

        fun delay(delay: Long): Builder = apply { this.delay = delay }

        fun duration(duration: Long): Builder = apply { this.duration = duration }
    }
}
