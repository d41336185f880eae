package com.ralvolia.core.ads;

public final class R {
  private R() {}
}
