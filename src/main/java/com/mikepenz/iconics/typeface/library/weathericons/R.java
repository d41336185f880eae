package com.mikepenz.iconics.typeface.library.weathericons;

public final class R {
  private R() {
  }
}
