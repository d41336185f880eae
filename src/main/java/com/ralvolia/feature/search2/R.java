package com.ralvolia.feature.search2;

public final class R {
  private R() {}
}
