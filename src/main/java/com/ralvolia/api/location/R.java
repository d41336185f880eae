package com.ralvolia.api.location;

public final class R {
  private R() {}
}
