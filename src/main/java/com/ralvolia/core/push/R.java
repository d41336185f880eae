package com.ralvolia.core.push;

public final class R {
  private R() {}
}
