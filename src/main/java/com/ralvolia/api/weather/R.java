package com.ralvolia.api.weather;

public final class R {
  private R() {}
}
