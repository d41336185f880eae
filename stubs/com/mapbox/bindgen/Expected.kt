// Stands in for the Mapbox Maps SDK's bindgen Expected (not served): a value or an error, here
// only named by the callbacks that receive one.
package com.mapbox.bindgen

class Expected<E, V>
