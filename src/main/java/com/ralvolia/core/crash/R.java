package com.ralvolia.core.crash;

public final class R {

  private R() {
  }
}
