package com.ralvolia.core.clarity;

public final class R {

  private R() {
  }
}
