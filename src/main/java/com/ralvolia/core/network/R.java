package com.ralvolia.core.network;

public final class R {
  private R() {}
}
