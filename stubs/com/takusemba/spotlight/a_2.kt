// Stands in for Spotlight's OnSpotlightListener (com.takusemba:spotlight, not served): a() when the
// spotlight starts, b() when it has ended, as the launcher's listeners implement them.
package com.takusemba.spotlight

interface a_2 {
    fun a()
    fun b()
}
