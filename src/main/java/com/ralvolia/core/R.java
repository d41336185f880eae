package com.ralvolia.core;

public final class R {
  private R() {}
}
